/*
 * Counts how often each Hydra error code is reported and keeps the distinct extra strings seen for
 * each code. getGenericError picks the most frequent code and breaks ties by priority. Nothing is
 * ever removed, so the counts build up for the whole life of the pool.
 */
package unified.vpn.sdk

import android.util.SparseArray
import android.util.SparseIntArray
import kotlin.math.max

/**
 * Storage for hydra connection errors.
 */
internal class HydraConnectionErrorPool {
    companion object {
        private const val DEFAULT_PRIORITY = 100
    }

    private val errorCodeToFrequency = SparseIntArray()
    private val errorCodeToExtras = SparseArray<Set<String>>()

    /**
     * Every code ranks at 100 except 186, which ranks above all others in a tie.
     */
    private fun getPriority(code: Int): Int {
        return when (code) {
            186 -> 101
            else -> DEFAULT_PRIORITY
        }
    }

    /**
     * Returns an empty set for codes that never came with an extra.
     */
    fun getExtrasForCode(code: Int): Set<String> {
        return errorCodeToExtras.get(code, emptySet())
    }

    /**
     * Example: counts {5:2, 186:2, 7:1} give a top count of 2 and candidates 5 and 186, and 186
     * wins on priority. With equal priority, the stable sort keeps SparseIntArray's ascending key
     * order, so {3:2, 9:2} returns 3.
     */
    fun getGenericError(): Int {
        when (errorCodeToFrequency.size()) {
            0 -> return -100 // no errors
            1 -> return errorCodeToFrequency.keyAt(0) // only one error
        }
        var maxErrorCount = 0
        for (i in 0 until errorCodeToFrequency.size()) {
            maxErrorCount = max(maxErrorCount.toDouble(), errorCodeToFrequency.valueAt(i).toDouble()).toInt()
        }
        val maxErrorCodes = mutableListOf<Int>()
        for (i in 0 until errorCodeToFrequency.size()) {
            if (errorCodeToFrequency.valueAt(i) == maxErrorCount) {
                maxErrorCodes.add(errorCodeToFrequency.keyAt(i))
            }
        }
        // highest priority first
        maxErrorCodes.sortWith { o1, o2 -> getPriority(o2).compareTo(getPriority(o1)) }
        return maxErrorCodes.first()
    }

    fun isEmpty() = errorCodeToFrequency.size() == 0

    fun onHydraConnectionError(hydraErrorCode: Int, extra: String?) {
        val frequency = errorCodeToFrequency.get(hydraErrorCode, 0)
        errorCodeToFrequency.put(hydraErrorCode, frequency + 1)
        if (extra != null) {
            // The cast works because every set stored in the map is the mutable set created on the
            // next line. Adding to a set drops duplicate extras.
            val extras = errorCodeToExtras.get(hydraErrorCode) as MutableSet<String>?
                ?: mutableSetOf<String>().also { errorCodeToExtras.put(hydraErrorCode, it) }
            extras.add(extra)
        }
    }
}
