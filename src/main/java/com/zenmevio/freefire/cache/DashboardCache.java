package com.zenmevio.freefire.cache;

import android.content.Context;

import com.zenmevio.freefire.utils.Storage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard Cache Manager
 * Handles caching of dashboard response data
 */
public class DashboardCache {
    private static final String KEY_CACHE = "dashboard_cache_data";
    private static final String KEY_CACHE_TIMESTAMP = "dashboard_cache_timestamp";
    private static final String KEY_CACHE_VERSION = "dashboard_cache_version";

    /**
     * Changing this value makes ensureVersion clear every existing cache on the next construction.
     */
    private static final int CACHE_VERSION = 1;
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
     */
    private static final long CACHE_EXPIRY = 7 * 24 * 60 * 60 * 1000L; // 7 days

    public final Storage storage;

    public DashboardCache(Context context) {
        this.storage = new Storage(context);
        // Runs before any read, so data stored under another version is never returned.
        ensureVersion();
    }

    /**
     * Get cached data if available and valid
     * @return Cached JSON string or null if not available/expired
     */
    public String getCachedData() {
        String cachedData = storage.getString(KEY_CACHE, null);
        if (cachedData == null || cachedData.trim().isEmpty()) {
            return null;
        }

        // Check if cache is expired
        long timestamp = Long.parseLong(storage.getString(KEY_CACHE_TIMESTAMP ,  "0"));
        long currentTime = System.currentTimeMillis();
        if (currentTime - timestamp > CACHE_EXPIRY) {
            clearCachedData();
            return null;
        }

        // Validate cached data
        try {
            JSONObject json = new JSONObject(cachedData);
            // Same shape rule as saveData. Bad entries are cleared so later reads don't parse them
            // again.
            if (!json.has("success") || !json.has("data")) {
                clearCachedData();
                return null;
            }
            return cachedData;
        } catch (JSONException e) {
            clearCachedData();
            return null;
        }
    }

    /**
     * Check if cache exists and is valid
     * @return true if cache is available and valid
     */
    public boolean hasCache() {
        // Runs the full check, so an expired or invalid cache is deleted as a side effect.
        return getCachedData() != null;
    }

    /**
     * Save the JSON data to cache
     * @param jsonData The JSON data to cache
     */
    public void saveData(String jsonData) {
        // Blank or invalid input leaves the existing cache in place.
        if (jsonData == null || jsonData.trim().isEmpty()) {
            return;
        }

        // Validate JSON before caching
        try {
            JSONObject json = new JSONObject(jsonData);
            if (!json.has("success") || !json.has("data")) {
                return; // Invalid structure, don't cache
            }
        } catch (JSONException e) {
            return; // Invalid JSON, don't cache
        }

        storage.putString(KEY_CACHE, jsonData);
        // The timestamp is stored as a decimal string and read back with Long.parseLong.
        storage.putString(KEY_CACHE_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Clear cached data
     */
    public void clearCachedData() {
        storage.remove(KEY_CACHE);
        storage.remove(KEY_CACHE_TIMESTAMP);
    }

    /**
     * Reset cache completely (clear data and version)
     */
    public void resetCache() {
        clearCachedData();
        // With the version removed, the next ensureVersion reads 0 and writes CACHE_VERSION again.
        storage.remove(KEY_CACHE_VERSION);
    }

    /**
     * Get cache age in seconds
     * @return Cache age in seconds, or -1 if no cache
     */
    public long getCacheAgeSeconds() {
        long timestamp = Long.parseLong(storage.getString(KEY_CACHE_TIMESTAMP , "0"));
        // Integer division truncates, so 90,500 ms of age gives 90.
        if (timestamp == 0) {
            return -1;
        }
        return (System.currentTimeMillis() - timestamp) / 1000;
    }

    /**
     * Ensure cache version matches current version
     * Clear cache if version mismatch
     */
    public final void ensureVersion() {
        // A missing version reads 0, which never equals 1, so the first run clears the cache and
        // stores the version.
        int cachedVersion = storage.getInt(KEY_CACHE_VERSION, 0);
        if (cachedVersion != CACHE_VERSION) {
            clearCachedData();
            storage.putInt(KEY_CACHE_VERSION, CACHE_VERSION);
        }
    }
}
