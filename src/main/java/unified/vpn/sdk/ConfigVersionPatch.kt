/*
 * Config patch that writes the second value of AndroidExtensions.getAppVersion for the context, as
 * a string, into the partner config at the version path.
 */
package unified.vpn.sdk

import android.content.Context

class ConfigVersionPatch(private val context: Context) : HydraConfigPatch {

    override suspend fun apply(
        partnerConfig: JsonPatchHelper,
        options: HydraConfigOptions,
        credentials: PartnerApiCredentials
    ) {
        partnerConfig
            .patch(
                "modules\\tranceport\\version",
                AndroidExtensions.getAppVersion(context).second.toString()
            )
    }
}
