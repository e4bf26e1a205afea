/*
 * Gson shape of the FAQ list reply. Each entry pairs a question with its answer, and every field
 * is nullable, so keys missing from the JSON stay null.
 */
package com.zenmevio.freefire.data.model.faqs

import com.google.gson.annotations.SerializedName

data class FaqsData(@SerializedName("question") val question: String?,
                    @SerializedName("answer") val answer: String?)

data class ResponseFaqs(@SerializedName("data") val data: List<FaqsData>?,
                        @SerializedName("status") val status: String?,
                        @SerializedName("statusCode") val statusCode: Int?)
