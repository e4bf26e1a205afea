/*
 * Declares the backend's endpoints as Retrofit suspend functions and builds the client that serves
 * them. Each call returns the raw Retrofit Response, so callers check the status code and the body
 * themselves. JsonObject bodies go out exactly as the caller built them, while RequestTransaction
 * and RequestSubscription are serialized by Gson through their SerializedName keys. invoke fills
 * in the preferences if they are unset, reads the base URL from them and puts
 * InternetConnectionInterceptor on the OkHttp client. Each method with an Authorization parameter
 * takes the header value from its caller.
 */
package com.zenmevio.freefire.data.network

import android.content.Context
import com.google.gson.JsonObject
import com.zenmevio.freefire.data.model.ResponseCheckAuthenticate
import com.zenmevio.freefire.data.model.ResponseLogin
import com.zenmevio.freefire.data.model.ResponseRegisterVerify
import com.zenmevio.freefire.data.model.ResponseResetRequest
import com.zenmevio.freefire.data.model.ResponseSuccess
import com.zenmevio.freefire.data.model.ResponseUploadMedia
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
import com.zenmevio.freefire.data.model.servers.ResponseServerList
import com.zenmevio.freefire.data.model.socialAccount.ResponseSocialAccount
import com.zenmevio.freefire.data.model.subscription.ResponseTransactionRequest
import com.zenmevio.freefire.data.model.subscriptionPackage.ResponseSubscriptionPackages
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import utils.AppPreferences

/**
 * The Explore backend. `Api(context)` builds a client whose base is [getBaseUrl]; token-bearing
 * calls send the stored token as the Authorization header.
 */
interface Api {
    /**
     * The auth calls take free-form JSON bodies, so the field names they send are chosen by the
     * caller.
     */
    @POST("auth/login") suspend fun login(@Body body: JsonObject): Response<ResponseLogin>
    @POST("auth/register") suspend fun register(@Body body: JsonObject): Response<ResponseSuccess>
    @POST("auth/register/verify") suspend fun registerVerify(@Body body: JsonObject): Response<ResponseRegisterVerify>
    @POST("auth/resend") suspend fun resend(@Body body: JsonObject): Response<ResponseSuccess>
    /**
     * The password-reset calls take no token, unlike changePassword, which needs a signed-in
     * session.
     */
    @POST("auth/password/request") suspend fun resetRequest(@Body body: JsonObject): Response<ResponseResetRequest>
    @POST("auth/password/verify") suspend fun resetVerify(@Body body: JsonObject): Response<ResponseSuccess>
    @POST("auth/password/confirm") suspend fun resetConfirm(@Body body: JsonObject): Response<ResponseSuccess>
    @POST("auth/password/change") suspend fun changePassword(@Header("Authorization") token: String, @Body body: JsonObject): Response<ResponseSuccess>
    /**
     * Unlike login, this reply is ResponseUploadMedia, so the caller reads fields from raw JSON
     * rather than from LoginData.
     */
    @POST("auth/social") suspend fun socialLogin(@Body body: JsonObject): Response<ResponseUploadMedia>
    @POST("auth/logout") suspend fun logout(@Header("Authorization") token: String): Response<ResponseSuccess>
    /**
     * The flag goes out as refresh=true or refresh=false. When the reply's refresh is true, its
     * token replaces the one that was sent.
     */
    @GET("auth/check") suspend fun checkAuthenticate(@Header("Authorization") token: String, @Query("refresh") isRefresh: Boolean): Response<ResponseCheckAuthenticate>

    @POST("profile/update") suspend fun profileUpdate(@Header("Authorization") token: String, @Body body: JsonObject): Response<ResponseUploadMedia>
    @Multipart @POST("media/upload")
    suspend fun uploadMedia(@Header("Authorization") token: String, @Part file: MultipartBody.Part, @Part waterMark: MultipartBody.Part): Response<ResponseUploadMedia>
    /**
     * Applying a code needs a session. myReferral returns the user's own code as a plain string in
     * data.
     */
    @POST("referral/use") suspend fun useReferral(@Header("Authorization") token: String, @Body body: JsonObject): Response<ResponseUseReferral>
    @GET("referral/mine") suspend fun myReferral(@Header("Authorization") token: String): Response<ResponseMyReferral>

