package com.zenmevio.freefire.ui

import android.app.Application
import androidx.fragment.app.Fragment
import com.zenmevio.freefire.AuthActivity
import com.zenmevio.freefire.data.ExploreServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore settings screen's premium-only switches (shown in AuthActivity; nothing in the program opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingFragmentTest {
    @get:Rule
    val api = ExploreServerRule()

    private fun show(fragment: Fragment) {
        val controller = Robolectric.buildActivity(AuthActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun killSwitchNeedsPremium() {
        val free = SettingFragment().also { show(it) }
        free.binding.switchKillSwitch.isChecked = true
        assertFalse(free.binding.switchKillSwitch.isChecked)
        assertFalse(api.prefs.getBoolean("kill_switch", true))

        api.prefs.edit().putBoolean("is_premium", true).commit()
        val premium = SettingFragment().also { show(it) }
        premium.binding.switchKillSwitch.isChecked = true
        assertTrue(api.prefs.getBoolean("kill_switch", false))
    }
}
