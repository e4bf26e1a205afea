/*
 * Reads and saves a CdmsConfig through ConfigStorageRepository, and falls back to DEFAULT_CONFIG
 * whenever the repository returns nothing.
 */
package unified.vpn.sdk

import kotlin.ranges.coerceIn

class ConfigSettingsUseCase(private val storageRepository: ConfigStorageRepository) {
    companion object {
        private const val REQUEST_INTERVAL_MAX_SECONDS = 86_400L
        private const val REQUEST_INTERVAL_MIN_SECONDS = 60L
        val DEFAULT_CONFIG =
            CdmsConfig(requestInterval = 900)
    }

    private suspend fun load(): CdmsConfig {
        return storageRepository.loadConfig() ?: DEFAULT_CONFIG
    }

    /**
     * Clamps the loaded interval into 60..86400, so a stored 30 becomes 60 and 100000 becomes
     * 86400; with nothing stored it returns 900.
     */
    suspend fun requestInterval(): Long {
        return load().requestInterval.coerceIn(
            REQUEST_INTERVAL_MIN_SECONDS,
            REQUEST_INTERVAL_MAX_SECONDS
        )
    }

    suspend fun store(config: CdmsConfig) {
        storageRepository.saveConfig(config)
    }
}
