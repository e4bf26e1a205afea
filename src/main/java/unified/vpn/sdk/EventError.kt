/*
 * Error payload holding a message, a numeric code and details.
 */
package unified.vpn.sdk

data class EventError(
    val error: String,
    val code: Int,
    val details: String
)
