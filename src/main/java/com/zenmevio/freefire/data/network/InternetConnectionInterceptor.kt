/*
 * Blocks outgoing OkHttp requests by throwing ApiExceptionNoInternet when the device has no active
 * network with a Wi-Fi, cellular, Ethernet or VPN transport; otherwise the request passes down the
 * chain unchanged. The check runs anew each time intercept is called.
 */
package com.zenmevio.freefire.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response

class InternetConnectionInterceptor(context: Context) : Interceptor {

    val context: Context

    init {
        this.context = context
    }

    private fun isInternetAvailable(): Boolean {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capabilities for it, gives false; having a transport does not
        // prove the network can actually reach the internet.
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true

            else -> false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        if (!isInternetAvailable())
            throw ApiExceptionNoInternet("You don't have internet connection.")
        else
            return chain.proceed(chain.request())
    }

}
