package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import request.RequestParams

/**
 * Registers a user. The result goes to registerResponse as Loading, then Success or Error; an
 * Exception from the call is reported, not thrown.
 */
suspend fun ExploreViewModel.registerRequest(
    firstName: String, lastName: String,
    phone: String, email: String, password: String
) {
    try {
        val params = RequestParams()
        params.put("first_name", firstName)
        params.put("last_name", lastName)
        params.put("phone", phone)
        params.put("email", email)
        params.put("password", password)
        // This is the same value as password, so the confirmation always matches. Any retype check
        // must happen before this call.
        params.put("password_confirmation", password)
        registerResponse.j(Resource.Loading())
        val apiResponse = repository.register(params)
        registerResponse.j(Resource.Success(apiResponse))
    } catch (e: ApiException) {
        registerResponse.j(Resource.Error<ResponseSuccess>(e.message,e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        registerResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    } catch (e: Exception) {
        registerResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    }
}
