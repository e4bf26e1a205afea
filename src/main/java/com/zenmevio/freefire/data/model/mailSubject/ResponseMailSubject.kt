/*
 * Gson shape of the mail-subject reply: a list of id and text pairs, plus the reply's status.
 * Absent keys stay null.
 */
package com.zenmevio.freefire.data.model.mailSubject

import com.google.gson.annotations.SerializedName

data class MailSubjectData(@SerializedName("id") val id: Int?, @SerializedName("text") val text: String?)

data class ResponseMailSubject(@SerializedName("data") val data: List<MailSubjectData>?,
                               @SerializedName("status") val status: String?,
                               @SerializedName("statusCode") val statusCode: Int?)
