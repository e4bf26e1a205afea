/*
 * Singleton facade over the native Hydra engine. Most members forward straight to the AFHydra or
 * Ptm bindings, and null strings or lists from them are turned into empty values. loadHydraLibrary
 * loads the native "hydra" library at most once per process, using double-checked locking on a
 * volatile flag so that concurrent callers do not load it twice.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.relinker.ReLinker
import com.anchorfree.toolkit.utils.ObjectHelper

class HydraApi private constructor() {
    companion object {
        /**
         * Volatile so that a thread seeing true in the unlocked check also sees the finished load.
         * It is set only after loadLibrary returns, so a load that throws leaves it false and a
         * later call retries.
         */
        @Volatile
        private var isHydraLibLoaded = false

        private val instance = HydraApi()

        @JvmStatic
        fun getInstance(): HydraApi = instance
    }

    fun abortPerformanceTest() {
        Ptm.abortPtm()
    }

    fun crashHydraVpn() {
        Logger.create("crashVPN").debug("NativeX (crashVpn) called in HydraApi")
        AFHydra.crash()
    }

    fun getConnectionInfo(timeOutMs: Int): List<HydraConnInfo> = AFHydra.getConnectionInfo(timeOutMs) ?: emptyList()

    val connectionLog: String
        get() = AFHydra.getConnectionLog() ?: ""

    val error: Int
        get() = AFHydra.error()

    val info: Int
        get() = AFHydra.info()

    fun loadHydraLibrary(context: Context) {
        if (!isHydraLibLoaded) {
            // Locks on HydraTransport's class object rather than on HydraApi, so the load is
            // serialized with any other code holding that same monitor.
            synchronized(HydraTransport::class.java) {
                if (!isHydraLibLoaded) {
                    ReLinker.loadLibrary(context, "hydra")
                    isHydraLibLoaded = true
                }
            }
        }
    }

    fun notifyNetworkChange(networkType: NetworkStatus.GenericNetworkType) {
        AFHydra.updateNetwork(networkType.code())
    }

    val scannedConnectionsCount: Int
        get() = AFHydra.getTotalScannedConnections()

    fun getScannedConnectionsCount(filename: String): Int =
        AFHydra.getTotalScannedConnectionsFile(filename)

    val sessionScannedConnectionsCount: Int
        get() = AFHydra.getCurrentScannedConnections()

    val version: String
        get() = AFHydra.getVersion() ?: ""

    fun resetScannedConnectionsCount() {
        AFHydra.resetScannedConnections()
    }

    /**
     * Returns the native start result. The listener goes first, in the argument order
     * AFHydra.start takes. The nullable report filename is passed through castToNonNull before it
     * reaches native code.
     */
    @Suppress("LongParameterList")
    fun startHydra(
        config: String,
        mobileDetection: Boolean,
        wifiDetection: Boolean,
        logConnectionCrash: Boolean,
        residualCensorshipReportPath: String,
        residualCensorshipReportFilename: String?,
        hydraCallback: HydraHeaderListener
    ): Boolean = AFHydra.start(
        hydraCallback,
        config,
        mobileDetection,
        wifiDetection,
        logConnectionCrash,
        residualCensorshipReportPath,
        ObjectHelper.castToNonNull(residualCensorshipReportFilename)
    )

    fun startPerformanceTest(vpnIP: String, protocols: String) {
        Ptm.startPtm(vpnIP, protocols)
    }

    fun stopHydra(): Int = AFHydra.stop()

    fun updateRules(rules: String) {
        AFHydra.updateRules(rules)
    }
}
