package utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.zenmevio.freefire.MaintenanceCallback
import com.zenmevio.freefire.R
import com.google.gson.JsonObject
import util.TokenManager

/** The Explore screens' ad state and their one-button notice dialog. */
object AdHelper {

    /** Ads run for a user who is not premium once the ad unit ids are saved. */
    @JvmStatic
    fun isAdsEnabled(): Boolean {
        val preferences = AppPreferences.preferences ?: return false
        return !preferences.getBoolean("is_premium", false) &&
            !preferences.getString("banner_id", null).isNullOrEmpty()
    }

    /** No ads for this user: premium, or no ad unit ids saved. */
    @JvmStatic
    fun isAdFree(): Boolean = !isAdsEnabled()

    @JvmStatic
    fun isPremium(): Boolean = AppPreferences.preferences?.getBoolean("is_premium", false) ?: false

    /** The signed-in user's profile: the claims of the session token. */
    @JvmStatic
    fun getUserProfile(): JsonObject? = TokenManager.decodedToken()

    /** The support page's address, once saved under "support". */
    @JvmStatic
    fun getSupport(): String? = AppPreferences.preferences?.getString("support", null)

    /** Shows [message] in the popup layout; its yes button closes it and calls [callback]. */
    @JvmStatic
    fun showDialog(context: Context, inflater: LayoutInflater, message: String, isCancelable: Boolean,
                   isCancelTouchOutside: Boolean, callback: MaintenanceCallback) {
        val view = inflater.inflate(R.layout.popup_layout, null)
        view.findViewById<TextView>(R.id.tv_popup_message).text = message
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(isCancelable).create()
        dialog.setCanceledOnTouchOutside(isCancelTouchOutside)
        view.findViewById<TextView>(R.id.tv_yes_button).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                dialog.dismiss()
                callback.onSubmitListener(message)
            }
        }
        dialog.show()
    }
}
