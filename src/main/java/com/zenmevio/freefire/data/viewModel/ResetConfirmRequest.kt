/*
 * Completes a password reset by sending the email, new password and reset code, and publishes
 * Loading, then Success or Error, in resetConfirmResponse.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.resetConfirmRequest(
    email: String,
    password: String,
    code: String
) {
    try {
        val params = JsonObject()
        params.addProperty("email", email)
        params.addProperty("password", password)
        // Confirmation repeats the password argument, so the two fields can never differ in the
        // request.
        params.addProperty("password_confirmation", password)
        params.addProperty("code", code)
        resetConfirmResponse.value = Resource.Loading()
        val apiResponse = repository.resetConfirm(params)
        resetConfirmResponse.value = Resource.Success(apiResponse)
    } catch (e: ApiException) {
        // Failures thrown as ApiException keep their errorData in the Error; no-connection and any
        // other exception pass only the message.
        resetConfirmResponse.value = Resource.Error<ResponseSuccess>(e.message,e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        resetConfirmResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    } catch (e: Exception) {
        resetConfirmResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    }
}
