package ra;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the offline payment screen: how to pay. */
public final class OfflinePaymentArgs implements NavArgs {
    public String description;

    public static OfflinePaymentArgs fromBundle(Bundle bundle) {
        OfflinePaymentArgs args = new OfflinePaymentArgs();
        args.description = bundle.getString("description");
        return args;
    }
}
