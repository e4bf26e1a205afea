/*
 * Gson shape of a reply that carries an app id. Its data object holds a data list whose entries
 * each have app_id, and every level may be null.
 */
package com.zenmevio.freefire.data.model.oneSignal

import com.google.gson.annotations.SerializedName

data class OneSignalData(@SerializedName("app_id") val appId: String?)

data class OneSignalList(@SerializedName("data") val data: List<OneSignalData>?)

data class ResponseOneSignal(@SerializedName("data") val data: OneSignalList?,
                             @SerializedName("status") val status: String?,
                             @SerializedName("statusCode") val statusCode: Int?)
