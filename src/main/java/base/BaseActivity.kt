package base

import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/** Base of the Explore activities: applies the language saved in the preferences. */
open class BaseActivity : AppCompatActivity() {

    /** Shows this activity's resources in the language with this code (e.g. "en"). */
    fun setLanguage(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
