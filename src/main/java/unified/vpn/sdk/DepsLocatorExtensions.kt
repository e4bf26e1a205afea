/*
 * Both helpers pass the reified type's Class to the non-generic provide lookup.
 */
package unified.vpn.sdk

/** Reified lookups: DepsLocator.instance<T>() and locator.provide<T>(). */
inline fun <reified T> DepsLocator.Companion.instance(): T = DepsLocator.instance().provide(T::class.java)

inline fun <reified T> DepsLocator.provide(): T = provide(T::class.java)
