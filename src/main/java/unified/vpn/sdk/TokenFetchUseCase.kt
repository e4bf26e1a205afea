/*
 * Fetches a config token using the stored access token, saves the returned token data on success
 * and yields only the token string.
 */
package unified.vpn.sdk

class TokenFetchUseCase(
    private val tokenApi: PartnerApi,
    private val tokenRepository: AccessTokenProvider,
    private val configStorageRepository: ConfigStorageRepository
) {
    suspend fun load(
        vpnState: String,
        auth: Map<String, String>,
        config: Map<String, String>
    ): Result<String> {
        val token = tokenRepository.provide()
        // An empty access token returns success with that empty string and skips the API call.
        if (token.isEmpty()) {
            return Result.success(token)
        }
        val tokenResponse = tokenApi.configToken(token, vpnState, auth, config)
        if (tokenResponse.isSuccess) {
            configStorageRepository.saveTokenData(tokenResponse.getOrThrow())
        }
        // A failure passes through map unchanged, and nothing is saved for it.
        return tokenResponse.map {
            it.token
        }
    }
}
