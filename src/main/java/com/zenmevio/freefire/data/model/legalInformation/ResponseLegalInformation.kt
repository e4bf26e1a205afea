/*
 * Gson shape of the legal-information reply: a list of named documents with their descriptions,
 * plus the reply's status text and code. Any absent key stays null.
 */
package com.zenmevio.freefire.data.model.legalInformation

import com.google.gson.annotations.SerializedName

data class LegalInformtionData(@SerializedName("name") val name: String?,
                               @SerializedName("description") val description: String?)

data class ResponseLegalInformation(@SerializedName("data") val data: List<LegalInformtionData>?,
                                    @SerializedName("status") val status: String?,
                                    @SerializedName("statusCode") val statusCode: Int?)
