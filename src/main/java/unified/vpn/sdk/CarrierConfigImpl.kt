/*
 * Implements Config by trying to refresh sections through ConfigFetcherUseCase and then reading
 * the result from stored sections. A failed refresh is only logged, so fetch still returns what
 * was stored for the same request. Reset clears the token and stored section data.
 */
package unified.vpn.sdk

internal class CarrierConfigImpl(
    private val logger: Logger,
    private val configTokenUseCase: ConfigTokenUseCase,
    private val configFetcherUseCase: ConfigFetcherUseCase,

    private val storedSectionsReaderUseCase: StoredSectionsReaderUseCase,
    private val storedSectionsDataUseCase: StoredSectionsDataUseCase
) : Config {

    companion object {
        const val DEFAULT_UPDATE_INTERVAL_SECONDS = 15 * 60L
    }

    override suspend fun fetch(
        sections: List<SectionDescriptor>,
        meta: Map<String, String>?
    ): SectionList {

        // Sections are keyed by sectionName; if two descriptors share a name, associate keeps the
        // later file.
        val requestData = RequestData(
            meta ?: emptyMap(),
            sections.associate { it.sectionName to it.file }
        )

        // Load errors are logged and not rethrown, so the read below still runs.
        runCatching {
            configFetcherUseCase.load(requestData)
            logger.info("Hermes config updated, check dump")
        }.onFailure {
            logger.error(it)
        }

        // Reading by paramsHash ties the stored sections to this request's meta and section files.
        return storedSectionsReaderUseCase.read(
            requestData.paramsHash(),
            sections.map { it.sectionName }
        )
    }

    override suspend fun reset() {
        configTokenUseCase.reset()
        storedSectionsDataUseCase.clearSectionsData()
    }
}
