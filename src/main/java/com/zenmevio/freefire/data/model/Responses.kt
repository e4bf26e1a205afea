package com.zenmevio.freefire.data.model

import android.graphics.drawable.Drawable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A reply that carries only its message and status. */
data class ResponseSuccess(@SerializedName("message") val message: String?,
                           @SerializedName("status") val status: String?,
                           @SerializedName("statusCode") val statusCode: Int?)

/** The session a login or a verified sign-up opens: the token that later calls send. */
data class LoginData(@SerializedName("token") val token: String?)

data class ResponseLogin(@SerializedName("data") val data: LoginData?,
                         @SerializedName("message") val message: String?)

/** A verified sign-up opens a session as a login does. */
typealias ResponseRegisterVerify = ResponseLogin

/** `refresh` is true when the server issued a new `token` in place of the one sent. */
data class CheckAuthenticateData(@SerializedName("refresh") val refresh: Boolean?,
                                 @SerializedName("token") val token: String?)

data class ResponseCheckAuthenticate(@SerializedName("data") val data: CheckAuthenticateData?)

typealias ResponseResetRequest = ResponseSuccess

/** Profile, upload, social-login and purchase-confirm replies: the stored record as JSON. */
data class ResponseUploadMedia(@SerializedName("data") val data: JsonObject?,
                               @SerializedName("message") val message: String?)

/** An app installed on the device, as the split-tunnel list shows it. */
data class InstalledApplication(val name: String, val icon: Drawable?, val packageName: String)
