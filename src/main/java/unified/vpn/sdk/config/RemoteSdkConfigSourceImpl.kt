/*
 * Reads config sections through the per-carrier configs in CarrierDepsHolder. readAll covers every
 * carrier that is in that map when it is called.
 */
package unified.vpn.sdk.config

import com.google.gson.Gson
import unified.vpn.sdk.CarrierDepsHolder
import unified.vpn.sdk.EventBus
import unified.vpn.sdk.KeyValueStorage
import unified.vpn.sdk.RemoteSdkConfigSource
import unified.vpn.sdk.SectionData
import unified.vpn.sdk.SectionDescriptor

/** Reads sections through the remote config of each carrier created so far. */
class RemoteSdkConfigSourceImpl(
    private val gson: Gson,
    private val holder: CarrierDepsHolder,
    private val eventBus: EventBus,
    private val storage: KeyValueStorage
) : RemoteSdkConfigSource {
    /**
     * Only this one section is fetched. The result is null when the holder has no config for the
     * carrier or the fetched data lacks the section.
     */
    override suspend fun read(carrierId: String, section: SectionDescriptor): SectionData? =
        holder.configs[carrierId]?.fetch(listOf(section), null)?.getSection(section)

    /**
     * Carriers whose read returns null are dropped, so the list can be shorter than the carrier
     * count. The reads run one after another.
     */
    override suspend fun readAll(section: SectionDescriptor): List<SectionData> =
        holder.configs.keys.mapNotNull { read(it, section) }
}
