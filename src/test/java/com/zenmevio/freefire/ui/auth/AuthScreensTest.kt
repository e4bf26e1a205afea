/*
 * Shows OtpFragment and NewPassFragment with their arguments through ExploreServerRule, then
 * checks their local validation and a reset-code round trip. In the refused cases, the view
 * model's response LiveData must stay null, as a sign that no request went out. In the passing
 * case, the test reads the code the rule's server mailed and enters it into the OTP view.
 */
package com.zenmevio.freefire.ui.auth

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenmevio.freefire.AppFlow
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.ExploreServerRule
import com.zenmevio.freefire.data.network.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The sign-in screens' own checks, each shown in AuthActivity (nothing in the program opens them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest {
    @get:Rule
    val api = ExploreServerRule()

    /**
     * bundleOf turns each pair into one argument of its own type, such as String or Boolean. The
     * arguments are set before the fragment is shown, so they exist when it is created.
     */
    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any>): F {
        fragment.arguments = bundleOf(*args)
        return api.show(fragment)
    }


    @Test
    fun emptyOtpIsNotSent() {
        val otp = show(OtpFragment(), "email" to "ann@example.org", "isRegister" to false)
        otp.binding.btnSubmit.performClick()
        // Submitting with no code entered must raise the enter_otp toast.
        assertEquals(otp.getString(R.string.enter_otp), ShadowToast.getTextOfLatestToast())
        assertNull(otp.viewModel.resetVerifyResponse.value)
    }

    @Test
    fun fullResetCodeIsVerified() {
        api.server.addUser("ann@example.org", "secret1")
        val otp = show(OtpFragment(), "email" to "ann@example.org", "isRegister" to false)
        // Resend is what makes the server record the code that is read back next.
        otp.binding.btnResend.performClick()
        assertTrue(AppFlow.await({ api.server.mailedCode("ann@example.org") != null }, 5000))
        // Setting the full code is expected to start verification without tapping submit. Success
        // then shows the sucessfull string.
        otp.binding.otpView.setOTP(api.server.mailedCode("ann@example.org"))
        assertTrue(AppFlow.await({ otp.viewModel.resetVerifyResponse.value is Resource.Success }, 5000))
        assertEquals(otp.getString(R.string.sucessfull), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun differentConfirmationIsRefused() {
        // The code argument is never checked against the server, because the mismatch has to stop
        // the request first.
        val pass = show(NewPassFragment(), "email" to "ann@example.org", "code" to "123456")
        pass.binding.passwordEt.setText("secret2")
        pass.binding.confirmPasswordEt.setText("secret3")
        pass.binding.btnSetPassword.performClick()
        assertEquals(pass.getString(R.string.password_not_match), pass.binding.confirmPasswordLayout.error)
        assertNull(pass.viewModel().resetConfirmResponse.value)
    }

    /**
     * Casts the fragment's exploreViewModel value to ExploreViewModel to reach
     * resetConfirmResponse.
     */
    private fun NewPassFragment.viewModel() =
        exploreViewModel.value as com.zenmevio.freefire.data.viewModel.ExploreViewModel
}
