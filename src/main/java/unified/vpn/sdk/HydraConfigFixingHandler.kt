/*
 * Config patch that repairs two JsonPatchHelper paths. It makes sure the generic-proxy plugin
 * chain holds a plugin named gnrprx, and it empties a categorization services list whose only
 * entry is "ip". apply runs both fixes and ignores its options and credentials.
 */
package unified.vpn.sdk

import org.json.JSONArray
import org.json.JSONObject

class HydraConfigFixingHandler : HydraConfigPatch {

    private fun createPluginObj(): JSONObject = JSONObject().apply {
        put("name", "gnrprx")
        put("id", 2)
    }

    private fun ensurePluginChainHasDefault(patchHelper: JsonPatchHelper) {
        val pluginChain = patchHelper.findArray(
            "modules\\viper\\generic-proxy\\plugin-chain"
        ) ?: JSONArray()
        // Only the name is matched, so an existing gnrprx entry with a different id is kept and no
        // duplicate is appended.
        var gnrprxAdded = false
        for (i in 0 until pluginChain.length()) {
            val pluginObj = pluginChain.optJSONObject(i)
            if (pluginObj != null && pluginObj.optString("name") == "gnrprx") {
                gnrprxAdded = true
            }
        }
        if (!gnrprxAdded) {
            pluginChain.put(createPluginObj())
        }
        // Written back even when nothing was added, so a missing chain ends up as a one-element
        // array.
        patchHelper.patch("modules\\viper\\generic-proxy\\plugin-chain", pluginChain)
    }

    private fun ensureServices(patchHelper: JsonPatchHelper) {
        (patchHelper.getPath("modules\\viper\\categorization\\services") as? JSONArray)?.let {
            if (it.length() == 1 && it[0] == "ip") {
                patchHelper.patch("modules\\viper\\categorization\\services", JSONArray())
            }
        }
    }

    override suspend fun apply(
        patchHelper: JsonPatchHelper,
        opt: HydraConfigOptions,
        credentials: PartnerApiCredentials
    ) {
        ensurePluginChainHasDefault(patchHelper)
        ensureServices(patchHelper)
    }
}
