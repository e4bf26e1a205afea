package com.zenmevio.freefire.data.model.ads

import z9.b_2

/**
 * Both data and statusCode may be null, so check them before reading any ad ids.
 */
data class ResponseAds(@b_2("data")
                       val data: AdsData?,
                       @b_2("status")
                       val status: String?,
                       @b_2("statusCode")
                       val statusCode: Int?)
