/*
 * Gson model for the ad unit settings nested under an AdsData record's attributes key, with each
 * snake_case JSON key mapped to a camelCase property.
 */
package com.zenmevio.freefire.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * All eight values are nullable strings kept as the JSON gives them, so callers must check for
 * null and convert any they use as numbers.
 */
data class Attributes(@SerializedName("banner_id")
                      val bannerId: String?,
                      @SerializedName("interstitial_id")
                      val interstitialId: String?,
                      @SerializedName("reward_id")
                      val rewardId: String?,
                      @SerializedName("interstitial_interval")
                      val interstitialInterval: String?,
                      @SerializedName("native_id")
                      val nativeId: String?,
                      @SerializedName("native_index")
                      val nativeIndex: String?,
                      @SerializedName("open_ad_id")
                      val openAdId: String?,
                      @SerializedName("publisher_id")
                      val publisherId: String?)
