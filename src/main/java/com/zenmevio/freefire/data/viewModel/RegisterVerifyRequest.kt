package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.model.ResponseRegisterVerify
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import request.RequestParams

/**
 * Sends otp under the key "code". Results go to registerVerifyResponse as Loading, then Success or
 * Error.
 */
suspend fun ExploreViewModel.registerVerifyRequest(
    email: String, otp: String
) {
    try {
        val params = RequestParams()
        params.put("email", email)
        params.put("code", otp)
        registerVerifyResponse.j(Resource.Loading())
        val apiResponse = repository.registerVerify(params)
        registerVerifyResponse.j(Resource.Success(apiResponse))
    } catch (e: ApiException) {
        registerVerifyResponse.j(Resource.Error<ResponseRegisterVerify>(e.message,e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        registerVerifyResponse.j(Resource.Error<ResponseRegisterVerify>(e.message,null))
    } catch (e: Exception) {
        // Catching Exception also catches CancellationException, so a cancelled call ends as an
        // Error instead of being rethrown.
        registerVerifyResponse.j(Resource.Error<ResponseRegisterVerify>(e.message,null))
    }
}
