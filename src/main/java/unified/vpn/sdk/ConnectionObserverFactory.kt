/*
 * Creates the ConnectionObserver for a context and a scheduled executor. DEFAULT builds a
 * ConnectionObserverImpl from both arguments.
 */
package unified.vpn.sdk

import android.content.Context

import java.util.concurrent.ScheduledExecutorService

interface ConnectionObserverFactory {

    fun create(
        context: Context,
        executorService: ScheduledExecutorService
    ): ConnectionObserver

    companion object {
        /**
         * JvmField exposes DEFAULT to Java callers as a static field,
         * ConnectionObserverFactory.DEFAULT.
         */
        @JvmField
        val DEFAULT: ConnectionObserverFactory = object : ConnectionObserverFactory {
            override fun create(
                context: Context,
                executorService: ScheduledExecutorService
            ): ConnectionObserver {
                return ConnectionObserverImpl(
                    context,
                    executorService
                )
            }
        }
    }
}
