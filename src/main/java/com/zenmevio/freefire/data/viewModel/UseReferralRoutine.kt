package com.zenmevio.freefire.data.viewModel

import com.google.gson.JsonObject
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource

class UseReferralRoutine(private val code: String, private val deviceId: String, private val model: ExploreViewModel) {
    suspend fun run() {
        try {
            // Request body is {"code": code, "device_id": deviceId}, with both values sent as
            // given, without checks.
            val requestData = JsonObject()
            requestData.addProperty("code", code)
            requestData.addProperty("device_id", deviceId)
            model.useReferralResponse.postValue(Resource.Loading())
            val response = model.repository.useReferral(requestData)

            model.useReferralResponse.postValue(Resource.Success(response))
        } catch (e: ApiException) {
            // Only API errors pass on error data; offline and other failures post the message with
            // null data.
            model.useReferralResponse.postValue(Resource.Error(e.message, e.errorData))
        } catch (e: ApiExceptionNoInternet) {
            model.useReferralResponse.postValue(Resource.Error(e.message, null))
        } catch (e: Exception) {
            model.useReferralResponse.postValue(Resource.Error(e.message, null))
        }
    }
}
