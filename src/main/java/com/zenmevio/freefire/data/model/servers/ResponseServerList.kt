package com.zenmevio.freefire.data.model.servers

import com.google.gson.annotations.SerializedName

/** One page of servers; `lastPage` is the number of the final page. */
data class ServerListPage(@SerializedName("data") val data: List<ServerData>?,
                          @SerializedName("last_page") val lastPage: Int?)

data class ResponseServerList(@SerializedName("data") val data: ServerListPage?)

data class ServerData(@SerializedName("id") val id: Int?,
                      @SerializedName("name") val name: String?,
                      @SerializedName("virtual_networks") val virtualNetworks: List<VirtualNetwork>?)

/** `serverType` is "free", "paid" or "reward". */
data class VirtualNetwork(@SerializedName("id") val id: Int?,
                          @SerializedName("server_type") val serverType: String?,
                          @SerializedName("ping_numbers") val pingNumbers: PingNumbers?,
                          @SerializedName("state") val state: State?,
                          @SerializedName("country") val country: Country?)

data class PingNumbers(@SerializedName("start") val start: Int?, @SerializedName("end") val end: Int?)

data class State(@SerializedName("name") val name: String?)

/** `attachments` are image paths relative to the API's base URL. */
data class Country(@SerializedName("name") val name: String?,
                   @SerializedName("attachments") val attachments: List<String>?)
