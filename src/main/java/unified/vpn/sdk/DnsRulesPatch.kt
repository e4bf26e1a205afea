/*
 * Adds DNS proxy rules to the generated Hydra config. Rules from the options are combined with an
 * optional bypass rule read from a file whose path comes from a remote config section. The
 * generated rules are then written at the dns-proxy proxy-rules path of the JSON.
 */
package unified.vpn.sdk

import android.content.Context
import java.io.File

class DnsRulesPatch(
        private val context: Context,
        private val clientInfo: ClientInfo,
        private val root: File,
        private val remoteSdkConfigSource: RemoteSdkConfigSource
) : HydraConfigPatch {

    private suspend fun loadRemoteRules(): List<TrafficRule> {
        val file = remoteSdkConfigSource
                .read(clientInfo.carrierId, RemoteSdkConfigSource.bplConfigSection)
                ?.content
                ?.let {
                    File(it)
                }
        // Only the rule building is guarded: a failure there, or a missing file, yields an empty
        // list, while errors from the remote read above propagate.
        return runCatching {
            if (file != null && file.exists()) {
                listOf(
                        TrafficRule.dns()
                                .bypass()
                                .fromFile(file.absolutePath)
                )
            } else {
                null
            }
        }.getOrNull() ?: emptyList()
    }

    override suspend fun apply(
            helper: JsonPatchHelper,
            options: HydraConfigOptions,
            credentials: PartnerApiCredentials,
    ) {
        // Remote rules are appended after the rules from the options.
        val rules = options.dnsRules + loadRemoteRules()
        helper.patch(
                "modules\\viper\\dns-proxy\\proxy-rules",
                HydraProxyRules.generateDnsProxyRules(context, root, options.type, rules)
        )
    }
}
