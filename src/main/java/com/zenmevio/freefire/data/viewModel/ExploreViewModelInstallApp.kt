package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import y9.p_2

internal suspend fun ExploreViewModel.runInstallApp(deviceId: String) {
    try {
        val params = p_2()
        params.j("device_id", deviceId)
        // Loading is set only after device_id is added, right before the repository call.
        installAppResponse.j(Resource.Loading())
        val responseSuccess = repository.installApp(params)
        installAppResponse.j(Resource.Success(responseSuccess))
    } catch (e: ApiException) {
        installAppResponse.j(Resource.Error(e.message, e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        installAppResponse.j(Resource.Error(e.message, null))
    } catch (e: Exception) {
        // Any other failure becomes an Error with no errorData.
        installAppResponse.j(Resource.Error(e.message, null))
    }
}
