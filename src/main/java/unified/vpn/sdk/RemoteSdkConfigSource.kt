package unified.vpn.sdk

/** The config sections fetched from the partner API, per carrier. */
interface RemoteSdkConfigSource {
    suspend fun read(carrierId: String, section: SectionDescriptor): SectionData?
    suspend fun readAll(section: SectionDescriptor): List<SectionData>

    companion object {
        val sdkConfigSection = SectionDescriptor("sdk_config")
        val bplConfigSection = SectionDescriptor("bpl_config")
    }
}
