package com.zenmevio.freefire.data.model.request

import com.google.gson.annotations.SerializedName

/** Opens a purchase of a package. */
data class RequestTransaction(@SerializedName("package_id") val packageId: Int)

/** Confirms an opened purchase with the payment's transaction id. */
data class RequestSubscription(@SerializedName("package_id") val packageId: Int,
                               @SerializedName("transaction_id") val transactionId: String)
