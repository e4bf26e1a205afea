/*
 * Sends a sign-up request through the view model's repository and reports its progress in
 * registerResponse: Loading before the call, then Success with the reply or Error on any thrown
 * exception, so observers see a final state after Loading.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.registerRequest(
    firstName: String, lastName: String,
    phone: String, email: String, password: String
) {
    try {
        val params = JsonObject()
        params.addProperty("first_name", firstName)
        params.addProperty("last_name", lastName)
        params.addProperty("phone", phone)
        params.addProperty("email", email)
        params.addProperty("password", password)
        // The confirmation field is filled from the same password argument, so it always matches.
        params.addProperty("password_confirmation", password)
        registerResponse.value = Resource.Loading()
        val apiResponse = repository.register(params)
        registerResponse.value = Resource.Success(apiResponse)
    } catch (e: ApiException) {
        // Only ApiException passes its errorData into the Error; the two handlers below pass null.
        registerResponse.value = Resource.Error<ResponseSuccess>(e.message,e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        registerResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    } catch (e: Exception) {
        registerResponse.value = Resource.Error<ResponseSuccess>(e.message,null)
    }
}
