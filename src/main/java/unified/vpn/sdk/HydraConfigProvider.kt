/*
 * Builds the list of Hydra connection configs for a session, with at most one entry per template
 * source. provide first gets the server routes from the rotator, and generateConfig then packs the
 * routes, session rules, proxies and hydra routes into one ConfigOptions. Each template source is
 * read in order. The built-in patch chain runs on the template, followed by the caller's extra
 * patches. Only results that pass the validator are kept, each paired with the extras map its
 * source filled while reading.
 */
package unified.vpn.sdk

import android.content.Context
import android.text.TextUtils
import java.io.File

internal class HydraConfigProvider(
    private val clientInfo: ClientInfo,
    private val context: Context,
    private val resourceReader: ResourceReader,
    private val fireshieldConfigProvider: FireshieldConfigProvider,
    private val serverIpsRotator: ServerIpsRotator,
    private var templateSources: List<HydraTemplateSource>,
    private val configValidator: HydraConfigValidator,
    private val remoteSdkConfigSource: RemoteSdkConfigSource
) {
    private val root: File = context.cacheDir

    private suspend fun generateConfig(
        type: String,
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig,
        extraHydraConfigPatches: List<HydraConfigPatch>,
        routes: List<CredentialsServer>,
        info: ClientInfo
    ): List<MultiConfigEntry> {
        val result = ArrayList<MultiConfigEntry>()
        // All routes go under the "default" key, and the options are built once and shared by
        // every template in the loop below.
        val builder = ConfigOptionsBuilder()
            .setType(type)
        for (route in routes) {
            builder.addRoute("default", route.address)
        }
        builder.setFireshieldConfig(sessionConfig.config)
        builder.sessionConfig = sessionConfig

        builder.setDnsRules(sessionConfig.dnsRules)
        builder.setProxyRules(sessionConfig.proxyRules)
        builder.setProxies(credentials.proxy)
        credentials.hydraRoutes?.let {
            builder.setHydraRoutes(it.rawConfig)
        }
        val configOptions = builder.createConfigOptions()
        // Built-in patches run before the caller's extra patches, so extra patches see the
        // built-in edits and can overwrite them.
        val configPatches = getHydraConfigPatches()
        for (source in templateSources) {
            // Each source gets its own extras map, so values written by one source stay with that
            // source's entry only.
            val extras = mutableMapOf<String, String>()
            val baseTemplate = source.read(info, sessionConfig, credentials, extras)
            // A null, empty or literal "{}" template is skipped quietly, and no entry is produced
            // for it.
            if (baseTemplate == null || !templateValid(baseTemplate)) {
                continue
            }
            // An exception from patching or validation drops only this template: it is logged and
            // the loop goes on, so the result is empty if every source fails or is skipped.
            try {
                val json = JsonPatchHelper(baseTemplate)
                for (patch in configPatches) {
                    patch.apply(json, configOptions, credentials)
                }
                for (patch in extraHydraConfigPatches) {
                    patch.apply(json, configOptions, credentials)
                }
                if (configValidator.isValid(json)) {
                    result.add(MultiConfigEntry(json.patched, extras))
                }
            } catch (e: Throwable) {
                LOGGER.error(e)
            }
        }
        return result
    }

    /**
     * True only when the template is non-empty and not exactly "{}", so a spaced "{ }" still
     * counts as valid.
     */
    private fun templateValid(template: String): Boolean {
        return "{}" != template && !TextUtils.isEmpty(template)
    }

    /**
     * Order matters because each patch edits the same JSON in turn, and a new list is built on
     * each generateConfig call.
     */
    private fun getHydraConfigPatches(): List<HydraConfigPatch> {
        return mutableListOf<HydraConfigPatch>().also { list ->
            list.add(ConfigVersionPatch(context))
            list.add(AuthConfigPatch())
            list.add(ProxyRulesPatch(context))
            list.add(DnsRulesPatch(context, clientInfo, root, remoteSdkConfigSource))
            list.add(
                CategorizationPatch(
                    context,
                    root,
                    fireshieldConfigProvider,
                    resourceReader
                )
            )
            list.add(SslConfigPatch())
            list.add(RoutesPatch())
            list.add(SniPatch())
            list.add(BypassInterfaceConfigPatch(context))
        }
    }

    /**
     * Overload that fixes the config type to TYPE_PROXY_PEER.
     */
    suspend fun provide(
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig,
        extraHydraConfigPatches: List<HydraConfigPatch>,
        info: ClientInfo
    ): List<MultiConfigEntry> {
        return provide(
            TYPE_PROXY_PEER,
            credentials,
            sessionConfig,
            extraHydraConfigPatches,
            info
        )
    }

    suspend fun provide(
        type: String,
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig,
        extraHydraConfigPatches: List<HydraConfigPatch>,
        info: ClientInfo
    ): List<MultiConfigEntry> {
        // Routes are fetched from the rotator on each call, before any template is read.
        val routes = serverIpsRotator.rotate(credentials)
        return generateConfig(
            type,
            credentials,
            sessionConfig,
            extraHydraConfigPatches,
            routes,
            info
        )
    }

    companion object {
        private val LOGGER = Logger.create("HydraConfigProvider")

        const val TYPE_PROXY_PEER = "proxy_peer"
    }
}
