/*
 * Refreshes stored config sections for one request. load marks the request, reads stored section
 * versions, picks the stale ones and asks the loader for them. processConfig then stores the
 * returned ttl as the request interval, saves section ids, clears sections reported as NOT_FOUND
 * and hands versioned sections to sectionsFetcherUseCase. The same attempt_id header and start
 * time are passed through both steps.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.TimeUnit

@SuppressLint("VisibleForTests")
internal class ConfigFetcherUseCase(
    private val logger: Logger,
    private val configSettingsUseCase: ConfigSettingsUseCase,
    private val configDataLoaderUseCase: ConfigDataLoaderUseCase,
    private val sectionsFetcherUseCase: SectionsFetcherUseCase,
    private val storedSectionsDataUseCase: StoredSectionsDataUseCase,
    private val storedSectionsVersionUseCase: StoredSectionsVersionUseCase,
    private val storedSectionsMetaUseCase: StoredSectionsMetaUseCase,
    private val timeProvider: TimeProvider
) {

    /**
     * A section is skipped only when it was fetched less than requestInterval seconds ago and has
     * a non-empty version. For example, with an interval of 3600, a section fetched 10 minutes ago
     * with version "5" is skipped, while one with an empty version is requested with "".
     */
    private fun filterSectionsToFetch(
        storedSections: Map<String, StoredSectionInfo>,
        requestInterval: Long
    ): MutableMap<String, String> {
        val sectionsToFetch = mutableMapOf<String, String>()
        val currentTime = timeProvider.provide()
        for ((name, info) in storedSections!!.entries) {
            if (currentTime - info.time < TimeUnit.SECONDS.toMillis(requestInterval) && info.version.isNotEmpty()
            ) {
                continue
            }
            sectionsToFetch[name] = info.version
        }
        return sectionsToFetch
    }

    @WorkerThread
    private suspend fun processConfig(
        startTs: Long,
        requestData: RequestData,
        sections: Map<String, ConfigDataSection>?,
        headers: Map<String, String>,
        requestInterval: Long
    ) {
        configSettingsUseCase.store(CdmsConfig(requestInterval))
        val sectionToVersion = mutableMapOf<String, String>()
        val sectionsToInvalidate = mutableListOf<String>()
        val sectionsToMeta = mutableMapOf<String, ConfigSectionMeta>()
        val productData = mutableMapOf<String, String>()

        // A section with any error adds no version, meta or data.
        sections?.forEach { (name: String, section: ConfigDataSection) ->
            if (section.error == null) {
                if (!section.version.isNullOrEmpty()) {
                    sectionToVersion[name] = section.version!!
                }
                if (section.ids != null) {
                    sectionsToMeta[name] = ConfigSectionMeta(section.ids!!)
                }
                if (section.data?.data != null) {
                    productData[name] = section.data!!.data!!
                }
            }
            // A NOT_FOUND section only has its stored data cleared below.
            if (section.error == ERROR_NOT_FOUND) {
                sectionsToInvalidate.add(name)
            }
        }

        // Meta and cleared data are keyed by the request's params hash.
        if (sectionsToMeta.isNotEmpty()) {
            storedSectionsMetaUseCase.save(requestData.paramsHash(), sectionsToMeta)
        }

        for (sectionName in sectionsToInvalidate) {
            storedSectionsDataUseCase.clearSectionData(requestData.paramsHash(), sectionName)
        }

        // Sections that have data but no version are passed along in productData but are not
        // requested on their own, and nothing is loaded when no section has a version.
        if (sectionToVersion.isNotEmpty()) {
            sectionsFetcherUseCase.loadSections(
                startTs,
                requestData,
                headers,
                sectionToVersion,
                productData
            )
        }
    }

    @WorkerThread
    suspend fun load(requestData: RequestData): Unit = withContext(Dispatchers.IO) {
        storedSectionsDataUseCase.updateRequests(listOf(requestData))
        val mapHeaders = mapOf(
            "attempt_id" to UUID.randomUUID().toString()
        )
        val requestInterval = configSettingsUseCase.requestInterval()
        val startTs = timeProvider.provide()
        logger.debug("working with load sections")
        val storedSections = storedSectionsVersionUseCase.load(requestData)
        val sectionsWithVersion = filterSectionsToFetch(storedSections, requestInterval)
        // If no section is stale, no request is made and the stored interval is left unchanged.
        if (sectionsWithVersion.isEmpty()) {
            return@withContext
        }
        val response = configDataLoaderUseCase.load(
            requestData.params,
            mapHeaders,
            sectionsWithVersion
        )
        // A null response stores nothing.
        response?.let { result ->
            processConfig(startTs, requestData, result.configs, mapHeaders, result.ttl)
        }
    }

    companion object {
        const val ERROR_NOT_FOUND = "NOT_FOUND"
    }
}
