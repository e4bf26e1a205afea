/*
 * Sends a change-password request through the repository and publishes its progress and outcome on
 * changePasswordResponse. The password argument is sent as current_password, and any thrown
 * Exception ends as an Error state instead of reaching the caller.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

internal suspend fun ExploreViewModel.runChangePassword(password: String, confirmPassword: String) {
    try {
        val params = JsonObject()
        params.addProperty("current_password", password)
        params.addProperty("password", confirmPassword)
        params.addProperty("password_confirmation", confirmPassword)
        // Loading is posted after the body is built, so observers see it only while the repository
        // call is pending.
        changePasswordResponse.value = Resource.Loading()
        val responseSuccess = repository.changePassword(params)
        changePasswordResponse.value = Resource.Success(responseSuccess)
    } catch (e: ApiException) {
        // Only this branch forwards errorData; the other catches pass null.
        changePasswordResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        changePasswordResponse.value = Resource.Error(e.message, null)
    } catch (e: Exception) {
        changePasswordResponse.value = Resource.Error(e.message, null)
    }
}
