/*
 * Two-method callback for an asynchronous result, with a shared instance that ignores both
 * outcomes.
 */
package unified.vpn.sdk

interface Callback<T> {
    fun success(value: T)
    fun failure(e: VpnException)

    companion object {
        // Because EMPTY is typed Callback<*>, using it for a specific T needs an unchecked cast.
        @JvmField
        val EMPTY: Callback<*> = object : Callback<Any?> {
            override fun success(value: Any?) {}
            override fun failure(e: VpnException) {}
        }
    }
}
