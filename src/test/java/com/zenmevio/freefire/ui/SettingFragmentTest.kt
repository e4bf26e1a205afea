/*
 * Checks that the kill switch on SettingFragment turns itself back off and saves false for a free
 * user. It also checks that it saves true once is_premium is set in the rule's preferences and the
 * screen is shown again.
 */
package com.zenmevio.freefire.ui

import android.app.Application
import com.zenmevio.freefire.data.ExploreServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore settings screen's premium-only switches (shown in AuthActivity; nothing in the program opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingFragmentTest {
    @get:Rule
    val api = ExploreServerRule()

    @Test
    fun killSwitchNeedsPremium() {
        val free = api.show(SettingFragment())
        free.binding.switchKillSwitch.isChecked = true
        assertFalse(free.binding.switchKillSwitch.isChecked)
        // The default here is true, so the check passes only if false was actually written.
        assertFalse(api.prefs.getBoolean("kill_switch", true))

        api.prefs.edit().putBoolean("is_premium", true).commit()
        val premium = api.show(SettingFragment())
        premium.binding.switchKillSwitch.isChecked = true
        // The default here is false, so the check passes only if true was written.
        assertTrue(api.prefs.getBoolean("kill_switch", false))
    }
}
