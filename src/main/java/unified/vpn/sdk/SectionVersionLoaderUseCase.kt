/*
 * Fetches one config section at the requested version through the partner API and hands the stream
 * to the section store, whose result becomes the return value.
 */
package unified.vpn.sdk

class SectionVersionLoaderUseCase(
    private val tokenApi: PartnerApi,
    private val sectionStoreUseCase: SectionStoreUseCase
) {
    // Returns null when fetching or storing the section fails.
    suspend fun load(
        force: Boolean,
        meta: ConfigSectionMeta,
        requestProperties: Map<String, String>,
        sectionName: String,
        actualSectionVersion: String
    ): String? {
        return runCatching {
            // getOrThrow rethrows a failed configGet result, so runCatching turns it into null
            // before anything is stored.
            val stream =
                tokenApi.configGet(
                    meta,
                    sectionName,
                    actualSectionVersion,
                    requestProperties
                ).getOrThrow()
            sectionStoreUseCase.store(sectionName, actualSectionVersion, force, stream)
        }.getOrNull()
    }
}
