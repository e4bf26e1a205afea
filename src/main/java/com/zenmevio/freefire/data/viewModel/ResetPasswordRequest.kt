package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseResetRequest
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import request.RequestParams

/**
 * Requests a password reset for email. An Exception from the call becomes an Error in
 * resetRequestResponse, with errorData only when it is an ApiException.
 */
suspend fun ExploreViewModel.resetPasswordRequest(email: String) {
    try {
        val params = RequestParams()
        params.put("email", email)
        resetRequestResponse.j(Resource.Loading())
        val apiResponse = repository.resetRequest(params)
        resetRequestResponse.j(Resource.Success(apiResponse))
    } catch (e: ApiException) {
        resetRequestResponse.j(Resource.Error<ResponseResetRequest>(e.message,e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        resetRequestResponse.j(Resource.Error<ResponseResetRequest>(e.message,null))
    } catch (e: Exception) {
        resetRequestResponse.j(Resource.Error<ResponseResetRequest>(e.message,null))
    }
}
