package unified.vpn.sdk

import android.content.Context

/** Sets up the SDK's shared objects in a process that has none yet (the VPN process). */
object DependenciesInitializer {
    /** True when the objects are there, whether made now or before. */
    @Synchronized
    fun initialize(context: Context): Boolean {
        if (DepsLocator.instance().optional(Context::class.java) == null) {
            UnifiedSdkDeps.configure(context.applicationContext)
        }
        return true
    }
}
