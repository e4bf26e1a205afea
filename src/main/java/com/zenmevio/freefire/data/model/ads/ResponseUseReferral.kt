/*
 * Gson model for a referral response. Unlike ResponseAds, its data is a plain string, held
 * alongside a message, status text and a numeric statusCode.
 */
package com.zenmevio.freefire.data.model.ads

import com.google.gson.annotations.SerializedName

data class ResponseUseReferral(@SerializedName("data") val data: String?,
                               @SerializedName("message") val message: String?,
                               @SerializedName("status") val status: String?,
                               @SerializedName("statusCode") val statusCode: Int?)
