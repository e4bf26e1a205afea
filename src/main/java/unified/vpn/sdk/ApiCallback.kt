/*
 * Delivers the result of an asynchronous API call as either success or failure. EMPTY ignores both
 * outcomes.
 */
package unified.vpn.sdk

interface ApiCallback<T> {

    companion object {
        val EMPTY: ApiCallback<*> = object : ApiCallback<Any?> {
            override fun success(value: Any?) {

            }
            override fun failure(error: VpnException) {

            }
        }
    }

    fun success(response: T)
    fun failure(exception: VpnException)
}
