package com.zenmevio.freefire

/** Called when the user confirms a dialog from [utils.AdHelper.showDialog], with its message. */
fun interface MaintenanceCallback {
    fun onSubmitListener(message: String)
}
