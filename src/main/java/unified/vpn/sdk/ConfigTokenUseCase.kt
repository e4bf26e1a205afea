/*
 * Reads the stored config token, and reset clears it by saving null.
 */
package unified.vpn.sdk

class ConfigTokenUseCase(private val configStorageRepository: ConfigStorageRepository) {
    fun read(): ConfigTokenResponse? {
        return configStorageRepository.loadTokenData()
    }

    fun reset() {
        configStorageRepository.saveTokenData(null)
    }
}