    /**
     * This call, like the reference lists below, sends no header, so it can run before sign-in.
     */
    @POST("contact-us") suspend fun contactUs(@Body body: JsonObject): Response<ResponseSuccess>
    @POST("install-app") suspend fun installApp(@Body body: JsonObject): Response<ResponseSuccess>
    /**
     * These GETs take no arguments and no token, and each returns one fixed reply type.
     */
    @GET("faqs") suspend fun faqs(): Response<ResponseFaqs>
    @GET("legal-information") suspend fun legalInformation(): Response<ResponseLegalInformation>
    @GET("mail-subjects") suspend fun mailSubjects(): Response<ResponseMailSubject>
    @GET("social-accounts") suspend fun socialAccounts(): Response<ResponseSocialAccount>
    @GET("general-settings") suspend fun generalSettings(): Response<ResponseGeneralSettings>
    @GET("one-signal") suspend fun oneSignal(): Response<ResponseOneSignal>
    @GET("promotional-popup") suspend fun promotionalPopup(): Response<ResponsePromotionalPopup>
    @GET("advertisements") suspend fun advertisements(): Response<ResponseAds>

    /**
     * A purchase uses two calls: transactionRequest opens it for a package id, and
     * transactionConfirm sends the same id with the payment's transaction id.
     */
    @GET("subscription-packages") suspend fun subscriptionPackages(): Response<ResponseSubscriptionPackages>
    @GET("subscription/mine") suspend fun mySubscription(@Header("Authorization") token: String): Response<ResponseMySubscription>
    @GET("offline-payments") suspend fun offlinePayment(): Response<ResponseOfflinePayment>
    @POST("transactions/request") suspend fun transactionRequest(@Header("Authorization") token: String, @Body body: RequestTransaction): Response<ResponseTransactionRequest>
    @POST("transactions/confirm") suspend fun transactionConfirm(@Header("Authorization") token: String, @Body body: RequestSubscription): Response<ResponseUploadMedia>

    /**
     * Connecting needs a session token, and the body's fields are set by the caller.
     */
    @POST("vpn/connect") suspend fun connectVpn(@Header("Authorization") token: String, @Body body: JsonObject): Response<ResponseConnectVpn>
    @GET("vpn/random") suspend fun randomServer(): Response<ResponseRandomVpnServer>
    /**
     * All four query values are always sent, and Retrofit URL-encodes them. For example, ("free",
     * 20, 2, "") requests servers?type=free&per_page=20&page=2&search= relative to the base.
     * ServerListPage.lastPage gives the final page number.
     */
    @GET("servers")
    suspend fun serversList(@Query("type") type: String, @Query("per_page") perPage: Int, @Query("page") page: Int, @Query("search") search: String): Response<ResponseServerList>

    companion object {
        /** The setting (app preferences) that names the backend; see [getBaseUrl]. */
        const val BASE_URL_KEY = "explore_base_url"

        /** The setting that names the public-IP lookup (a plain-text address), when not the public one. */
        const val IP_LOOKUP_URL_KEY = "ip_lookup_url"

        /** The backend's base, with a trailing slash, from the [BASE_URL_KEY] setting. */
        fun getBaseUrl(): String {
            // When the preferences are null, or the key is unset, this throws rather than building
            // a client with no base.
            val url = AppPreferences.preferences?.getString(BASE_URL_KEY, null)
                ?: throw IllegalStateException("setting $BASE_URL_KEY is not set")
            // Retrofit's builder rejects a base whose path does not end in /, so one is added
            // here. A value such as .../v1 becomes .../v1/, and a value that already ends in / is
            // kept as it is.
            return if (url.endsWith("/")) url else "$url/"
        }

        // Allows Api(context) to be called like a constructor. Each call builds a new OkHttp
        // client and Retrofit instance.
        operator fun invoke(context: Context): Api {
            // The preferences are filled in only when unset, so getBaseUrl can read them, and a
            // store set earlier is kept.
            if (AppPreferences.preferences == null) {
                AppPreferences.preferences = context.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE)
            }
            // InternetConnectionInterceptor is the only interceptor added here, and it runs on
            // every request made through this client.
            val client = OkHttpClient.Builder()
                .addInterceptor(InternetConnectionInterceptor(context))
                .build()
            // getBaseUrl is read once per build, so changing the setting later affects only Api
            // instances created afterwards.
            return Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api::class.java)
        }
    }
}
