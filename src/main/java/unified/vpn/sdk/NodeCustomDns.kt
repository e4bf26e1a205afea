/*
 * Holds a node DNS setting given by name, returned by NodeDns.custom.
 */
package unified.vpn.sdk

internal class NodeCustomDns(
    @JvmField val name: String
) : NodeDns
