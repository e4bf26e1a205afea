/*
 * Callback for an operation that ends either in success without a value or in a VpnException.
 */
package unified.vpn.sdk

interface CompletableCallback {

    fun complete()

    fun error(e: VpnException)

    companion object {
        @JvmField
        val EMPTY: CompletableCallback = object : CompletableCallback {
            override fun complete() = Unit
            override fun error(e: VpnException) = Unit
        }
    }
}
