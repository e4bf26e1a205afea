/*
 * Logs in through the repository with email, password and a remember-me flag, publishing Loading,
 * then Success with the login response or Error, on loginResponse.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal suspend fun ExploreViewModel.runLogin(email: String, password: String, rememberMe: Boolean) {
    try {
        val params = JsonObject()
        params.addProperty("email", email)
        params.addProperty("password", password)
        // rememberMe goes in as a JsonPrimitive through add, unlike the string fields, which use addProperty.
        params.add("remember_me", JsonPrimitive(rememberMe))
        // Loading goes out only once the body is complete, and observers then wait for the
        // repository result.
        loginResponse.value = Resource.Loading()
        val responseLogin = repository.login(params)
        loginResponse.value = Resource.Success(responseLogin)
    } catch (e: ApiException) {
        // errorData from ApiException is passed on so the observer gets the server's error
        // details; other failures pass null.
        loginResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        loginResponse.value = Resource.Error(e.message, null)
    } catch (e: Exception) {
        loginResponse.value = Resource.Error(e.message, null)
    }
}
