/*
 * Top-level Gson wrapper for an ads response that holds the AdsData payload with status text and a
 * numeric statusCode.
 */
package com.zenmevio.freefire.data.model.ads

import com.google.gson.annotations.SerializedName

data class ResponseAds(@SerializedName("data")
                       val data: AdsData?,
                       @SerializedName("status")
                       val status: String?,
                       @SerializedName("statusCode")
                       val statusCode: Int?)
