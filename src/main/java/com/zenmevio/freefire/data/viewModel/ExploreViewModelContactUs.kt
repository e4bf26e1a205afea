package com.zenmevio.freefire.data.viewModel

import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import y9.p_2

internal suspend fun ExploreViewModel.runContactUs(name: String, email: String, deviceId: String, mailSubjectId: String, message: String) {
    try {
        val params = p_2()
        params.j("name", name)
        params.j("email", email)
        params.j("device_id", deviceId)
        params.j("mail_subject_id", mailSubjectId)
        params.j("message", message)
        // Loading goes out only after all five fields are set, right before the network call.
        contactUsResponse.j(Resource.Loading())
        val responseSuccess = repository.contactUs(params)
        contactUsResponse.j(Resource.Success(responseSuccess))
    } catch (e: ApiException) {
        // Only this catch forwards errorData. The generic Exception catch stays last so it cannot
        // shadow the specific ones.
        contactUsResponse.j(Resource.Error(e.message, e.errorData))
    } catch (e: ApiExceptionNoInternet) {
        contactUsResponse.j(Resource.Error(e.message, null))
    } catch (e: Exception) {
        contactUsResponse.j(Resource.Error(e.message, null))
    }
}
