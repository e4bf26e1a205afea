/*
 * Gson shape of the subscription-package list. Each package has a name, a price and a duration
 * counted in the unit durationType names, so duration 3 with "Month" means three months. The reply
 * also carries status text and a status code.
 */
package com.zenmevio.freefire.data.model.subscriptionPackage

import com.google.gson.annotations.SerializedName

/** `durationType` names the unit of `duration`, e.g. "Month". */
data class SubscriptionPackagesData(@SerializedName("name") val name: String?,
                                    @SerializedName("duration") val duration: Int?,
                                    @SerializedName("duration_type") val durationType: String?,
                                    @SerializedName("price") val price: Int?)

data class ResponseSubscriptionPackages(@SerializedName("data") val data: List<SubscriptionPackagesData>?,
                                        @SerializedName("status") val status: String?,
                                        @SerializedName("statusCode") val statusCode: Int?)
