/*
 * Keeps a set of favorite keys in memory, mirrored to the "favorite_countries" entry of a private
 * preferences file. Lookups, toggles and removals lower-case and trim their input, so "Japan " and
 * "japan" count as the same favorite. Each change writes the whole set back with apply, which is
 * asynchronous. buildFavoriteKey builds a separate composite key from server type, region and
 * group name; it does not read or write the set.
 */
package com.zenmevio.freefire.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmevio.freefire.enums.ServerType;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.models.ServerGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoritesManager {

    public static FavoritesManager instance;
    public SharedPreferences prefs;
    public Set<String> favoriteCountries;

    /**
     * Loads the saved set immediately, so favoriteCountries is non-null before any lookup.
     */
    public FavoritesManager(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("vpn_favorites", Context.MODE_PRIVATE);
        loadFavorites();
    }

    /**
     * Only the first caller's context is used; once the instance exists, later contexts are
     * ignored.
     */
    public static synchronized FavoritesManager getInstance(Context context) {
        if (instance == null) {
            instance = new FavoritesManager(context);
        }
        return instance;
    }

    public final void loadFavorites() {
        Set<String> saved = prefs.getStringSet("favorite_countries", new HashSet<>());
        // Copies the stored set because a set returned by getStringSet must not be modified. Edits
        // go to this copy, and saveFavorites writes it back.
        favoriteCountries = new HashSet<>(saved);
    }

    public final void saveFavorites() {
        prefs.edit().putStringSet("favorite_countries", favoriteCountries).apply();
    }

    /** Returns true if country is a favorite */
    public boolean isFavorite(String country) {
        if (country == null) return false;
        return favoriteCountries.contains(country.toLowerCase().trim());
    }

    /** Toggle favorite status for a country */
    public boolean toggleFavorite(String country) {
        if (country == null) return false;
        // Normalized the same way as isFavorite, so toggling " France" and then checking "france"
        // finds it.
        country = country.toLowerCase().trim();

        if (favoriteCountries.contains(country)) {
            favoriteCountries.remove(country);
            saveFavorites();
            return false; // removed from favorites
        } else {
            favoriteCountries.add(country);
            saveFavorites();
            return true; // added to favorites
        }
    }

    /** Builds a unique key for a server group, including type + region + country */
    public static String buildFavoriteKey(ServerGroup group, ServerType type) {
        if (group == null || group.getName() == null) return "";

        String country = group.getName().toLowerCase().trim();
        // Every type other than V2RAY, including null, maps to "openvpn".
        String serverTypeKey = (type == ServerType.V2RAY) ? "v2ray" : "openvpn";

        String region = "premium";
        List<Server> servers = group.getServers();
        if (servers != null && !servers.isEmpty()) {
            String r = servers.get(0).getRegion();
            if (r != null) {
                // The region comes only from the first server. "Pro" or "premium" in any case map
                // to "pro"; anything else, or no servers, gives "premium". For example, a V2RAY
                // group "Japan" whose first server has region "PRO" yields "v2ray_pro_japan".
                region = (r.equalsIgnoreCase("pro") || r.equalsIgnoreCase("premium")) ? "pro" : "premium";
            }
        }

        return serverTypeKey + "_" + region + "_" + country;
    }

    /** Removes (unsets) favorites */
    public void removeFavorites(Set<String> countries) {
        if (countries == null || countries.isEmpty()) return;

        boolean changed = false;
        for (String c : countries) {
            if (c == null) continue;
            String key = c.toLowerCase().trim();
            if (favoriteCountries.remove(key)) {
                changed = true;
            }
        }

        // Saves only when at least one normalized key was actually present in the set.
        if (changed) {
            saveFavorites();
        }
    }
}
