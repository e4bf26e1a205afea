/*
 * Loads the tracker config from metadata and turns each entry into TrackerData keyed by tracker
 * key, then delivers the map through a callback.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.toolkit.clz.ClassInflator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackerConfigReader(
    private val context: Context,
    private val gson: Gson,
    private val resourceReader: ResourceReader,
    private val inflator: ClassInflator
) {

    fun read(callback: (Map<String, TrackerData>) -> Unit) {
        // The work runs in a Dispatchers.Default coroutine, so the callback is invoked on a
        // background thread rather than on the caller's thread.
        CoroutineScope(Dispatchers.Default).launch {
            val s = resourceReader.readMetadataConfig(TRACKER_CONFIG_KEY)
            // If Gson yields null, the callback receives an empty map.
            gson.fromJson(s, TrackerConfig::class.java)?.let {
                callback(inflate(it))
            } ?: run {
                callback(emptyMap())
            }
        }
    }


    private fun inflate(config: TrackerConfig): HashMap<String, TrackerData> {
        // associate keeps the last entry when a key is duplicated. Copying into a LinkedHashMap
        // keeps the config's entry order.
        return config.dataList.associate {
            it.key to TrackerData(
                transport = inflator.inflateClass(it.transportFactoryClz).create(
                    context,
                    it.key
                ),
                collectors = it.infoCollectorClz.map { clz -> inflator.inflateClass(clz) })
        }.toMap(LinkedHashMap())
    }

    companion object {
        const val TRACKER_CONFIG_KEY = "com.anchorfree.sdk.tracker.config"
    }

}
