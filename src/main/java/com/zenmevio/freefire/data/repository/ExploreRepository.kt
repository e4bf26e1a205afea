/*
 * Gathers the app's backend calls into one repository, with each suspend method building a fresh
 * Api from the stored context and running that one call through apiRequest. Calls made for a
 * signed-in user pass the token that the constructor reads once from shared preferences, while the
 * rest send only the caller's body or nothing. The server list is the one exception: it is exposed
 * as paged LiveData rather than a single suspend result. No method relies on another having run
 * first, so any can be called once the object is built.
 */
package com.zenmevio.freefire.data.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.zenmevio.freefire.data.model.ResponseCheckAuthenticate
import com.zenmevio.freefire.data.model.ResponseLogin
import com.zenmevio.freefire.data.model.ResponseRegisterVerify
import com.zenmevio.freefire.data.model.ResponseResetRequest
import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.model.ResponseUploadMedia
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
import com.zenmevio.freefire.data.model.servers.ServerData
import com.zenmevio.freefire.data.model.socialAccount.ResponseSocialAccount
import com.zenmevio.freefire.data.model.subscription.ResponseTransactionRequest
import com.zenmevio.freefire.data.model.subscriptionPackage.ResponseSubscriptionPackages
import com.zenmevio.freefire.data.network.Api
import com.zenmevio.freefire.data.network.SafeApiCall
import com.zenmevio.freefire.data.pagingSource.ServerListPagingSource

import okhttp3.MultipartBody

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import utils.AppPreferences
import utils.DeviceUtils

import com.google.gson.JsonObject

/**
 * Keeps only the context; every Api client is created inside a single call from it, so no network
 * object is shared between requests.
 */
class ExploreRepository(private val context: Context) : SafeApiCall() {

    /**
     * Set once in init and never written again here, so a token saved to preferences after this
     * instance is built is not picked up by it.
     */
    private var token = ""
    private var userId = ""

