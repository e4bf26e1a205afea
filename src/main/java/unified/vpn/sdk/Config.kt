/*
 * Keeps one carrier's remote-config state in a key-value store and reads it back for the config
 * fetch. ConfigStorageRepository owns the keys, and the Stored*UseCase classes build on it. The
 * data, meta and version use cases read and write per request hash and section.
 * StoredSectionsReaderUseCase joins data and meta into a SectionList. ConfigDataLoaderUseCase
 * first gets a valid config token and then asks the partner API which sections changed. Request
 * hashes are recorded through updateRequests, and clearSectionsData relies on that record to find
 * every stored section again.
 */
package unified.vpn.sdk

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/** The carrier's remote config: sections fetched from the partner API and stored here. */
interface Config {
    /**
     * meta may be null. The SectionList holds the sections the implementation returns for the
     * given descriptors.
     */
    suspend fun fetch(sections: List<SectionDescriptor>, meta: Map<String, String>?): SectionList
    suspend fun reset()
}

/** The /config/check answer: each section's version, ids and inline data, and the next ttl. */
class ConfigDataResponse(
    @SerializedName("configs") val configs: Map<String, ConfigDataSection>?,
    @SerializedName("ttl") val ttl: Long,
    @SerializedName("revision") val revision: String?
)

/**
 * Every field can be null. A section may carry only an error, only a version and ids, or inline
 * data.
 */
class ConfigDataSection(
    @SerializedName("error") val error: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("ids") val ids: List<String>?,
    @SerializedName("data") val data: Data?
) {
    /**
     * The inline payload sits one level deeper, so the JSON looks like "data": {"data": "..."}.
     */
    class Data(@SerializedName("data") val data: String?)
}

/** Adds a response's values to a request's tracking data. */
internal interface IAnalyticsExtender<T> {
    /**
     * response may be null, so implementations must handle a missing response.
     */
    fun extendAnalytics(trackingData: ExternalTrackingData, response: T?)
}

/**
 * One carrier's stored config: token, settings, and per request hash each section's version,
 * time, meta and data, all in the key-value store.
 */
class ConfigStorageRepository(
    private val storage: KeyValueStorage,
    private val carrier: String,
    private val gson: Gson
) {
    /**
     * Joins the parts with colons under a per-carrier prefix: carrier "c1", hash "h", section "s"
     * and part "version" give "cdms:c1:h:s:version".
     */
    private fun key(vararg parts: String) = (listOf("cdms", carrier) + parts).joinToString(":")

    /**
     * A null value removes the key instead of storing a text. That is how saveTokenData(null)
     * drops the token.
     */
    private fun putString(key: String, value: String?) {
        val edit = storage.edit()
        if (value == null) edit.remove(key) else edit.putString(key, value)
        edit.apply()
    }

    /**
     * A missing or empty stored string yields null rather than a parse attempt.
     */
    fun loadTokenData(): ConfigTokenResponse? =
        storage.getString(key("token"), "").ifEmpty { null }?.let { gson.fromJson(it, ConfigTokenResponse::class.java) }

    fun saveTokenData(token: ConfigTokenResponse?) = putString(key("token"), token?.let { gson.toJson(it) })

    fun loadConfig(): CdmsConfig? =
        storage.getString(key("settings"), "").ifEmpty { null }?.let { gson.fromJson(it, CdmsConfig::class.java) }

    fun saveConfig(config: CdmsConfig) = putString(key("settings"), gson.toJson(config))

    /**
     * Gives "" when no version was stored.
     */
    fun getSectionVersion(hash: String, section: String): String = storage.getString(key(hash, section, "version"), "")

    fun updateSectionVersion(hash: String, section: String, version: String) =
        putString(key(hash, section, "version"), version)

    /**
     * Gives 0 when no time was stored.
     */
    fun getSectionTime(hash: String, section: String): Long = storage.getLong(key(hash, section, "time"), 0)

    fun updateSectionTime(hash: String, section: String, time: Long) =
        storage.edit().putLong(key(hash, section, "time"), time).apply()

    /**
     * When nothing is stored, the result is a meta with an empty id list, never null.
     */
    fun getSectionMeta(hash: String, section: String): ConfigSectionMeta =
        storage.getString(key(hash, section, "meta"), "").ifEmpty { null }
            ?.let { gson.fromJson(it, ConfigSectionMeta::class.java) } ?: ConfigSectionMeta(emptyList())

    fun updateSectionMeta(hash: String, section: String, meta: ConfigSectionMeta) =
        putString(key(hash, section, "meta"), gson.toJson(meta))

    /**
     * Data stored as an empty string reads back as null, the same as no data.
     */
    fun getSectionData(hash: String, section: String): String? = storage.getString(key(hash, section, "data"), "").ifEmpty { null }

    fun updateSectionData(hash: String, section: String, data: String) = putString(key(hash, section, "data"), data)

    /**
     * Removes all four per-section keys in one edit, applied together.
     */
    fun clearSection(hash: String, section: String) {
        val edit = storage.edit()
        listOf("version", "time", "meta", "data").forEach { edit.remove(key(hash, section, it)) }
        edit.apply()
    }

    /**
     * Gives an empty list when nothing is stored.
     */
    fun loadRequests(): List<RequestData> =
        storage.getString(key("requests"), "").ifEmpty { null }
            ?.let { gson.fromJson<List<RequestData>>(it, object : TypeToken<List<RequestData>>() {}.type) } ?: emptyList()

    fun saveRequests(requests: List<RequestData>) = putString(key("requests"), gson.toJson(requests))
}

