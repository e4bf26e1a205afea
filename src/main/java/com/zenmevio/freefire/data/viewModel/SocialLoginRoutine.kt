package com.zenmevio.freefire.data.viewModel

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource

class SocialLoginRoutine(private val account: GoogleSignInAccount, private val model: ExploreViewModel) {
    suspend fun run() {
        try {
            // The body nests the account profile under "provider_user" beside a fixed "provider"
            // of "google", e.g.
            // {"provider":"google","provider_user":{"id":…,"name":…,"email":…,"avatar":…}}.
            val requestData = JsonObject()
            val profileData = JsonObject()
            profileData.addProperty("id", account.id)
            profileData.addProperty("name", account.displayName)
            profileData.addProperty("email", account.email)
            profileData.addProperty("avatar", account.photoUrl.toString())
            requestData.addProperty("provider", "google")
            requestData.add("provider_user", profileData)
            // Posted before the suspending call, so observers can show progress while the request
            // runs.
            model.socialLoginResponse.postValue(Resource.Loading())
            val response = model.repository.socialLogin(requestData)

            model.socialLoginResponse.postValue(Resource.Success(response))
        } catch (e: ApiException) {
            // Server errors keep their error data; offline and other failures post the message
            // with null data.
            model.socialLoginResponse.postValue(Resource.Error(e.message, e.errorData))
        } catch (e: ApiExceptionNoInternet) {
            model.socialLoginResponse.postValue(Resource.Error(e.message, null))
        } catch (e: Exception) {
            model.socialLoginResponse.postValue(Resource.Error(e.message, null))
        }
    }
}
