/*
 * Holds one nullable string as a data class with value equality.
 */
package unified.vpn.sdk

internal data class SerializableStringData(
    val data: String?
)
