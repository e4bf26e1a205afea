/*
 * Collects patch operations as a JSON array of objects, each with path, key and action fields,
 * plus value except for remove. Every operation method appends one entry and returns this, so
 * calls chain. build serializes the array.
 */
package unified.vpn.sdk

import org.json.JSONArray
import org.json.JSONObject

class JsonPatch constructor() {
    companion object {
        @JvmStatic
        fun create(): JsonPatch {
            return JsonPatch()
        }
    }

    @JvmField
    val jsonArray = JSONArray()

    fun set(path: String, key: String, anyObj: Any): JsonPatch {
        val json = JSONObject()
        json.put("path", path)
        json.put("key", key)
        json.put("action", "set")
        json.put("value", anyObj)
        jsonArray.put(json)
        return this
    }

    fun merge(path: String, key: String, value: JSONObject): JsonPatch {
        val json = JSONObject()
        json.put("path", path)
        json.put("key", key)
        json.put("action", "object-merge")
        json.put("value", value)
        jsonArray.put(json)
        return this
    }

    fun remove(path: String, key: String): JsonPatch {
        val json = JSONObject()
        json.put("action", "remove")
        json.put("path", path)
        json.put("key", key)
        jsonArray.put(json)
        return this
    }

    fun arrayAdd(path: String, key: String, anyObj: Any): JsonPatch {
        val json = JSONObject()
        json.put("path", path)
        json.put("key", key)
        json.put("action", "array-add")
        json.put("value", anyObj)
        jsonArray.put(json)
        return this
    }

    // Adds a where-condition to the most recently added patch entry
    fun find(whereKey: String, value: Any): JsonPatch {
        // On an empty patch, index -1 makes org.json throw JSONException, so find must follow an
        // operation. For example, set("a","b",1).find("id",5) adds where-field "id" and
        // where-value 5 to that set entry.
        val lastPatch = jsonArray.getJSONObject(jsonArray.length() - 1)
        lastPatch.put("where-field", whereKey)
        lastPatch.put("where-value", value)
        return this
    }

    fun build(): String {
        // Nothing is cleared, so calling build again returns every entry added so far.
        return jsonArray.toString()
    }
}
