package unified.vpn.sdk

/** The protocol whose locations or credentials are asked for, sent as the request's "type". */
enum class ConnectionType(val value: String) {
    HYDRA_TCP("hydra-tcp"),
    OPENVPN_TCP("openvpn-tcp"),
    OPENVPN_UDP("openvpn-udp")
}
