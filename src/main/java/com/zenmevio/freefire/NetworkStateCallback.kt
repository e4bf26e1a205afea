/*
 * Turns system connectivity callbacks into Boolean values on the given producer's channel: true
 * when a matching network becomes available and false when it is lost.
 */
package com.zenmevio.freefire

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log

import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(private val channel: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {


    override fun onAvailable(network: Network) {
        Log.d("SplashScreenActivity", ": connectivity available")
        // trySend does not suspend inside the system callback; if the channel is closed or full,
        // the value is dropped rather than throwing.
        channel.channel.trySend(true)
    }

    override fun onLost(network: Network) {
        Log.d("SplashScreenActivity", "onLost: connectivity lost")
        channel.channel.trySend(false)
    }
}