/**
 * Tracks which request hashes have stored data and clears or reads that data.
 */
class StoredSectionsDataUseCase(private val repository: ConfigStorageRepository) {
    /** Remembers the requests made, so clearSectionsData can find their sections. */
    fun updateRequests(requests: List<RequestData>) =
        repository.saveRequests((repository.loadRequests() + requests).distinctBy { it.paramsHash() })

    fun clearSectionData(hash: String, section: String) = repository.clearSection(hash, section)

    /**
     * Each section is cleared before the list is emptied, since the list is the only record of
     * which hashes and sections exist.
     */
    fun clearSectionsData() {
        for (request in repository.loadRequests()) {
            request.sectionKeys().forEach { repository.clearSection(request.paramsHash(), it) }
        }
        repository.saveRequests(emptyList())
    }

    fun read(hash: String, section: String): String? = repository.getSectionData(hash, section)
}

class StoredSectionsMetaUseCase(private val repository: ConfigStorageRepository) {
    /**
     * Writes one meta per section name under the same hash.
     */
    fun save(hash: String, metas: Map<String, ConfigSectionMeta>) =
        metas.forEach { (section, meta) -> repository.updateSectionMeta(hash, section, meta) }

    fun read(hash: String, section: String): ConfigSectionMeta = repository.getSectionMeta(hash, section)
}

class StoredSectionsVersionUseCase(private val repository: ConfigStorageRepository) {
    /**
     * Maps each of the request's section keys to its stored version and time. Sections never
     * stored come out as "" and 0.
     */
    fun load(request: RequestData): Map<String, StoredSectionInfo> = request.sectionKeys().associateWith {
        StoredSectionInfo(repository.getSectionVersion(request.paramsHash(), it), repository.getSectionTime(request.paramsHash(), it))
    }
}

/** Reads the stored sections of a request as a SectionList; sections without data are left out. */
class StoredSectionsReaderUseCase(
    private val data: StoredSectionsDataUseCase,
    private val meta: StoredSectionsMetaUseCase
) {
    /**
     * The ids come from the stored meta and are empty when no meta was saved.
     */
    fun read(hash: String, sections: List<String>): SectionList = SectionList(
        sections.mapNotNull { name ->
            data.read(hash, name)?.let { name to SectionData(name, it, SectionMeta(meta.read(hash, name).ids)) }
        }.toMap()
    )
}

/** Asks /config/check which sections changed, with a valid config token. */
class ConfigDataLoaderUseCase(
    private val logger: Logger,
    private val validTokenUseCase: ValidTokenUseCase,
    private val api: PartnerApi
) {
    suspend fun load(
        params: Map<String, String>,
        headers: Map<String, String>,
        sections: Map<String, String>
    ): ConfigDataResponse? {
        // If the token cannot be refreshed, the error is logged and null is returned before the
        // API is called.
        val token = validTokenUseCase.refreshToken(params).getOrElse {
            logger.error(it)
            return null
        }
        // On a key clash the headers override params. An API failure is logged and turned into
        // null.
        return api.configCheck(token, params + headers, sections).onFailure { logger.error(it) }.getOrNull()
    }
}
