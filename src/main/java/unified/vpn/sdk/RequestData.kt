/*
 * Holds request parameters and section flags and builds a text key from them.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class RequestData (
    @SerializedName("params")
    val params: Map<String, String>,

    @SerializedName("typedSections")
    val sections: Map<String, Boolean>,
) {
    /**
     * Entries are joined in map iteration order, so params {a=1} and sections {x=true} give
     * "a=1_x=true", and two empty maps give "_".
     */
    fun paramsHash(): String {
        val p = params.keys.toSet().joinToString(",") {
            "$it=${params[it]}"
        }
        val s = sectionKeys().joinToString(",") {
            "$it=${sections[it]}"
        }
        return "${p}_${s}"
    }

    fun sectionKeys(): Set<String> = sections.keys.toSet()
}
