package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import request.RequestParams

/**
 * Sets a new password using email and code. The password is also sent as password_confirmation, so
 * the two fields always agree.
 */
suspend fun ExploreViewModel.resetConfirmRequest(
    email: String,
    password: String,
    code: String
) {
    try {
        val params = RequestParams()
        params.put("email", email)
        params.put("password", password)
        params.put("password_confirmation", password)
        params.put("code", code)
        resetConfirmResponse.j(Resource.Loading())
        val apiResponse = repository.resetConfirm(params)
        resetConfirmResponse.j(Resource.Success(apiResponse))
    } catch (e: ApiException) {
        // Field-level server errors reach resetConfirmResponse only through this branch.
        resetConfirmResponse.j(Resource.Error<ResponseSuccess>(e.message,e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        resetConfirmResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    } catch (e: Exception) {
        resetConfirmResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    }
}
