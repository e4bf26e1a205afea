package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import request.RequestParams

suspend fun ExploreViewModel.resendRequest(
    email: String
) {
    try {
        val params = RequestParams()
        params.put("email", email)
        // Loading is passed before the call, so it always comes before Success or Error.
        resendResponse.j(Resource.Loading())
        val apiResponse = repository.resend(params)
        resendResponse.j(Resource.Success(apiResponse))
    } catch (e: ApiException) {
        // Only ApiException carries errorData. The other branches pass null, and e.message may
        // also be null.
        resendResponse.j(Resource.Error<ResponseSuccess>(e.message,e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        resendResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    } catch (e: Exception) {
        resendResponse.j(Resource.Error<ResponseSuccess>(e.message,null))
    }
}
