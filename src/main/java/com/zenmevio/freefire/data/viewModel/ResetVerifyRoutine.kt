/*
 * Sends an email-and-code check to the repository and reports its progress through the view
 * model's resetVerifyResponse: first Loading, then Success with the reply, or Error.
 */
package com.zenmevio.freefire.data.viewModel

import com.google.gson.JsonObject
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource

class ResetVerifyRoutine(private val email: String, private val otp: String, private val model: ExploreViewModel) {
    suspend fun run() {
        try {
            val requestData = JsonObject()
            requestData.addProperty("email", email)
            requestData.addProperty("code", otp)
            // Loading is posted before the suspending call, so observers can show progress while
            // the request is pending.
            model.resetVerifyResponse.postValue(Resource.Loading())
            val response = model.repository.resetVerify(requestData)

            model.resetVerifyResponse.postValue(Resource.Success(response))
        } catch (e: ApiException) {
            // Only this branch passes the server's error data on; the other failures carry just
            // the message.
            model.resetVerifyResponse.postValue(Resource.Error(e.message, e.errorData))
        } catch (e: ApiExceptionNoInternet) {
            model.resetVerifyResponse.postValue(Resource.Error(e.message, null))
        } catch (e: Exception) {
            model.resetVerifyResponse.postValue(Resource.Error(e.message, null))
        }
    }
}
