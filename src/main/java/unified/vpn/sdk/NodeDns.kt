/*
 * Sealed DNS setting for a node; custom wraps a name, user wraps a URL.
 */
package unified.vpn.sdk

sealed interface NodeDns {
    companion object {
        @JvmStatic
        fun custom(name: String): NodeDns { return NodeCustomDns(name) }
        @JvmStatic
        fun user(url: String): NodeDns { return NodeUserDns(url) }
    }
}
