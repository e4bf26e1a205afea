package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the contact screen: report mode fixes the subject. */
data class ContactUsFragmentArgs(val isReport: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ContactUsFragmentArgs(bundle.getBoolean("isReport"))
    }
}
