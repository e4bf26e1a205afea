/*
 * Gson shape of the general-settings reply, nested two levels. The reply's data object holds a
 * list of settings entries, each with the store link and the maintenance flag. All fields are
 * nullable, so absent keys stay null.
 */
package com.zenmevio.freefire.data.model.generalSettings

import com.google.gson.annotations.SerializedName

/** `underMaintenance` is "0" when the service is open. */
data class GeneralSettingsData(@SerializedName("play_store_link") val playStoreLink: String?,
                               @SerializedName("under_maintenance") val underMaintenance: String?)

data class GeneralSettingsList(@SerializedName("data") val data: List<GeneralSettingsData>?)

data class ResponseGeneralSettings(@SerializedName("data") val data: GeneralSettingsList?,
                                   @SerializedName("status") val status: String?,
                                   @SerializedName("statusCode") val statusCode: Int?)
