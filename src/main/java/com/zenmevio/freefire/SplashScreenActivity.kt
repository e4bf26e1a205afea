/*
 * Runs the splash flow. It applies the stored theme and language, then checks whether a VPN
 * transport is active while neither OpenVPNService nor OurVpnService reports a running session; in
 * that case it blocks with a warning dialog. Otherwise, or after a RESULT_OK activity result,
 * _vpnStartState turns true and fetchStartupData starts a chain of view-model requests: general
 * settings lead to a maintenance dialog, an authentication check or the advertisements request,
 * and each path ends by opening MainActivity and finishing. Shared preferences hold the login
 * flag, token, store link, OneSignal id and ad unit ids written along the way.
 */
package com.zenmevio.freefire

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import base.BaseActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenmevio.freefire.data.factory.ViewModelFactory
import com.zenmevio.freefire.data.network.Resource
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.data.services.OurVpnService
import com.zenmevio.freefire.data.viewModel.ExploreViewModel
import com.zenmevio.freefire.databinding.ActivitySplashScreenBinding
import com.zenmevio.freefire.databinding.PopupNoInternetBinding

import de.blinkt.openvpn.core.OpenVPNService

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import listener.DisconnectDialogListener
import listener.ExitClickListener
import listener.ExitDialogListener
import listener.RetryClickListener

