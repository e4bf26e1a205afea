package com.zenmevio.freefire.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

// Small helpers the Explore screens share.

fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun progress(progressBar: ProgressBar, visible: Boolean) {
    progressBar.isVisible = visible
}

private val loadingDialogs = WeakHashMap<Fragment, AlertDialog>()

/** Shows a blocking spinner over the screen until [hideLoading]. */
fun Fragment.loading() {
    if (loadingDialogs[this]?.isShowing == true) return
    loadingDialogs[this] = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext()))
        .setCancelable(false).show()
}

fun Fragment.hideLoading() {
    loadingDialogs.remove(this)?.dismiss()
}

/** Opens [url] in a browser; a missing address does nothing. */
fun Fragment.openUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens this app's store page. */
fun openPlayStore(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun commingSoon(context: Context) {
    Toast.makeText(context, "Coming soon", Toast.LENGTH_SHORT).show()
}

/**
 * A notice with a title, a message and one button; the button closes it and calls [onClick]. The
 * texts are kept in the arguments, so a notice that the system rebuilds shows them again.
 */
class Dialog(
    title: String = "",
    button: String = "",
    message: String = "",
    private val onClick: (Int, Int) -> Unit = { _, _ -> },
) : DialogFragment() {
    init {
        arguments = bundleOf("title" to title, "button" to button, "message" to message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog =
        AlertDialog.Builder(requireContext()).setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(requireArguments().getString("button")) { _, which -> onClick(which, 0) }.create()
}

/** Tells a guest that this needs an account (the sign-in screen belongs to the other version's navigation). */
fun btnLogin(context: Context, view: View, fragmentManager: androidx.fragment.app.FragmentManager) {
    Dialog(message = "Please log in to use this.", button = context.getString(android.R.string.ok))
        .show(fragmentManager, "login")
}
