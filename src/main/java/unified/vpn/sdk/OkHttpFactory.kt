/*
 * Builds OkHttp client builders with short timeouts and connections that are not kept for reuse.
 * When a router is supplied, DNS lookups and socket creation go through it.
 */
package unified.vpn.sdk

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.OkHttpClient

internal class OkHttpFactory {

    companion object {

        /**
         * Creates an OkHttp builder for http calls. When a [VpnRouter] is given, DNS lookups and sockets
         * are created through it via [ProtectedDns] and [ProtectedSocketFactory].
         */
        fun okHttpBuilder(
            context: Context,
            router: VpnRouter?,
            followRedirects: Boolean = true
        ): OkHttpClient.Builder {
            // Reads and connects give up after 3 seconds, and a whole call gives up after 10. The
            // pool keeps no idle connections and holds any connection alive for 1 ns, so no
            // request reuses another's socket.
            val builder = OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .followSslRedirects(followRedirects)
                .followRedirects(followRedirects)
                .connectionPool(
                    ConnectionPool(
                        0,
                        1,
                        TimeUnit.NANOSECONDS
                    )
                )

            if (router != null) {
                val dns = ProtectedDns.create(context, router)
                // When ProtectedDns.create returns null, lookups fall back to the system resolver
                // while sockets still come from the router-backed factory.
                builder.dns(dns ?: Dns.SYSTEM)
                val socket = ProtectedSocketFactory(router)
                builder.socketFactory(socket)
                // The event listener is handed the same factory instance that creates the call's
                // sockets.
                builder.eventListener(HolderCleaner(socket))
            }
            return builder
        }
    }
}
