/*
 * Holds the daemon class specs parsed from the "daemons" JSON key and exposes them only through a
 * read-only view.
 */
package unified.vpn.sdk

import com.anchorfree.toolkit.clz.ClassSpec
import com.google.gson.annotations.SerializedName
import java.util.Collections

internal class DaemonConfig(
    @SerializedName("daemons")
    private val storedDaemons: List<ClassSpec<Daemon>>
) {
    val daemons: List<ClassSpec<Daemon>>
        get() = Collections.unmodifiableList(storedDaemons)
}
