package com.zenmevio.freefire.data.model.ads

import z9.b_2

/**
 * Every value, interval and index included, is a nullable String; callers must null-check and
 * convert it, since nothing here parses it.
 */
data class Attributes(@b_2("banner_id")
                      val bannerId: String?,
                      @b_2("interstitial_id")
                      val interstitialId: String?,
                      @b_2("reward_id")
                      val rewardId: String?,
                      @b_2("interstitial_interval")
                      val interstitialInterval: String?,
                      @b_2("native_id")
                      val nativeId: String?,
                      @b_2("native_index")
                      val nativeIndex: String?,
                      @b_2("open_ad_id")
                      val openAdId: String?,
                      @b_2("publisher_id")
                      val publisherId: String?)
