/*
 * Converts session requests, credentials requests and credentials responses to and from Gson JSON,
 * as plain strings or stored under the "param" key of an Android Bundle. Failures can cross a
 * Bundle too: exceptionToBundle stores a Throwable under "exception", and responseFromBundle
 * rethrows it before it looks at any JSON.
 */
package unified.vpn.sdk

import android.os.Bundle
import com.google.gson.Gson

class VpnCredentialsSerializer(
    private val gson: Gson
) {

    companion object {
        const val EXTRA_PARAM = "param"
        const val EXTRA_EXCEPTION = "exception"
    }

    /**
     * Turns absent or unparsable JSON into null instead of an exception. The session and response
     * readers use it, but credentialsFromBundle does not.
     */
    private fun <T> safeGsonRead(json: String?, clz: Class<T>): T? {
        if (json == null) {
            return null
        }
        return Result.runCatching {
            gson.fromJson(json, clz)
        }.getOrNull()
    }

    fun sessionToBundle(request: VpnSessionRequest): Bundle {
        return Bundle().apply {
            putString(EXTRA_PARAM, gson.toJson(request))
        }
    }

    fun sessionFromBundle(request: Bundle): VpnSessionRequest? {
        return safeGsonRead(
            json = request.getString(EXTRA_PARAM),
            clz = VpnSessionRequest::class.java
        )
    }

    fun sessionToString(request: VpnSessionRequest): String {
        return gson.toJson(request)
    }

    fun sessionFromString(request: String): VpnSessionRequest? {
        return safeGsonRead(
            json = request,
            clz = VpnSessionRequest::class.java
        )
    }

    fun credentialsToBundle(request: VpnCredentialsRequest): Bundle {
        return Bundle().apply {
            putString(EXTRA_PARAM, gson.toJson(request))
        }
    }

    /**
     * Unlike the other readers, Gson parse errors propagate from here.
     */
    fun credentialsFromBundle(request: Bundle): VpnCredentialsRequest {
        return gson.fromJson(request.getString(EXTRA_PARAM), VpnCredentialsRequest::class.java)
    }

    /**
     * A null response yields an empty Bundle, which responseFromBundle reads back as null.
     */
    fun responseToBundle(response: CredentialsResponse?): Bundle {
        return Bundle().apply {
           response?.apply {
               putString(EXTRA_PARAM, gson.toJson(this))
           }
        }
    }

    fun responseFromBundle(request: Bundle): CredentialsResponse? {
        if (request.containsKey(EXTRA_EXCEPTION)) {
            // A stored exception takes priority over any JSON. If the key exists but yields no
            // Throwable, a NullPointerException is thrown instead.
            throw request.getSerializableCompat(
                key = EXTRA_EXCEPTION,
                clazz = Throwable::class.java
            ) ?: NullPointerException()
        }
        return safeGsonRead(
            json = request.getString(EXTRA_PARAM),
            clz = CredentialsResponse::class.java
        )
    }

    fun exceptionToBundle(throwable: Throwable): Bundle {
        return Bundle().apply {
            putSerializable(EXTRA_EXCEPTION, throwable)
        }
    }

}
