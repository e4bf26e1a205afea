package com.zenmevio.freefire.data.model.referral

import com.google.gson.annotations.SerializedName

/** `data` is the user's own referral code. */
data class ResponseMyReferral(@SerializedName("data") val data: String?,
                              @SerializedName("message") val message: String?,
                              @SerializedName("status") val status: String?,
                              @SerializedName("statusCode") val statusCode: Int?)
