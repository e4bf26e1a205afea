/*
 * Runs one delayed ping at a time against a host name and hands its result back once. startPing
 * first stops any earlier ping, then resolves the name through the resolvers in order, waits, and
 * starts a ping through PingService, keeping the nonzero handle in runningPingCommand. test or
 * stopPing later ends that ping. stopPing keeps the result in lastPingResult so that a later test
 * can still return it. Both fields are shared between the launched coroutine and the callers.
 */
package unified.vpn.sdk

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Dns

class PingTestService(private val pingService: PingService, private val dns: Array<Dns?>) {

    companion object {
        private val PING_DELAY = TimeUnit.SECONDS.toMillis(5)
    }

    internal val logger = Logger.create("PingTest")

    /**
     * Handle returned by PingService.startPing; 0 means no ping is running.
     */
    private var runningPingCommand: Long = 0L

    /**
     * Result of a ping ended by stopPing, held until the next test call takes it.
     */
    private var lastPingResult: PingResult? = null

    private val pingJobReference = AtomicReference<Job>()

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * System DNS is tried first; a null custom resolver is skipped by resolveDomainName.
     */
    constructor(pingService: PingService, dns: Dns?) : this(pingService, arrayOf(Dns.SYSTEM, dns))

    internal fun doPing(address: InetAddress) {
        // IPv6 addresses are ignored, so no ping starts and runningPingCommand keeps its value.
        if (address is Inet4Address) {
            address.hostAddress?.let {
                runningPingCommand = pingService.startPing(it)
            }
        }
    }

    internal fun resolveDomainName(domainName: String): InetAddress? {
        var address: InetAddress? = null
        for (dns in dns) {
            if (dns == null) continue
            // The first resolver that gives a non-empty list wins, and its first address is used;
            // UnknownHostException moves on to the next resolver, while other exceptions escape.
            try {
                val result = dns.lookup(domainName)
                if (result.isNotEmpty()) {
                    address = result[0]
                    break
                }
            } catch (e: UnknownHostException) {
                logger.info("Unable to resolve: $domainName to IP address", e)
            }
        }
        return address
    }

    fun test(): PingResult? {
        // Each result is returned only once: a running ping is stopped, or the kept result is
        // cleared.
        return if (runningPingCommand == 0L) {
            if (lastPingResult == null) {
                null
            } else {
                val result = lastPingResult
                lastPingResult = null
                result
            }
        } else {
            val result = getPingResult()
            runningPingCommand = 0L
            result
        }
    }

    suspend fun startPing(targetServers: String, delay: Long = PING_DELAY) {
        stopPing()
        pingJobReference.set(scope.launch {
            // This works out to the given delay, never below 0; with the default that is 5000 ms.
            val waitTime = max(
                0L,
                (System.currentTimeMillis() + delay - System.currentTimeMillis())
            )
            val address = resolveDomainName(targetServers)
            if (address == null) {
                logger.error("Error by resolving domain: $targetServers. " + "Ping command was skipped.")
                return@launch
            }
            delay(waitTime)
            doPing(address)
        })
        // Suspends until the name is resolved, the wait ends and the ping starts, or until the job
        // is cancelled.
        pingJobReference.get()?.join()
    }

    fun stopPing() {
        val job = pingJobReference.get()
        if (job != null && job.isActive) {
            job.cancel()
        }
        if (runningPingCommand != 0L) {
            lastPingResult = pingService.stopPing(runningPingCommand)
            runningPingCommand = 0L
        }
    }

    private fun getPingResult(): PingResult {
        var result = pingService.stopPing(runningPingCommand)
        if (null == result) {
            result = PingResult.EMPTY_RESULT
        }
        return result
    }
}
