package com.zenmevio.freefire

/** Called when the user confirms a dialog from [utils.AdHelper.showDialog], with its message. */
interface MaintenanceCallback {
    fun onSubmitListener(message: String)
}