    init {
        // AppPreferences.preferences is shared static state: the first repository built fills it
        // with the app's private preferences file and later ones reuse whatever is already set,
        // which is why the !! below cannot meet a null.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = context.getSharedPreferences(
                "com.zenmevio.freefire",
                Context.MODE_PRIVATE
            )
        }
        // A missing token is stored as the text "null"
        token = "${AppPreferences.preferences!!.getString("token_key", null)}"
    }

    /**
     * Each call builds a new Pager. The Paging library runs the factory again on every refresh or
     * invalidation, so each generation gets its own ServerListPagingSource and Api, filtered by
     * isGaming and search (empty by default).
     */
    fun serverList(isGaming: Boolean, search: String = ""): LiveData<PagingData<ServerData>> {
        // Pages hold 10 servers; with no other settings, PagingConfig asks for three times that,
        // 30, on the first load.
        val pager = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { ServerListPagingSource(Api(context), isGaming, search) }
        )
        // Keeps the paging flow running for 5 seconds after the last observer stops, so
        // re-observing within that window, as after a configuration change, does not restart
        // loading.
        return pager.flow.asLiveData(timeoutInMs = 5000L)
    }

    /**
     * As with changePassword, installApp and register, the return type is inferred from what
     * apiRequest yields for this Api call.
     */
    suspend fun advertisements() = apiRequest {
        val api = Api(context)
        api.advertisements()
    }

    suspend fun changePassword(body: JsonObject) = apiRequest {
        val api = Api(context)
        // The stored token goes first, then the caller's body unchanged.
        api.changePassword(token, body)
    }

    suspend fun checkAuthenticate(isRefresh: Boolean): ResponseCheckAuthenticate {
        return apiRequest {
            val api = Api(context)
            api.checkAuthenticate(token, isRefresh)
        }

    }

    /**
     * The device id is added here, so callers give only the network id; both fields go into a new
     * JSON body on every call.
     */
    suspend fun connectVpn(virtualNetworkId: String): ResponseConnectVpn {
        return apiRequest {
            val mBody = JsonObject()
            mBody.addProperty("device_id", DeviceUtils.getDeviceId(context))
            mBody.addProperty("virtual_network_id", virtualNetworkId)
            val api = Api(context)
            api.connectVpn(token, mBody)
        }

    }

    suspend fun contactUs(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest {
            val api = Api(context)
            // Sends no token, only the caller's body.
            api.contactUs(jsonObject)
        }

    }

    suspend fun faqs(): ResponseFaqs {
        return apiRequest {
            val api = Api(context)
            api.faqs()
        }

    }

    suspend fun generalSettings(): ResponseGeneralSettings {
        return apiRequest {
            val api = Api(context)
            api.generalSettings()
        }

    }

    suspend fun installApp(jsonObject: JsonObject) = apiRequest {
        val api = Api(context)
        api.installApp(jsonObject)
    }

    suspend fun legalInformation(): ResponseLegalInformation {
        return apiRequest {
            val api = Api(context)
            api.legalInformation()
        }

    }

    suspend fun login(body: JsonObject): ResponseLogin {
        return apiRequest {
            val api = Api(context)
            // No token is sent, and nothing from the response is written to preferences here, so
            // token keeps the value read in init.
            api.login(body)
        }

    }

    suspend fun logout(): ResponseSuccess {
        return apiRequest {
            val api = Api(context)
            // Sends the stored token; neither the token field nor preferences are cleared by this
            // method.
            api.logout(token)
        }

    }

    suspend fun mailSubjects(): ResponseMailSubject {
        return apiRequest {
            val api = Api(context)
            api.mailSubjects()
        }

    }

    suspend fun myReferral(): ResponseMyReferral {
        return apiRequest {
            val api = Api(context)
            api.myReferral(token)
        }

    }

    suspend fun mySubscription(): ResponseMySubscription {
        return apiRequest {
            val api = Api(context)
            api.mySubscription(token)
        }

    }

    suspend fun offlinePayment(): ResponseOfflinePayment {
        return apiRequest {
            val api = Api(context)
            api.offlinePayment()
        }

    }

    suspend fun oneSignal(): ResponseOneSignal {
        return apiRequest {
            val api = Api(context)
            api.oneSignal()
        }

    }

    /**
     * Returns the same response type as socialLogin, transactionConfirm and uploadMedia.
     */
    suspend fun profileUpdate(jsonObject: JsonObject): ResponseUploadMedia {
        return apiRequest {
            val api = Api(context)
            api.profileUpdate(token, jsonObject)
        }

    }

    suspend fun promotionalPopup(): ResponsePromotionalPopup {
        return apiRequest {
            val api = Api(context)
            api.promotionalPopup()
        }

    }

    suspend fun randomVpnServer(): ResponseRandomVpnServer {
        return apiRequest {
            val api = Api(context)
            api.randomServer()
        }

    }

    /**
     * Sends the caller's body with no token, like registerVerify and resend below.
     */
    suspend fun register(body: JsonObject) = apiRequest {
        val api = Api(context)
        api.register(body)
    }

    suspend fun registerVerify(body: JsonObject): ResponseRegisterVerify {
        return apiRequest {
            val api = Api(context)
            api.registerVerify(body)
        }

    }

    suspend fun resend(body: JsonObject): ResponseSuccess {
        return apiRequest {
            val api = Api(context)
            api.resend(body)
        }

    }

    suspend fun resetConfirm(body: JsonObject): ResponseSuccess {
        return apiRequest {
            val api = Api(context)
            api.resetConfirm(body)
        }

    }

    /**
     * This class keeps no state between resetRequest, resetVerify and resetConfirm, so any value
     * one step needs from another must be carried by the caller in the body.
     */
    suspend fun resetRequest(body: JsonObject): ResponseResetRequest {
        return apiRequest {
            val api = Api(context)
            api.resetRequest(body)
        }

    }

    suspend fun resetVerify(body: JsonObject): ResponseSuccess {
        return apiRequest {
            val api = Api(context)
            api.resetVerify(body)
        }

    }

    suspend fun socialAccounts(): ResponseSocialAccount {
        return apiRequest {
            val api = Api(context)
            api.socialAccounts()
        }

    }

    suspend fun socialLogin(jsonObject: JsonObject): ResponseUploadMedia {
        return apiRequest {
            val api = Api(context)
            api.socialLogin(jsonObject)
        }

    }

    suspend fun subscriptionPackages(): ResponseSubscriptionPackages {
        return apiRequest {
            val api = Api(context)
            api.subscriptionPackages()
        }

    }

    suspend fun transactionConfirm(subscription: RequestSubscription): ResponseUploadMedia {
        return apiRequest {
            val api = Api(context)
            // The typed request objects here and in transactionRequest are passed on as they are,
            // unlike the JsonObject bodies elsewhere.
            api.transactionConfirm(token, subscription)
        }

    }

    suspend fun transactionRequest(transaction: RequestTransaction): ResponseTransactionRequest {
        return apiRequest {
            val api = Api(context)
            api.transactionRequest(token, transaction)
        }

    }

    suspend fun uploadMedia(mediaFile: MultipartBody.Part, waterMark: MultipartBody.Part): ResponseUploadMedia {
        return apiRequest {
            val api = Api(context)
            // Both multipart parts are built by the caller and forwarded after the token in this
            // order: media, then watermark.
            api.uploadMedia(token, mediaFile, waterMark)
        }

    }

    suspend fun useReferral(jsonObject: JsonObject): ResponseUseReferral {
        return apiRequest {
            val api = Api(context)
            // Sends the token plus the caller's JSON body unchanged.
            api.useReferral(token, jsonObject)
        }

    }

}
