/*
 * Value that pairs the connected server's IP with its country.
 */
package unified.vpn.sdk

data class ConnectedServerInfo(val ip: String, val country: String)
