/*
 * Holds a node DNS setting given by URL, returned by NodeDns.user.
 */
package unified.vpn.sdk

internal class NodeUserDns(
    @JvmField val url: String
) : NodeDns
