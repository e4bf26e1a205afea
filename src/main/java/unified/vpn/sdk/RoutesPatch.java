/*
 * Builds the routing and backend-pool sections of a Hydra config while the config is patched.
 * apply writes "sd\\routes" from the JSON string in the options when that string is non-empty, and
 * otherwise generates it from the route map. It then writes a single-entry backend pool in both
 * cases. Generated routes attach every proxy to each server section, while the pool uses only the
 * first proxy. The result is returned straight away as Unit.INSTANCE, so the Continuation is never
 * used to suspend.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RoutesPatch implements HydraConfigPatch {

    @Override
    public Object apply(
            JsonPatchHelper gate,
            HydraConfigOptions options,
            PartnerApiCredentials partnerCredentials,
            Continuation<? super Unit> $completion
    ) throws JSONException, IOException {
        // Explicit routes win over the ones generated from the route map
        String hydraRoutes = options.getHydraRoutes();
        if (!TextUtils.isEmpty(hydraRoutes)) {
            // A string that is not a JSON object makes the constructor throw JSONException, which
            // propagates out of apply.
            JSONObject routes = hydraRoutes != null ? new JSONObject(hydraRoutes) : null;
            gate.patch("sd\\routes", routes);
        } else {
            gate.patch("sd\\routes", generateRoutes(options));
        }

        // This runs in both branches, so the pool is replaced even when routes came from the
        // explicit string.
        gate.patch("modules\\tranceport\\backend\\pools", generateBackendPool(options));
        return Unit.INSTANCE;
    }

    /**
     * Returns an array with exactly one remote entry. Every numeric setting is fixed, and only the
     * link type and the proxy block depend on the options.
     */
    private JSONArray generateBackendPool(HydraConfigOptions options) throws JSONException {
        JSONArray pool = new JSONArray();

        JSONObject poolEntry = new JSONObject();
        poolEntry.put("impl", "remote");
        poolEntry.put("id", 0);
        poolEntry.put("ip", "0.0.0.0");
        poolEntry.put("port", 443);
        poolEntry.put("prealloc", 8);
        poolEntry.put("preconnect", 8);
        poolEntry.put("allocate", 8);
        poolEntry.put("state_ring_sz", 24);
        poolEntry.put("frame_size", 5824);

        // An empty proxy list selects plain "evssl". Otherwise "evssl_proxy" is used, and only
        // element 0 feeds the proxy block, so any further proxies are ignored here.
        if (options.getProxy().isEmpty()) {
            poolEntry.put("link", "evssl");
        } else {
            poolEntry.put("link", "evssl_proxy");
            JSONObject proxyEntry = new JSONObject();

            CredentialsProxy credentialsProxy = options.getProxy().get(0);
            proxyEntry.put("addr", credentialsProxy.getAddress4());
            proxyEntry.put("port", credentialsProxy.getPort());
            proxyEntry.put("sni", credentialsProxy.getSni());
            String authHeader = credentialsProxy.getHeaders().get("Proxy-Authorization");
            // With no Proxy-Authorization header the proxy block gets no "auth" key at all.
            if (authHeader != null) {
                // The credential is the second space-separated token of the header
                String[] authHeaderArray = authHeader.split(" ", 0);
                // For example, a header of "Basic token1" splits into ["Basic", "token1"], so
                // "auth" becomes "token1".
                proxyEntry.put("auth", authHeaderArray[1]);
            }

            poolEntry.put("proxy", proxyEntry);
        }
        pool.put(poolEntry);
        return pool;
    }

    /**
     * Produces one JSON key per route-map key, each wrapping a "sections" array. An empty map
     * yields an empty object.
     */
    private JSONObject generateRoutes(HydraConfigOptions options) throws JSONException {
        JSONObject routes = new JSONObject();
        for (String key : options.getRoutes().keySet()) {
            JSONObject section = new JSONObject();
            section.put("sections", getJsonArray(options, key));

            routes.put(key, section);
        }
        return routes;
    }

    /**
     * Each IP becomes its own section holding a single server, tagged with the "default" SNI tag.
     * A list of two IPs therefore gives two sections, and a null list gives an empty array.
     */
    private JSONArray getJsonArray(HydraConfigOptions options, String key) throws JSONException {
        JSONArray array = new JSONArray();

        List<String> ips = options.getRoutes().get(key);
        if (null != ips) {
            for (String ip : ips) {
                JSONArray ipArray = new JSONArray();
                ipArray.put(ip);
                JSONObject ipWaypoints = new JSONObject();
                ipWaypoints.put("ips", ipArray);
                JSONArray sniTag = new JSONArray();
                sniTag.put("default");
                ipWaypoints.put("sni_tag", sniTag);
                JSONArray waypoints = new JSONArray();
                waypoints.put(ipWaypoints);
                JSONObject backendOptions = new JSONObject();
                backendOptions.put("servers", waypoints);
                // The proxy array is rebuilt for every IP, so each section receives its own array
                // listing all proxies.
                backendOptions.put("proxies", getProxyArray(options));
                array.put(backendOptions);
            }
        }
        return array;
    }

    /**
     * Maps every proxy to its address, port and SNI, but unlike the pool entry it carries no auth.
     * An empty proxy list gives an empty array.
     */
    private JSONArray getProxyArray(HydraConfigOptions options) throws JSONException {
        JSONArray array = new JSONArray();
        for (CredentialsProxy credentialsProxy : options.getProxy()) {
            JSONObject proxy = new JSONObject();
            proxy.put("addr", credentialsProxy.getAddress4());
            proxy.put("port", credentialsProxy.getPort());
            proxy.put("sni", credentialsProxy.getSni());
            array.put(proxy);
        }
        return array;
    }
}
