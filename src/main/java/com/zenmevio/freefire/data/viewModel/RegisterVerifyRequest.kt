/*
 * Submits an email and one-time code for sign-up verification and publishes the outcome in
 * registerVerifyResponse, which moves from Loading to Success with the reply or to Error with a
 * message.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseRegisterVerify
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.registerVerifyRequest(
    email: String, otp: String
) {
    try {
        val params = JsonObject()
        params.addProperty("email", email)
        // The otp argument is sent under the key "code".
        params.addProperty("code", otp)
        registerVerifyResponse.value = Resource.Loading()
        val apiResponse = repository.registerVerify(params)
        registerVerifyResponse.value = Resource.Success(apiResponse)
    } catch (e: ApiException) {
        registerVerifyResponse.value = Resource.Error<ResponseRegisterVerify>(e.message,e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        registerVerifyResponse.value = Resource.Error<ResponseRegisterVerify>(e.message,null)
    } catch (e: Exception) {
        // Exception is caught last, so the more specific handlers above it are matched first.
        registerVerifyResponse.value = Resource.Error<ResponseRegisterVerify>(e.message,null)
    }
}
