/*
 * Accepts a patched Hydra config only if every entry in each server's "ips" array under
 * sd\routes\default\sections matches Android's IP address pattern.
 */
package unified.vpn.sdk

import android.util.Patterns
import org.json.JSONArray

internal class HydraConfigValidator {
    companion object {
        /**
         * Uses find, so an entry is accepted when the pattern matches anywhere inside it, not only
         * across the whole string. An empty array returns true.
         */
        private fun areIpsValid(routeIps: JSONArray): Boolean {
            for (i in 0 until routeIps.length()) {
                val routeIp = routeIps.getString(i)
                val matcher = Patterns.IP_ADDRESS.matcher(routeIp)
                if (!matcher.find()) return false
            }
            return true
        }
    }

    /**
     * A missing sections path, or a section or server without "servers" or "ips", throws, and the
     * exception is turned into false. An empty sections array passes.
     */
    private fun areAllIpsValid(json: JsonPatchHelper): Boolean {
        try {
            val routesSections = json.getPath("sd\\routes\\default\\sections") as JSONArray?
                ?: return false
            for (j in 0 until routesSections.length()) {
                val routesServers = routesSections.getJSONObject(j).getJSONArray("servers")

                for (k in 0 until routesServers.length()) {
                    val routeIps = routesServers.getJSONObject(k).getJSONArray("ips")

                    if (!areIpsValid(routeIps)) {
                        return false
                    }
                }
            }
        } catch (t: Throwable) {
            return false
        }
        return true
    }

    fun isValid(patchHelper: JsonPatchHelper): Boolean {
        return areAllIpsValid(patchHelper)
    }
}
