/*
 * Keeps the screen-facing state for a VPN client and turns repository calls into observable
 * LiveData that the UI watches. Most actions launch a coroutine in viewModelScope, set their
 * LiveData to Resource.Loading, await one suspend call on the ExploreRepository, and then publish
 * Resource.Success or Resource.Error. Other actions hand their work to a helper, either a member
 * function or a routine object that receives this view model so it can reach the repository and
 * the matching LiveData field. The public IP lookup runs on the IO dispatcher and posts its result
 * back on the main thread. Concurrent calls to one action share a single LiveData, so whichever
 * call finishes last decides what observers see.
 */
package com.zenmevio.freefire.data.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.zenmevio.freefire.data.model.ResponseCheckAuthenticate
import com.zenmevio.freefire.data.model.ResponseLogin
import com.zenmevio.freefire.data.model.ResponseRegisterVerify
import com.zenmevio.freefire.data.model.ResponseResetRequest
import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.model.ResponseUploadMedia
import com.zenmevio.freefire.data.model.SelectedVPN
import com.zenmevio.freefire.data.model.ads.ResponseAds
import com.zenmevio.freefire.data.model.ads.ResponseUseReferral
import com.zenmevio.freefire.data.model.connect.ResponseConnectVpn
import com.zenmevio.freefire.data.model.faqs.ResponseFaqs
import com.zenmevio.freefire.data.model.generalSettings.ResponseGeneralSettings
import com.zenmevio.freefire.data.model.legalInformation.ResponseLegalInformation
import com.zenmevio.freefire.data.model.mailSubject.ResponseMailSubject
import com.zenmevio.freefire.data.model.mySubscription.ResponseMySubscription
import com.zenmevio.freefire.data.model.offlinePayment.ResponseOfflinePayment
import com.zenmevio.freefire.data.model.oneSignal.ResponseOneSignal
import com.zenmevio.freefire.data.model.promotionalPopup.ResponsePromotionalPopup
import com.zenmevio.freefire.data.model.randomVpn.ResponseRandomVpnServer
import com.zenmevio.freefire.data.model.referral.ResponseMyReferral
import com.zenmevio.freefire.data.model.request.RequestSubscription
import com.zenmevio.freefire.data.model.request.RequestTransaction
import com.zenmevio.freefire.data.model.socialAccount.ResponseSocialAccount
import com.zenmevio.freefire.data.model.subscription.ResponseTransactionRequest
import com.zenmevio.freefire.data.model.subscriptionPackage.ResponseSubscriptionPackages
import com.zenmevio.freefire.data.network.Api
import utils.AppPreferences
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import com.zenmevio.freefire.data.repository.ExploreRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URL

/**
 * The repository is the only data source for every request; it is passed in at construction, so
 * whatever creates the view model has to supply it.
 */
class ExploreViewModel(val repository: ExploreRepository) : ViewModel() {
    /**
     * Starts as null, and LiveData counts that as a set value, so observers registered before any
     * selection get one null callback and must handle it.
     */
    val selectedVpn = MutableLiveData<SelectedVPN>(null)