import util.ToastHelper
import utils.AdHelper
import utils.AppPreferences

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Created lazily on first access, through a factory that wraps an ExploreRepository built with
     * this activity.
     */
    private val viewModel: ExploreViewModel by viewModels { ViewModelFactory(ExploreRepository(this)) }
    /**
     * Assigned only when the VPN warning dialog is built, so onActivityResult can dismiss it.
     */
    private lateinit var dialog: AlertDialog
    private val TAG = "SplashScreenActivity"
    /**
     * Starts false; switching it to true is what triggers fetchStartupData through the observer
     * registered in onCreate.
     */
    private val _vpnStartState = MutableLiveData(false)

    // Emits whether a VPN network is currently available
    private val isVpnActiveFlow = callbackFlow<Boolean> {
        // The safe cast yields null instead of throwing, and that case is handled just below.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) {
            // Closing the channel with an exception before returning ends the flow with that
            // exception for its collector, and skips registration.
            channel.close(IllegalStateException("connectivity manager is null"))
            Log.d(TAG, ": connectivity Null")
            return@callbackFlow
        }
        val callback = NetworkStateCallback(this)
        // The request requires the VPN transport and drops the default NOT_VPN capability, so only
        // VPN networks match and drive the true/false emissions.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(),
            callback
        )
        // Suspends until the collector cancels or the channel closes, then unregisters the
        // callback; without it, callbackFlow would fail because the block would return while the
        // channel is still open.
        awaitClose(UnregisterNetworkCallbackAction(connectivityManager, callback))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivitySplashScreenBinding.inflate(this.layoutInflater)

        // The shared preferences are held in a static slot; they are created here only if nothing
        // has set them yet, and later code dereferences them with !!.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = getSharedPreferences("com.zenmevio.freefire", MODE_PRIVATE)
        }
        // A missing "is_light" key defaults to true, so a fresh install uses light mode.
        if (AppPreferences.preferences!!.getBoolean("is_light", true)) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        setContentView(binding.root)
        val language = AppPreferences.preferences!!.getString("language", "en")
        setLanguage(language ?: "en")


        // Unlike the flow above, this is a hard cast, and it reads the current state once rather
        // than listening for changes.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // With no active network, getNetworkCapabilities returns null and the comparison with true
        // yields false, so no dialog is shown.
        val isVpnActive = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        Log.d(TAG, "onCreate: vpn availabe? =$isVpnActive")
        Log.d(TAG, "onCreate: open vpn availabe ${OpenVPNService.getStatus().isEmpty()}")
        Log.d(TAG, "onCreate: wireGuard ${OurVpnService.vpnStart}")

        // All three must hold: an empty OpenVPN status string, vpnStart false, and a VPN transport
        // on the active network. For example, with vpnStart true the else branch runs and loading
        // starts immediately.
        if (OpenVPNService.getStatus().isEmpty() && !OurVpnService.vpnStart && isVpnActive) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(getString(R.string.app_warn) + " ")
            // Not cancelable, so the user must pick Disconnect or Exit.
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.app_warning) + " ")
            builder.setPositiveButton("Disconnect", DisconnectDialogListener(this@SplashScreenActivity))
            builder.setNegativeButton("Exit", ExitDialogListener(this@SplashScreenActivity))
            dialog = builder.create()
            dialog.show()
        } else {
            _vpnStartState.value = true
        }

        // LiveData delivers the current value once the activity is at least STARTED, so a true set
        // earlier in onCreate still triggers the fetch.
        _vpnStartState.observe(this) { isStart ->
            if (isStart) fetchStartupData()
        }
    }

    /**
     * Fires the OneSignal and general settings requests at once and registers one observer per
     * response; later requests are only triggered from inside these observers, which forms the
     * chain.
     */
    private fun fetchStartupData() {

        viewModel.oneSignal()
        viewModel.generalSettings()

        // Results arriving while the activity is not RESUMED are ignored and not replayed by this
        // check.
        viewModel.oneSignalResponse.observe(this) { resource ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (resource) {
                    is Resource.Error -> resource.message?.let { message ->
                        Log.d(TAG, "handleResponse OneSignal: $message")
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> resource.data?.data?.let { data ->
                        val appId = data.data?.firstOrNull()?.appId ?: ""
                        // A missing app id is stored as an empty string rather than leaving the
                        // previous value.
                        AppPreferences.preferences!!.edit { putString("one_signal", appId) }
                    }
                }
            }
        }

        // This observer accepts STARTED or later, while the other three require RESUMED.
        viewModel.generalSettingsResponse.observe(this) { resource ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Only a message containing that exact no-internet text opens the retry popup; any
                // other error text is shown as a toast.
                when (resource) {
                    is Resource.Error -> resource.message?.let { message ->
                        if (message.contains("You don't have internet connection.")) showNoInternetPopup()
                        else ToastHelper.showToast(this, message)
                        Log.d(TAG, "handleResponse general: $message")
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> resource.data?.data?.data?.get(0)?.let { settings ->
                        settings.playStoreLink?.let { playStoreLink ->
                            AppPreferences.preferences!!.edit { putString("play_store", playStoreLink) }
                        }
                        // Any value other than "0", null included, shows the blocking maintenance
                        // dialog whose submit closes the activity; for example, "1" stops here and
                        // "0" goes on to authentication or ads.
                        if (settings.underMaintenance != "0") AdHelper.showDialog(
                            this@SplashScreenActivity,
                            layoutInflater,
                            getString(R.string.under_maintenance_message),
                            isCancelable = false,
                            isCancelTouchOutside = false,
                            object : MaintenanceCallback {
                                override fun onSubmitListener(message: String) {
                                    finish()
                                }
                            }
                        )
                        else {
                            // Logged-in users are validated first; others go straight to the ad
                            // configuration.
                            if (AppPreferences.preferences!!.getBoolean("is_login", false)) {
                                viewModel.checkAuthenticate()
                            } else {
                                viewModel.advertisements()
                            }
                        }
                    }
                }
            }
        }

        viewModel.checkAuthenticateResponse.observe(this) { resource ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (resource) {
                    is Resource.Error -> {
                        val errorMessage = resource.message
                        // Only an "Unauthenticated" message is acted on, by clearing the login
                        // flag and token and continuing to ads; other error messages cause no
                        // action here.
                        if (errorMessage != null && errorMessage.contains("Unauthenticated")) {
                            AppPreferences.preferences!!.edit { putBoolean("is_login", false) }
                            AppPreferences.preferences!!.edit { putString("token_key", null) }
                            ToastHelper.showToast(this, "Session expired")
                            viewModel.advertisements()
                        }
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> resource.data?.data?.let { data ->
                        if (data.refresh == true) {
                            val token = data.token
                            AppPreferences.preferences!!.edit { putString("token_key", token) }
                            AppPreferences.preferences!!.edit { putBoolean("is_login", true) }
                        }
                        // If AdHelper reports ads as enabled, the splash skips the ad request and
                        // opens the main screen; otherwise it fetches ad ids first.
                        if (AdHelper.isAdsEnabled()) {
                            Log.d(TAG, "Open App From Check Auth")
                            startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                            finish()
                        } else viewModel.advertisements()
                    }
                }
            }
        }

        viewModel.advertisementsResponse.observe(this) { resource ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (resource) {
                    is Resource.Error -> resource.message?.let { message ->
                        ToastHelper.showToast(this, message)
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val ads = resource.data?.data?.attributes
                        // Without attributes, all five ids are written as empty strings so values
                        // from an earlier run do not remain.
                        if (ads != null) {
                            AppPreferences.saveString("banner_id", ads.bannerId)
                            AppPreferences.saveString("interstitial_id", ads.interstitialId)
                            AppPreferences.saveString("reward", ads.rewardId)
                            AppPreferences.saveString("native", ads.nativeId)
                            AppPreferences.saveString("open_app", ads.openAdId)
                        } else {
                            AppPreferences.saveString("banner_id", "")
                            AppPreferences.saveString("interstitial_id", "")
                            AppPreferences.saveString("reward", "")
                            AppPreferences.saveString("native", "")
                            AppPreferences.saveString("open_app", "")
                        }
                        Log.d(TAG, "Open App From Ads")
                        // Finishing after the start keeps the splash out of the back stack.
                        startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Shows a modal popup that cannot be dismissed by back or an outside touch, so the user must
     * press Exit or Retry.
     */
    private fun showNoInternetPopup() {
        val dialogBinding = PopupNoInternetBinding.inflate(layoutInflater, null, false)
        Dialog(this).apply {
            // Clearing the window background lets the inflated layout's own background show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(dialogBinding.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            with(dialogBinding) {
                btnExit.setOnClickListener(ExitClickListener(0, this@SplashScreenActivity))
                // The retry listener receives this dialog as well as the activity.
                btnRetry.setOnClickListener(RetryClickListener(this@apply, this@SplashScreenActivity))
            }
        }
    }

    /**
     * Any RESULT_OK, whatever the request code, dismisses the VPN warning and sets the flag that
     * starts fetchStartupData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            dialog.dismiss()
            _vpnStartState.value = true
        }
    }
}
