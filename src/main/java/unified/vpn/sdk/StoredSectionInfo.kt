/*
 * An immutable pair of a version string and a time value, compared by both fields.
 */
package unified.vpn.sdk

data class StoredSectionInfo(
    val version: String,
    val time: Long
)
