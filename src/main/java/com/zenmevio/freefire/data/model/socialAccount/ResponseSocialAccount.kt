package com.zenmevio.freefire.data.model.socialAccount

import com.google.gson.annotations.SerializedName

/** `icon` holds image paths relative to the API's base URL. */
data class SocialAccountData(@SerializedName("icon") val icon: List<String>?)

data class ResponseSocialAccount(@SerializedName("data") val data: List<SocialAccountData>?,
                                 @SerializedName("status") val status: String?,
                                 @SerializedName("statusCode") val statusCode: Int?)
