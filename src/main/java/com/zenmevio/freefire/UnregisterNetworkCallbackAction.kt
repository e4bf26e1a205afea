/*
 * Callable given to awaitClose that unregisters the stored network callback from its
 * ConnectivityManager.
 */
package com.zenmevio.freefire

import android.net.ConnectivityManager

class UnregisterNetworkCallbackAction(
    private val manager: ConnectivityManager,
    private val callback: NetworkStateCallback
) : () -> Unit {
    override fun invoke() {
        manager.unregisterNetworkCallback(callback)
    }
}
