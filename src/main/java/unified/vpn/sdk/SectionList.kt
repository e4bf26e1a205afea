/*
 * Gson-mapped wrapper over the sections_map object that looks sections up by a descriptor's name;
 * a name that is not present yields null.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class SectionList(
    @SerializedName("sections_map")
    private val sectionsMap: Map<String, SectionData>
) {
    fun getSection(sectionDescriptor: SectionDescriptor): SectionData? {
        return sectionsMap[sectionDescriptor.sectionName]
    }

    fun getAllSections(): Map<String, SectionData> {
        return sectionsMap
    }

    fun isEmpty(): Boolean {
        return sectionsMap.isEmpty()
    }
}
