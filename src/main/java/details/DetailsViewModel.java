package details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the details screen: its title and text. */
public final class DetailsViewModel implements NavArgs {
    public String title;
    public String description;

    public static DetailsViewModel fromBundle(Bundle bundle) {
        DetailsViewModel args = new DetailsViewModel();
        args.title = bundle.getString("title");
        args.description = bundle.getString("description");
        return args;
    }
}
