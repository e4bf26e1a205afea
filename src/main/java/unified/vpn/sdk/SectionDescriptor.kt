/*
 * Identifies a section by name; toString shows only the name and leaves out the file flag.
 */
package unified.vpn.sdk

open class SectionDescriptor(
    val sectionName: String,
    val file: Boolean = false
) {
    override fun toString(): String {
        return "SectionDescriptor(sectionName='$sectionName')"
    }
}
