/*
 * Holds read-only details of one connection, plus free-form string extras.
 */
package unified.vpn.sdk

class SdkConnectionInfo(
    val country: String,
    val transport: String,
    val targetCountry: String,
    val carrier: String,
    val extras: Map<String, String>
)
