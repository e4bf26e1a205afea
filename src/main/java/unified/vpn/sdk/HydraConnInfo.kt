/*
 * Holds a domain together with the IPs collected for it in insertion order.
 */
package unified.vpn.sdk

data class HydraConnInfo(val domain: String = "") {
    val allIps = arrayListOf<String>()

    /**
     * The first IP added, or an empty string if none has been added.
     */
    val ip: String
        get() = if (allIps.isNotEmpty()) allIps[0] else ""

    fun addIp(ip: String): Boolean {
        return allIps.add(ip)
    }

    fun isEmpty(): Boolean {
        return allIps.isEmpty()
    }
}
