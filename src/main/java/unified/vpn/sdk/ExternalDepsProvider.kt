/*
 * Parses the metadata config entry as JSON into DepsData, with defaults as the fallback.
 */
package unified.vpn.sdk

import com.google.gson.Gson

internal class ExternalDepsProvider(
    private val resourceReader: ResourceReader,
    private val gson: Gson,
) {

    companion object {
        private const val META_DATA = "unified.vpn.sdk.deps"
    }

    fun read(): DepsData {
        // Any read or parse failure, or a null parse result, yields a default DepsData.
        return try {
            gson.fromJson(
                resourceReader.readMetadataConfig(META_DATA),
                DepsData::class.java
            ) ?: DepsData()
        } catch (th: Throwable) {
            DepsData()
        }
    }
}
