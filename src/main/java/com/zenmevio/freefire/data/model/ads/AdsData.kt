package com.zenmevio.freefire.data.model.ads

import z9.b_2

/**
 * Every field is nullable, so callers must cope with absent attributes or id.
 */
data class AdsData(@b_2("attributes") val attributes: Attributes?,
                   @b_2("id") val id: Int?,
                   @b_2("provider_name") val providerName: String?,
                   @b_2("status") val status: String?,
                   @b_2("type") val type: String?)
