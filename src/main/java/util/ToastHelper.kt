/*
 * Shows a short toast. The top-level overload turns a null message into an empty string first.
 */
package util

import android.content.Context
import android.widget.Toast

object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(context: Context, message: String?) = ToastHelper.showToast(context, message ?: "")
