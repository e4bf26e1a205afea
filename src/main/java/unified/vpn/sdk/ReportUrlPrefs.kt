/*
 * Records, per host, when the last failed, returned and successful responses happened, as longs in
 * a key-value store, and reads those times back. Each key is a prefix plus the host's hashCode, so
 * "a" is stored under "pref:sdk:url:fail:97". Getters return 0 when nothing was written. Each mark
 * call writes a fresh time from the time provider in its own edit, and clear drops all three key
 * families at once.
 */
package unified.vpn.sdk

class ReportUrlPrefs(
    private val storeHelper: KeyValueStorage,
    private val timeProvider: TimeProvider = TimeProvider.DEFAULT
) {
    companion object {
        const val KEY_URL_LAST_FAIL: String = "pref:sdk:url:fail:"
        const val KEY_URL_LAST_RETURN: String = "pref:sdk:url:return:"
        const val KEY_URL_LAST_SUCCESS: String = "pref:sdk:url:success:"
    }

    /**
     * Collects every key under the three prefixes into a single edit, so one apply removes them
     * together.
     */
    fun clear() {
        val edit = storeHelper.edit()

        val returnKeys: List<String> = storeHelper.keysForPrefix(KEY_URL_LAST_RETURN)
        for (key in returnKeys) {
            edit.remove(key)
        }
        val keysFail: List<String> = storeHelper.keysForPrefix(KEY_URL_LAST_FAIL)
        for (key in keysFail) {
            edit.remove(key)
        }

        val keysSuccess: List<String> = storeHelper.keysForPrefix(KEY_URL_LAST_SUCCESS)
        for (key in keysSuccess) {
            edit.remove(key)
        }

        edit.apply()
    }

    fun getLastFail(host: String): Long {
        return storeHelper.getLong(KEY_URL_LAST_FAIL + host.hashCode(), 0)
    }

    fun getLastReturn(host: String): Long {
        return storeHelper.getLong(KEY_URL_LAST_RETURN + host.hashCode(), 0)
    }

    /**
     * Return time point of last successful response from domain.
     *
     * @param host domain name;
     * @return time point from the time provider, or 0 if none was stored;
     */
    fun getLastSuccess(host: String): Long {
        return storeHelper.getLong(KEY_URL_LAST_SUCCESS + host.hashCode(), 0)
    }

    /**
     * The throwable is not stored; only the time of failure is.
     */
    fun markDomainError(domain: String, e: Throwable?) {
        storeHelper
            .edit()
            .putLong(KEY_URL_LAST_FAIL + domain.hashCode(), timeProvider.provide())
            .apply()
    }

    fun markDomainReturn(domain: String) {
        storeHelper
            .edit()
            .putLong(KEY_URL_LAST_RETURN + domain.hashCode(), timeProvider.provide())
            .apply()
    }

    /**
     * @param domain domain name;
     */
    fun markDomainSuccess(domain: String) {
        storeHelper
            .edit()
            .putLong(KEY_URL_LAST_SUCCESS + domain.hashCode(), timeProvider.provide())
            .apply()
    }
}
