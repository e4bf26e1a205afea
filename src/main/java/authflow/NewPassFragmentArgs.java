package authflow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the new password screen: the account's email and the verified reset code. */
public final class NewPassFragmentArgs implements NavArgs {
    public String email;
    public String code;

    public static NewPassFragmentArgs fromBundle(Bundle bundle) {
        NewPassFragmentArgs args = new NewPassFragmentArgs();
        args.email = bundle.getString("email");
        args.code = bundle.getString("code");
        return args;
    }
}
