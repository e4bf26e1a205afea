/*
 * Class-keyed registry that returns either a stored singleton or an object built by a registered
 * factory. Each register call overwrites the entry for that class, so the last one wins. Lookups
 * prefer the singleton and call the factory anew each time with the caller's params.
 */
package unified.vpn.sdk

import java.util.HashMap

class DepsLocator {

    private val instances = HashMap<Class<*>, DepsObj>()

    fun <T> registerFactory(clz: Class<T>, factory: DepsFactory<T>) {
        instances[clz] = DepsObj(null, factory)
    }

    /**
     * Registers possibly when it is non-null and fallback otherwise. With both null, the stored
     * entry has neither a singleton nor a factory, so it erases any earlier factory and later
     * optional calls return null.
     */
    fun <T> registerSingletonOr(clz: Class<T>, possibly: T?, fallback: T?): T? {
        return if (possibly == null) {
            instances[clz] = DepsObj(fallback, null)
            fallback
        } else {
            instances[clz] = DepsObj(possibly, null)
            possibly
        }
    }

    fun registerSingleton(clz: Class<*>, instance: Any) {
        instances[clz] = DepsObj(instance, null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> optional(clz: Class<T>): T? {
        return optional(clz, null)
    }

    fun <T> provide(clz: Class<T>): T {
        return provide(clz, null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> optional(clz: Class<T>, params: Map<String, Any?>?): T? {
        val depsObj: DepsObj? = instances[clz]
        if (depsObj?.singleton != null) {
            return depsObj.singleton as T
        } else if (depsObj?.factory != null) {
            return (depsObj.factory as DepsFactory<*>).create(params) as T
        }
        return null
    }

    fun <T> provide(clz: Class<T>, params: Map<String, Any?>?): T {
        // Fails with IllegalArgumentException both when nothing is registered and when the factory
        // returns null.
        return requireNotNull(optional(clz, params)) { "Cannot find instance/factory for ${clz.canonicalName}" }
    }

    interface DepsFactory<T> {
        fun create(params: Map<String, Any?>?): T?
    }

    class DepsObj(val singleton: Any?, @Suppress("SpellCheckingInspection") val factory: DepsFactory<*>?)

    companion object {
        private var instance: DepsLocator? = null

        @JvmStatic
        @Synchronized
        fun instance(): DepsLocator {
            if (instance != null) {
                return instance!!
            }
            instance = DepsLocator()
            return instance ?: DepsLocator()
        }
    }
}
