/*
 * Writes generic proxy rules into the Hydra config JSON at a backslash-separated path. The rules
 * are generated from the context, the connection type and the user's routing rules in options.
 */
package unified.vpn.sdk

import android.content.Context

import java.io.IOException

import org.json.JSONException

class ProxyRulesPatch(
    private val context: Context
) : HydraConfigPatch {
    @Throws(IOException::class, JSONException::class)
    override suspend fun apply(
        helper: JsonPatchHelper,
        options: HydraConfigOptions,
        credentials: PartnerApiCredentials
    ) {
        helper.patch(
            "modules\\viper\\generic-proxy\\proxy-rules",
            HydraProxyRules.generateGenericProxyRules(
                context = context,
                type = options.type,
                userRoutingRules = options.proxyRules
            )
        )
    }
}
