/*
 * Runs a suspend Retrofit call and returns its body on success, or turns an error response into an
 * ApiException built from the JSON error body's message field. A message containing
 * Unauthenticated also clears the stored login flag and token in AppPreferences before the
 * exception is thrown.
 */
package com.zenmevio.freefire.data.network

import android.util.Log
import androidx.core.content.edit
import org.json.JSONException
import org.json.JSONObject
import utils.AppPreferences
import retrofit2.Response

abstract class SafeApiCall {

    private fun unAuthenticate() {
        AppPreferences.preferences!!.edit {
            putBoolean("is_login", false)
        }
        AppPreferences.preferences!!.edit {
            putString("token_key", null)
        }
        Log.e("SafeApiCall", "unAuthenticate: force user logout", )
    }

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.raw().isSuccessful) {
            return response.body()!!
        } else {
            val error = StringBuilder()
            var errObject: JSONObject? = null
            try {
                errObject = JSONObject(
                    response.errorBody()!!.charStream().readText()
                )
                if (errObject.has("message")) {
                    error.append(errObject.getString("message"))
                    // the server reports an expired or invalid session this way
                    if(errObject.get("message").toString().contains("Unauthenticated")){
                        unAuthenticate()
                    }
                    error.append(" ")
                }
            }catch (_:JSONException){
                throw ApiException("Something is wrong !! ", null)
            }
            // A single space follows any message; with no message field the text stays empty and
            // becomes null, while the parsed errObject is still passed along.
            throw ApiException(error.toString().ifEmpty { null }, errObject!!)
        }
    }

}
