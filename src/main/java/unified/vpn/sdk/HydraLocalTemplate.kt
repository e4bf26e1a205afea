/*
 * Template source that ignores the session, credentials and extras and returns the bundled raw
 * hydra2 resource on every read, passing on any IOException from reading it.
 */
package unified.vpn.sdk

import java.io.IOException
import unified.vpn.sdk.transports.hydra.R

internal class HydraLocalTemplate(
    private val resourceReader: ResourceReader
) : HydraTemplateSource {
    @Throws(IOException::class)
    override fun read(
        clientInfo: ClientInfo,
        sessionConfig: SessionConfig,
        credentials: PartnerApiCredentials,
        extras: MutableMap<String, String>
    ): String {
        return resourceReader.readRaw(R.raw.hydra2)
    }
}
