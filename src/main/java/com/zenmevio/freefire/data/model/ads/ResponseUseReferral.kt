package com.zenmevio.freefire.data.model.ads

import z9.b_2

/**
 * Every field is nullable, and data here is a String rather than an object.
 */
data class ResponseUseReferral(@b_2("data") val data: String?,
                               @b_2("message") val message: String?,
                               @b_2("status") val status: String?,
                               @b_2("statusCode") val statusCode: Int?)
