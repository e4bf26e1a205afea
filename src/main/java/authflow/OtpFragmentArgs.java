package authflow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the OTP screen: the email the code went to, and whether it verifies a sign-up (else a password reset). */
public final class OtpFragmentArgs implements NavArgs {
    public String email;
    public boolean isRegister;

    public static OtpFragmentArgs fromBundle(Bundle bundle) {
        OtpFragmentArgs args = new OtpFragmentArgs();
        args.email = bundle.getString("email");
        args.isRegister = bundle.getBoolean("isRegister");
        return args;
    }
}
