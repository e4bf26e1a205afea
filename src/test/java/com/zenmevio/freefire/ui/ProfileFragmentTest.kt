/*
 * Shows ProfileFragment and EditProfileFragment on top of a fully set-up MainActivity and checks
 * two things. The sign-in dialog's message must survive activity recreation, and a profile update
 * must send a picture at least 300 pixels wide. The second test first logs in through
 * ExploreRepository against the rule's server. It stores the returned token in the rule's
 * preferences, so the edit screen runs as a signed-in user.
 */
package com.zenmevio.freefire.ui

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.zenmevio.freefire.AppFlow
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.ExploreServerRule
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.ui.auth.EditProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Explore profile screens, shown in MainActivity as their code expects (nothing in the program opens them). */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule
    val backends = AppFlow.Backends()

    @get:Rule
    val api = ExploreServerRule()

    /**
     * Adds the fragment over the whole content area with commitNow, so its view exists when this
     * returns. The controller is returned so that a test can recreate the activity.
     */
    private fun show(fragment: Fragment): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller
    }

    @Test
    fun theSignInNoticeKeepsItsTextWhenTheScreenIsRebuilt() {
        val profile = ProfileFragment()
        val controller = show(profile)
        // No login is stored here, so the later lookup expects the refer button to have shown a
        // dialog fragment tagged "login". Idling the main looper lets that show finish.
        profile.requireView().findViewById<View>(R.id.btnRefer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation destroys and rebuilds the activity. The dialog found next is therefore the
        // one the fragment manager restored, and its text must come from state that survives that
        // rebuild.
        controller.recreate()
        val notice = controller.get().supportFragmentManager.findFragmentByTag("login") as DialogFragment
        val message = (notice.requireDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)
        assertEquals("Please log in to use this.", message.text.toString())
    }

    @Test
    fun theUploadedPictureKeepsAUsableSize() {
        api.server.addUser("ann@example.org", "secret1")
        // runBlocking waits for the suspending login. data!! fails the test outright if the server
        // gave no data.
        val token = runBlocking {
            ExploreRepository(api.context).login(JsonObject().apply {
                addProperty("email", "ann@example.org")
                addProperty("password", "secret1")
                addProperty("remember_me", true)
            }).data!!.token
        }
        // The token and the login flag are written before the edit screen is created.
        api.prefs.edit().putString("token_key", token).putBoolean("is_login", true).commit()
        val edit = EditProfileFragment()
        show(edit)
        val view = edit.requireView()
        view.findViewById<EditText>(R.id.firstNameEt).setText("Ann")
        view.findViewById<EditText>(R.id.lastnameEt).setText("Lee")
        // A 600×600 bitmap set directly on the image view stands as the chosen picture. The final
        // check requires the sent file to keep at least half of this width.
        view.findViewById<ImageView>(R.id.profileImage).setImageBitmap(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888))
        view.findViewById<View>(R.id.btnUpdate).performClick()

        // Waits up to 10 seconds for the success toast, so the upload has finished before its file
        // is read.
        assertTrue(AppFlow.await({ ShadowToast.getTextOfLatestToast() == "User Profile Updated" }, 10_000))
        // inJustDecodeBounds reads only the image header, so outWidth is filled without decoding
        // the pixels. The assertion message carries the width that was actually found.
        val sent = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(File(api.context.cacheDir, "compressor/temp_image.jpg").path, sent)
        assertTrue("${sent.outWidth} px", sent.outWidth >= 300)
    }
}
