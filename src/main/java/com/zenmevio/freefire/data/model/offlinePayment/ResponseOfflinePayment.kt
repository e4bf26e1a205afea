/*
 * Gson shape of the offline-payment reply. Each entry has a title and a list of attachments,
 * alongside the reply's status text and code. Absent keys stay null.
 */
package com.zenmevio.freefire.data.model.offlinePayment

import com.google.gson.annotations.SerializedName

/** `attachments` holds image paths relative to the API's base URL. */
data class OfflinePaymentData(@SerializedName("title") val title: String?,
                              @SerializedName("attachments") val attachments: List<String>?)

data class ResponseOfflinePayment(@SerializedName("data") val data: List<OfflinePaymentData>?,
                                  @SerializedName("status") val status: String?,
                                  @SerializedName("statusCode") val statusCode: Int?)
