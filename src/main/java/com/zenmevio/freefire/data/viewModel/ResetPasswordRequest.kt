/*
 * Starts a password reset for an email and publishes the call's state in resetRequestResponse,
 * from Loading to Success with the ResponseResetRequest reply or to Error.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseResetRequest
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.resetPasswordRequest(email: String) {
    try {
        val params = JsonObject()
        params.addProperty("email", email)
        resetRequestResponse.value = Resource.Loading()
        val apiResponse = repository.resetRequest(params)
        resetRequestResponse.value = Resource.Success(apiResponse)
    } catch (e: ApiException) {
        resetRequestResponse.value = Resource.Error<ResponseResetRequest>(e.message,e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        resetRequestResponse.value = Resource.Error<ResponseResetRequest>(e.message,null)
    } catch (e: Exception) {
        // Any exception not matched above also ends in Error, so resetRequestResponse is not left
        // at Loading after a failed call; the message here may be null.
        resetRequestResponse.value = Resource.Error<ResponseResetRequest>(e.message,null)
    }
}
