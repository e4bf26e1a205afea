/*
 * Mirrors a nullable public IP into ipAddress, turning null into an empty string.
 */
package com.zenmevio.freefire.data.viewModel

internal fun ExploreViewModel.showPublicIp(publicIp: String?) {
    ipAddress.value = publicIp ?: ""
}
