/*
 * Keeps, per country and node, when an internal test last finished, and says whether a new test is
 * due. A test is due when 24 hours have passed since testCompleted last ran for that pair.
 */
package unified.vpn.sdk

import java.util.concurrent.TimeUnit

class InternalTestFrequency constructor(
    private val prefs: KeyValueStorage,
) {

    fun needTest(country: String, node: String): Boolean {
        return runCatching {
            val lastTime = prefs.getLong(testKey(country, node), 0L)
            // An absent key reads as 0, so a pair never tested is due; the absolute value also
            // makes a stored time in the future count once it is 24 hours away.
            Math.abs((System.currentTimeMillis() - lastTime).toDouble()) > testTTL()
        }.getOrNull() ?: false
    }

    fun testCompleted(countryCode: String, s: String?) {
        prefs.edit()
            .putLong(testKey(countryCode, s), System.currentTimeMillis())
            .apply()
    }

    private fun testKey(country: String?, server: String?): String {
        return "internal_test_" + country + "_" + server
    }

    private fun testTTL() = TimeUnit.HOURS.toMillis(24)
}
