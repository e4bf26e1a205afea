package unified.vpn.sdk

class ValidTokenUseCase(
    private val readTokenUseCase: ConfigTokenUseCase,
    private val tokenFetchUseCase: TokenFetchUseCase
) {

    /**
     * Returns the stored token while unexpired, otherwise fetches one. A fetch failure becomes a
     * failed Result, and an empty reread yields "".
     */
    suspend fun refreshToken(params: Map<String, String>): Result<String> {
        val response = readTokenUseCase.read()
        if (response != null && !response.isExpired()) {
            return Result.success(response.token)
        }
        return runCatching {
            // Fetch a fresh token, then read it back from the stored config; no VPN state is known here
            tokenFetchUseCase.load("", emptyMap(), params).getOrThrow()
            readTokenUseCase.read()?.token ?: ""
        }
    }

    fun reset() {
        readTokenUseCase.reset()
    }
}
