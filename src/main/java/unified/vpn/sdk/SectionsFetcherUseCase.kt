/*
 * Refreshes the locally stored config sections for one parameter set. For each incoming section
 * version, it compares against the stored version. It then does one of three things: refreshes
 * only the timestamp, saves a body the caller supplied, or fetches the body through the loader.
 * All reads and writes go through the storage repository, keyed by the request's params hash and
 * the section key.
 */
package unified.vpn.sdk

class SectionsFetcherUseCase(
    private val sectionVersionLoaderUseCase: SectionVersionLoaderUseCase,
    private val configStorageRepository: ConfigStorageRepository
) {

    /**
     * Writes the section body under the params hash; the callers below write it only after the
     * version and time.
     */
    private suspend fun saveSection(paramsHash: String, sectionKey: String, config: String) {
        configStorageRepository.updateSectionData(paramsHash, sectionKey, config)
    }

    suspend fun loadSections(
        timestamp: Long,
        requestData: RequestData,
        params: Map<String, String>,
        sectionVersions: Map<String, String>,
        sectionCaches: Map<String, String>
    ) {
        sectionVersions.forEach { (sectionKey, sectionVersion) ->
            runCatching {
                val oldVersion = configStorageRepository.getSectionVersion(
                    requestData.paramsHash(),
                    sectionKey
                )

                // The stored metadata is read up front but used only by the loader call below.
                val oldMeta = configStorageRepository.getSectionMeta(
                    requestData.paramsHash(),
                    sectionKey
                )

                // Если версия не изменилась
                if (oldVersion == sectionVersion) {
                    // Обновляем только время
                    configStorageRepository.updateSectionTime(
                        requestData.paramsHash(),
                        sectionKey,
                        timestamp
                    )
                } else {
                    // A body supplied in sectionCaches is used instead of loading: for example,
                    // stored "3" and incoming "4" with a cache entry saves that entry under "4"
                    // with no load.
                    val cachedSection = sectionCaches[sectionKey]
                    if (cachedSection == null) {
                        // Грузим данные по секции
                        val force =
                            requestData.sections[sectionKey] ?: false
                        // force is false when requestData.sections lacks the key. A null result
                        // writes nothing, so the old version stays stored and a later call
                        // compares against it again.
                        val section = sectionVersionLoaderUseCase.load(
                            force,
                            oldMeta,
                            params,
                            sectionKey,
                            sectionVersion
                        )
                        if (section != null) {
                            configStorageRepository.updateSectionVersion(
                                requestData.paramsHash(),
                                sectionKey,
                                sectionVersion
                            )

                            configStorageRepository.updateSectionTime(
                                requestData.paramsHash(),
                                sectionKey,
                                timestamp
                            )

                            saveSection(requestData.paramsHash(), sectionKey, section)

                        }
                    } else {
                        configStorageRepository.updateSectionVersion(
                            requestData.paramsHash(),
                            sectionKey,
                            sectionVersion
                        )

                        configStorageRepository.updateSectionTime(
                            requestData.paramsHash(),
                            sectionKey,
                            timestamp
                        )

                        saveSection(requestData.paramsHash(), sectionKey, cachedSection)
                    }

                }
            }
        }


    }
}
