package unified.vpn.sdk

/** Starts and stops the VPN of one client (see VpnImpl). */
interface Vpn {
    fun start(sessionConfig: SessionConfig, callback: CompletableCallback)
    fun stop(reason: String, callback: CompletableCallback)
    fun restart(sessionConfig: SessionConfig, callback: CompletableCallback)
    fun updateConfig(sessionConfig: SessionConfig, callback: CompletableCallback)
    fun getStartTimestamp(callback: Callback<Long>)
}
