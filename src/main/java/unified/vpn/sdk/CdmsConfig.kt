/*
 * Holds one request interval value as an immutable data class.
 */
package unified.vpn.sdk

data class CdmsConfig(
    val requestInterval: Long
)
