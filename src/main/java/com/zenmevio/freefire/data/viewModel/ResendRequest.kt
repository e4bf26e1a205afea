/*
 * Asks the repository to resend for the given email and mirrors the call's state in
 * resendResponse: Loading, then Success or Error.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.resendRequest(
    email: String
) {
    try {
        val params = JsonObject()
        params.addProperty("email", email)
        // Loading is set after the parameters are built, just before the suspending call, and
        // stays until that call returns or throws.
        resendResponse.value = Resource.Loading()
        val apiResponse = repository.resend(params)
        resendResponse.value = Resource.Success(apiResponse)
    } catch (e: ApiException) {
        resendResponse.value = Resource.Error<ResponseSuccess>(e.message,e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        resendResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    } catch (e: Exception) {
        resendResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    }
}
