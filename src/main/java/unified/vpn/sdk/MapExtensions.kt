/*
 * Static map helpers exposed through a companion. putNotNull skips entries whose key or value is
 * null, and putIfAbsent also leaves any existing entry untouched.
 */
package unified.vpn.sdk

interface MapExtensions {

    companion object {
        @JvmStatic
        fun putNotNull(map: MutableMap<String, String>, key: String?, value: String?) {
            if (key != null && value != null) {
                map[key] = value
            }
        }

        @JvmStatic
        fun putIfAbsent(map: MutableMap<String, String>, key: String, value: String?) {
            if (value != null && !map.containsKey(key)) {
                map[key] = value
            }
        }
    }
}
