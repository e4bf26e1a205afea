/*
 * Key-value store that sends every read and write to either MMKV or a private SharedPreferences
 * file, chosen once in the constructor from the application's MMKV availability flag. One backend
 * field is set and the other stays null, and each method branches on useMmkv to reach the one that
 * is set. String lists are saved as JSON array text under a single string key and parsed back on
 * read.
 */
package com.zenmevio.freefire.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmevio.freefire.MainApplication;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.zenmevio.freefire.R;

public class Storage {
    public final boolean useMmkv;
    public final MMKV mmkv;
    public final SharedPreferences prefs;


    /**
     * The application context must be a MainApplication, or the cast throws ClassCastException.
     * The SharedPreferences file is named by the app_name string resource.
     */
    public Storage(Context context) {
        MainApplication app = (MainApplication) context.getApplicationContext();
        useMmkv = app.isMmkvAvailable();


        if (useMmkv) {
            mmkv = MMKV.defaultMMKV();
            prefs = null;
        } else {
            prefs = context.getSharedPreferences(context.getString(R.string.app_name),
                    Context.MODE_PRIVATE);
            mmkv = null;
        }
    }

    public int getInt(String key, int defaultValue) {
        if (useMmkv) {
            return mmkv.decodeInt(key, defaultValue);
        } else {
            return prefs.getInt(key, defaultValue);
        }
    }

    public void putInt(String key, int value) {
        if (useMmkv) {
            mmkv.encode(key, value);
        } else {
            // apply() writes to disk asynchronously, while reads from the same SharedPreferences
            // see the new value at once.
            prefs.edit().putInt(key, value).apply();
        }
    }

    public void putString(String key, String value) {
        if (useMmkv) {
            mmkv.encode(key, value);
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * For example, the list a, b is stored as the text ["a","b"], and order is kept.
     */
    public void putStringList(String key, List<String> list) {
        JSONArray jsonArray = new JSONArray();

        for (String item : list) {
            jsonArray.put(item);
        }

        putString(key, jsonArray.toString());
    }

    public String getString(String key, String defaultValue) {
        if (useMmkv) {
            return mmkv.decodeString(key, defaultValue);
        } else {
            return prefs.getString(key, defaultValue);
        }
    }

    public void remove(String key) {
        if (useMmkv) {
            mmkv.removeValueForKey(key);
        } else {
            prefs.edit().remove(key).apply();
        }
    }
    /**
     * Removes every key in the chosen backend, meaning the whole default MMKV instance or the
     * entire preferences file, not only keys written through this class.
     */
    public void clear() {
        if (useMmkv) {
            mmkv.clearAll();
        } else {
            prefs.edit().clear().apply();
        }
    }

    /**
     * A missing key reads as "[]" and gives an empty list. Stored text that does not parse as a
     * JSON array also gives an empty list.
     */
    public ArrayList<String> getStringList(String key) {
        String jsonString = getString(key, "[]");
        ArrayList<String> tlds = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                tlds.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
        }
        return tlds;
    }

    // Always reports true; the stored value is read but ignored
    public boolean getBoolean(String key, boolean defaultValue) {
        if (useMmkv) {
            mmkv.decodeBool(key, defaultValue);
            return true;
        } else {
            prefs.getBoolean(key, defaultValue);
            return true;
        }
    }

    public void putBoolean(String key, boolean value) {
        if (useMmkv) {
            mmkv.encode(key, value);
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public float getFloat(String key, float defaultValue) {
        if (useMmkv) {
            return mmkv.decodeFloat(key, defaultValue);
        } else {
            return prefs.getFloat(key, defaultValue);
        }
    }

    public void putFloat(String key, float value) {
        if (useMmkv) {
            mmkv.encode(key, value);
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }
}
