/*
 * Asks the RemoteVpnSuspend delegate from DepsLocator to crash the VPN, reporting through the
 * callback.
 */
package unified.vpn.sdk

object VpnCrash {

    fun crash(completableCallback: CompletableCallback) {
        DepsLocator.instance()
            .provide(RemoteVpnSuspend::class.java)
            .delegate
            .crashVpn(completableCallback)
    }

}
