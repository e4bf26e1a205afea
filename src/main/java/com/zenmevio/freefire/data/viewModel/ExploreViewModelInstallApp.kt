/*
 * Reports an app install to the repository with only the device id and mirrors the request's state
 * on installAppResponse.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

internal suspend fun ExploreViewModel.runInstallApp(deviceId: String) {
    try {
        val params = JsonObject()
        params.addProperty("device_id", deviceId)
        installAppResponse.value = Resource.Loading()
        val responseSuccess = repository.installApp(params)
        installAppResponse.value = Resource.Success(responseSuccess)
    } catch (e: ApiException) {
        // ApiException is the only case whose errorData reaches the observer; any other Exception
        // becomes an Error with a null payload.
        installAppResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        installAppResponse.value = Resource.Error(e.message, null)
    } catch (e: Exception) {
        installAppResponse.value = Resource.Error(e.message, null)
    }
}
