package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import y9.p_2

/**
 * password is sent as current_password; confirmPassword fills both new password fields.
 */
internal suspend fun ExploreViewModel.runChangePassword(password: String, confirmPassword: String) {
    try {
        val params = p_2()
        params.j("current_password", password)
        params.j("password", confirmPassword)
        params.j("password_confirmation", confirmPassword)
        // Loading goes out just before the repository call, after all three fields are set.
        changePasswordResponse.j(Resource.Loading())
        val responseSuccess = repository.changePassword(params)
        changePasswordResponse.j(Resource.Success(responseSuccess))
    } catch (e: ApiException) {
        changePasswordResponse.j(Resource.Error(e.message, e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        changePasswordResponse.j(Resource.Error(e.message, null))
    } catch (e: Exception) {
        changePasswordResponse.j(Resource.Error(e.message, null))
    }
}
