/*
 * Holds one row with a logo image, a title and a SwitchMaterial under a LinearLayout root. All are
 * handed to the constructor already found, and getRoot returns the root for whoever places the
 * row.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Binding for item_filter_app; the adapter that uses it looks its views up itself. */
public final class ItemFilterAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final SwitchMaterial switchControll;

    public ItemFilterAppBinding(@NonNull LinearLayout root, @NonNull ImageView appLogo, @NonNull TextView appTitle, @NonNull SwitchMaterial switchControll) {
        this.root = root;
        this.appLogo = appLogo;
        this.appTitle = appTitle;
        this.switchControll = switchControll;
    }

    /**
     * Returns the root stored by the constructor, narrowed to LinearLayout as the interface
     * allows.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
