/*
 * Sends a contact-us message built from five form fields to the repository and reports it on
 * contactUsResponse as Loading, then Success or Error.
 */
package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.google.gson.JsonObject

internal suspend fun ExploreViewModel.runContactUs(name: String, email: String, deviceId: String, mailSubjectId: String, message: String) {
    try {
        val params = JsonObject()
        params.addProperty("name", name)
        params.addProperty("email", email)
        params.addProperty("device_id", deviceId)
        params.addProperty("mail_subject_id", mailSubjectId)
        params.addProperty("message", message)
        // Set after all five fields are added, so the Loading state covers only the repository
        // call.
        contactUsResponse.value = Resource.Loading()
        val responseSuccess = repository.contactUs(params)
        contactUsResponse.value = Resource.Success(responseSuccess)
    } catch (e: ApiException) {
        // Server-side failures keep their errorData for the observer; the connectivity and generic
        // branches carry only a message.
        contactUsResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        contactUsResponse.value = Resource.Error(e.message, null)
    } catch (e: Exception) {
        contactUsResponse.value = Resource.Error(e.message, null)
    }
}