    /**
     * Moves through Loading, then Success or Error, for one connectVpn call; observers should wait
     * for a final state before acting.
     */
    val connectVpnResponse = MutableLiveData<Resource<ResponseConnectVpn>>()
    /**
     * The returned Job belongs to viewModelScope, so clearing the view model cancels the request.
     * For example, connectVpn(42) sends the id "42" to the repository.
     */
    fun connectVpn(id: Int) = viewModelScope.launch {
        try {
            // Loading is published before the network call so the UI can show progress right away;
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            connectVpnResponse.value = Resource.Loading()
            // A suspend call; when it throws, Success is skipped and control jumps to the matching
            // catch block.
            val response = repository.connectVpn(id.toString())
            connectVpnResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            // Only this branch passes the server's errorData along, so the UI can show field-level
            // details for API errors.
            connectVpnResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            // Kept as its own branch so a no-internet failure gives its own message, although the
            // result has the same shape as the generic case.
            connectVpnResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            // Catches anything else, so a failed request becomes an Error state instead of
            // crashing the coroutine.
            connectVpnResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Returns the repository's result as it is, without launching a coroutine or publishing a
     * Resource; paging or caching depends on what the repository returns. An empty search string
     * is the default and is passed straight through.
     */
    fun serverList(refresh: Boolean, search: String = "") = repository.serverList(refresh, search)

    /**
     * Holds the Loading, Success or Error state of randomVpnServer, in the same order used by
     * connectVpn.
     */
    val randomVpnServerResponse = MutableLiveData<Resource<ResponseRandomVpnServer>>()
    fun randomVpnServer() = viewModelScope.launch {
        try {
            randomVpnServerResponse.value = Resource.Loading()
            val response = repository.randomVpnServer()
            randomVpnServerResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            randomVpnServerResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            randomVpnServerResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            randomVpnServerResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Starts as an empty string before any lookup; a failed lookup later replaces it with null, so
     * observers must allow both.
     */
    val ipAddress = MutableLiveData<String>("")

    // Reads the public IP on the IO dispatcher, then publishes it on the main thread.
    private suspend fun getPublicIpAddress() {
        // Blocking stream I/O must not run on the main thread, so the whole lookup moves to the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            // This local name hides the LiveData field, which is why the update further down uses
            // the this@ExploreViewModel qualifier.
            var ipAddress: String? = null
            try {
                // Uses the URL stored under Api.IP_LOOKUP_URL_KEY when preferences exist and hold
                // that key; otherwise it falls back to the ipify address. A malformed stored URL
                // throws here and ends in the catch below.
                val url = URL(AppPreferences.preferences?.getString(Api.IP_LOOKUP_URL_KEY, null) ?: "https://api.ipify.org/")
                // The backticks are needed because in is a Kotlin keyword.
                val `in` = BufferedReader(InputStreamReader(url.openStream()))
                // Only the first line of the response body is taken as the address; use closes the
                // reader even if reading throws, and an empty body gives null.
                ipAddress = `in`.use { it.readLine() }
            } catch (e: Exception) {
                // Errors are only printed, and the null address is still published below.
                e.printStackTrace()
            }
            // LiveData.value may only be set on the main thread, so the result is handed back
            // there before it is assigned.
            withContext(Dispatchers.Main) {
                this@ExploreViewModel.ipAddress.value = ipAddress
            }
        }
    }

    /**
     * Fire-and-forget wrapper that gives the suspend lookup a lifecycle-bound scope; each call
     * triggers a new network request.
     */
    fun updateIp() = viewModelScope.launch {
        getPublicIpAddress()
    }

    /**
     * Filled by the login flow rather than by this launcher directly.
     */
    val loginResponse = MutableLiveData<Resource<ResponseLogin>>()
    /**
     * All the work, including isRemember, goes to runLogin; this launcher only supplies the
     * coroutine scope.
     */
    fun login(email: String, password: String, isRemember: Boolean) = viewModelScope.launch {
        runLogin(email, password, isRemember)
    }

    /**
     * Typed as ResponseUploadMedia, the same response model used by profile updates and media
     * uploads.
     */
    val socialLoginResponse = MutableLiveData<Resource<ResponseUploadMedia>>()
    /**
     * The routine sends the account's id, name, email and photo URL as the Google provider user.
     */
    fun socialLogin(account: GoogleSignInAccount) = viewModelScope.launch {
        // The routine gets this view model so it can use the repository and publish to the shared
        // LiveData fields.
        SocialLoginRoutine(account, this@ExploreViewModel).run()
    }

    /**
     * Holds the result of register, which fills it through registerRequest.
     */
    val registerResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun register(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        password: String
    ) = viewModelScope.launch {
        // The five fields are forwarded in the same order to registerRequest; they are not
        // validated here.
        registerRequest(firstName, lastName, phone, email, password)
    }

    /**
     * Holds the logout result; it follows the same Loading-then-result sequence as the other
     * direct requests.
     */
    val logoutResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun logout() = viewModelScope.launch {
        try {
            logoutResponse.value = Resource.Loading()
            val response = repository.logout()
            logoutResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            logoutResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            logoutResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            logoutResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the result of the one-time-code check after registration, which is filled by
     * registerVerifyRequest.
     */
    val registerVerifyResponse = MutableLiveData<Resource<ResponseRegisterVerify>>()
    fun registerVerify(email: String, otp: String) = viewModelScope.launch {
        registerVerifyRequest(email, otp)
    }

    /**
     * Holds the password-reset code check, which is filled by ResetVerifyRoutine.
     */
    val resetVerifyResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun resetVerify(email: String, otp: String) = viewModelScope.launch {
        // The email, the code and this view model go to the routine, which runs inside this
        // launched coroutine and is cancelled with it.
        ResetVerifyRoutine(email, otp, this@ExploreViewModel).run()
    }

    val resendResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun resend(email: String) = viewModelScope.launch {
        resendRequest(email)
    }

    /**
     * Typed as ResponseResetRequest rather than ResponseSuccess, so reset requests have their own
     * response model.
     */
    val resetRequestResponse = MutableLiveData<Resource<ResponseResetRequest>>()
    fun resetRequest(email: String) = viewModelScope.launch {
        resetPasswordRequest(email)
    }

    val resetConfirmResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun resetConfirm(email: String, password: String, code: String) = viewModelScope.launch {
        resetConfirmRequest(email, password, code)
    }

    /**
     * Both password values are forwarded to runChangePassword; any check that they match is not
     * done in this launcher.
     */
    val changePasswordResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun changePassword(password: String, confirmPassword: String) = viewModelScope.launch {
        runChangePassword(password, confirmPassword)
    }

    /**
     * Holds the profile update result; the request body is whatever JSON the caller builds.
     */
    val profileUpdateResponse = MutableLiveData<Resource<ResponseUploadMedia>>()
    fun profileUpdate(jsonObject: JsonObject) = viewModelScope.launch {
        try {
            profileUpdateResponse.value = Resource.Loading()
            // The Gson JsonObject is sent without any change or checking here, so the caller
            // decides which profile fields are included.
            val response = repository.profileUpdate(jsonObject)
            profileUpdateResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            profileUpdateResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            profileUpdateResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            profileUpdateResponse.value = Resource.Error(e.message, null)
        }
    }

    val uploadMediaResponse = MutableLiveData<Resource<ResponseUploadMedia>>()
    fun uploadMedia(file: File) = viewModelScope.launch {
        // The file is given to UploadMediaRoutine together with this view model; reading and
        // sending it happen inside that routine.
        UploadMediaRoutine(file, this@ExploreViewModel).run()
    }

    /**
     * Holds the FAQ result; a new call overwrites the previous Success with Loading, so lists
     * bound to it should tolerate a transient Loading.
     */
    val faqsResponse = MutableLiveData<Resource<ResponseFaqs>>()
    fun faqs() = viewModelScope.launch {
        try {
            faqsResponse.value = Resource.Loading()
            val response = repository.faqs()
            faqsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            faqsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            faqsResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            faqsResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the contact subjects; their ids are what contactUs expects in mailSubjectId.
     */
    val mailSubjectsResponse = MutableLiveData<Resource<ResponseMailSubject>>()
    fun mailSubjects() = viewModelScope.launch {
        try {
            mailSubjectsResponse.value = Resource.Loading()
            val response = repository.mailSubjects()
            mailSubjectsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            mailSubjectsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            mailSubjectsResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            mailSubjectsResponse.value = Resource.Error(e.message, null)
        }
    }

    val contactUsResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun contactUs(
        name: String,
        email: String,
        deviceId: String,
        mailSubjectId: String,
        message: String
    ) = viewModelScope.launch {
        // All five contact fields are passed in order to runContactUs.
        runContactUs(name, email, deviceId, mailSubjectId, message)
    }

    /**
     * Holds the result of reporting an app install for the given device id, which runInstallApp
     * fills in.
     */
    val installAppResponse = MutableLiveData<Resource<ResponseSuccess>>()
    fun installApp(deviceId: String) = viewModelScope.launch {
        runInstallApp(deviceId)
    }

    val socialAccountsResponse = MutableLiveData<Resource<ResponseSocialAccount>>()
    fun socialAccounts() = viewModelScope.launch {
        try {
            socialAccountsResponse.value = Resource.Loading()
            val response = repository.socialAccounts()
            socialAccountsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            socialAccountsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            socialAccountsResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            socialAccountsResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the general settings result in the same three-state form as the other fetches.
     */
    val generalSettingsResponse = MutableLiveData<Resource<ResponseGeneralSettings>>()
    fun generalSettings() = viewModelScope.launch {
        try {
            generalSettingsResponse.value = Resource.Loading()
            val response = repository.generalSettings()
            generalSettingsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            generalSettingsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            generalSettingsResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            generalSettingsResponse.value = Resource.Error(e.message, null)
        }
    }

    val oneSignalResponse = MutableLiveData<Resource<ResponseOneSignal>>()
    fun oneSignal() = viewModelScope.launch {
        try {
            oneSignalResponse.value = Resource.Loading()
            val response = repository.oneSignal()
            oneSignalResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            oneSignalResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            oneSignalResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            oneSignalResponse.value = Resource.Error(e.message, null)
        }
    }

    val legalInformationResponse = MutableLiveData<Resource<ResponseLegalInformation>>()
    fun legalInformation() = viewModelScope.launch {
        try {
            legalInformationResponse.value = Resource.Loading()
            val response = repository.legalInformation()
            legalInformationResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            legalInformationResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            legalInformationResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            legalInformationResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the advertisement configuration result.
     */
    val advertisementsResponse = MutableLiveData<Resource<ResponseAds>>()
    fun advertisements() = viewModelScope.launch {
        try {
            advertisementsResponse.value = Resource.Loading()
            val response = repository.advertisements()
            advertisementsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            advertisementsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            advertisementsResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            advertisementsResponse.value = Resource.Error(e.message, null)
        }
    }

    val promotionalPopupResponse = MutableLiveData<Resource<ResponsePromotionalPopup>>()
    fun promotionalPopup() = viewModelScope.launch {
        try {
            promotionalPopupResponse.value = Resource.Loading()
            val response = repository.promotionalPopup()
            promotionalPopupResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            promotionalPopupResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            promotionalPopupResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            promotionalPopupResponse.value = Resource.Error(e.message, null)
        }
    }

    val myReferralResponse = MutableLiveData<Resource<ResponseMyReferral>>()
    fun myReferral() = viewModelScope.launch {
        try {
            myReferralResponse.value = Resource.Loading()
            val response = repository.myReferral()
            myReferralResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            myReferralResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            myReferralResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            myReferralResponse.value = Resource.Error(e.message, null)
        }
    }

    val offlinePaymentResponse = MutableLiveData<Resource<ResponseOfflinePayment>>()
    fun offlinePayment() = viewModelScope.launch {
        try {
            offlinePaymentResponse.value = Resource.Loading()
            val response = repository.offlinePayment()
            offlinePaymentResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            offlinePaymentResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            offlinePaymentResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            offlinePaymentResponse.value = Resource.Error(e.message, null)
        }
    }

    val useReferralResponse = MutableLiveData<Resource<ResponseUseReferral>>()
    fun useReferral(code: String, deviceId: String) = viewModelScope.launch {
        // The referral code, the device id and this view model go to the routine that fills
        // useReferralResponse.
        UseReferralRoutine(code, deviceId, this@ExploreViewModel).run()
    }

    /**
     * Holds the state of creating a transaction before it is confirmed.
     */
    val transactionRequestResponse = MutableLiveData<Resource<ResponseTransactionRequest>>()
    fun transactionRequest(request: RequestTransaction) = viewModelScope.launch {
        try {
            transactionRequestResponse.value = Resource.Loading()
            // The RequestTransaction object is sent as the caller built it.
            val response = repository.transactionRequest(request)
            transactionRequestResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            transactionRequestResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            transactionRequestResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            transactionRequestResponse.value = Resource.Error(e.message, null)
        }
    }

    val transactionConfirmResponse = MutableLiveData<Resource<ResponseUploadMedia>>()
    /**
     * Sends a RequestSubscription, and its result uses the ResponseUploadMedia model, so observers
     * parse it like a profile response.
     */
    fun transactionConfirm(request: RequestSubscription) = viewModelScope.launch {
        try {
            transactionConfirmResponse.value = Resource.Loading()
            val response = repository.transactionConfirm(request)
            transactionConfirmResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            transactionConfirmResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            transactionConfirmResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            transactionConfirmResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the user's current subscription result.
     */
    val mySubscriptionResponse = MutableLiveData<Resource<ResponseMySubscription>>()
    fun mySubscription() = viewModelScope.launch {
        try {
            mySubscriptionResponse.value = Resource.Loading()
            val response = repository.mySubscription()
            mySubscriptionResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            mySubscriptionResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            mySubscriptionResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            mySubscriptionResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the list of available subscription packages.
     */
    val subscriptionPackagesResponse = MutableLiveData<Resource<ResponseSubscriptionPackages>>()
    fun subscriptionPackages() = viewModelScope.launch {
        try {
            subscriptionPackagesResponse.value = Resource.Loading()
            val response = repository.subscriptionPackages()
            subscriptionPackagesResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            subscriptionPackagesResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            subscriptionPackagesResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            subscriptionPackagesResponse.value = Resource.Error(e.message, null)
        }
    }

    /**
     * Holds the result of the session check.
     */
    val checkAuthenticateResponse = MutableLiveData<Resource<ResponseCheckAuthenticate>>()
    /**
     * isRefresh defaults to false and is passed to the repository unchanged; for example,
     * checkAuthenticate() sends false and checkAuthenticate(true) sends true.
     */
    fun checkAuthenticate(isRefresh: Boolean = false) = viewModelScope.launch {
        try {
            checkAuthenticateResponse.value = Resource.Loading()
            val response = repository.checkAuthenticate(isRefresh)
            checkAuthenticateResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            checkAuthenticateResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            checkAuthenticateResponse.value = Resource.Error(e.message, null)
        } catch (e: Exception) {
            // Like the other generic branches, errorData is null here, so the UI gets only the
            // exception message, which may itself be null.
            checkAuthenticateResponse.value = Resource.Error(e.message, null)
        }
    }
}
