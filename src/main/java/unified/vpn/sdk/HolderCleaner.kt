/*
 * Clears the optional ProtectedSocketFactory whenever an OkHttp call ends, fails or is canceled,
 * after the default listener handling; with a null factory each hook only calls super.
 */
package unified.vpn.sdk

import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

class HolderCleaner(val socketFactory: ProtectedSocketFactory?) : EventListener() {
    override fun callEnd(call: Call) {
        super.callEnd(call)
        socketFactory?.clear()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        socketFactory?.clear()
    }

    override fun canceled(call: Call) {
        super.canceled(call)
        socketFactory?.clear()
    }
}
