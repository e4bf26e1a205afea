package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import y9.p_2
import y9.r_2

internal suspend fun ExploreViewModel.runLogin(email: String, password: String, rememberMe: Boolean) {
    try {
        val params = p_2()
        params.j("email", email)
        params.j("password", password)
        // rememberMe goes through r_2 and i, unlike the string fields, which use j.
        params.i("remember_me", r_2(rememberMe))
        loginResponse.j(Resource.Loading())
        val responseLogin = repository.login(params)
        loginResponse.j(Resource.Success(responseLogin))
    } catch (e: ApiException) {
        // Only ApiException forwards errorData; the other two catches report just the message.
        loginResponse.j(Resource.Error(e.message, e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        loginResponse.j(Resource.Error(e.message, null))
    } catch (e: Exception) {
        loginResponse.j(Resource.Error(e.message, null))
    }
}
