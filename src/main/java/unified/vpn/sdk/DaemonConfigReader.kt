/*
 * Turns the daemons metadata config into daemon instances: the JSON string from the resource
 * reader is parsed by Gson into a DaemonConfig, and each spec in it is inflated into a Daemon.
 */
package unified.vpn.sdk

import com.anchorfree.toolkit.clz.ClassInflateException
import com.anchorfree.toolkit.clz.ClassInflator
import com.google.gson.Gson
import java.util.Collections
import java.util.LinkedList

internal class DaemonConfigReader(
    private val resourceReader: ResourceReader,
    private val gson: Gson,
    private val classInflator: ClassInflator
) {

    fun readConfig(): List<Daemon> {
        val daemonsJson = resourceReader.readMetadataConfig(META_DATA)
        val config: DaemonConfig? = gson.fromJson(daemonsJson, DaemonConfig::class.java)
        val daemons = LinkedList<Daemon>()
        // Gson returns null for empty input, and in that case an empty list is returned.
        if (config != null) {
            for (spec in config.daemons) {
                try {
                    daemons.add(classInflator.inflateClass(spec) as Daemon)
                } catch (e: ClassInflateException) {
                    LOGGER.error(e)
                }
            }
        }
        return Collections.unmodifiableList(daemons)
    }

    companion object {
        private const val META_DATA = "com.anchorfree.sdk.daemons"
        private val LOGGER = Logger.create("DaemonConfigReader")
    }
}
