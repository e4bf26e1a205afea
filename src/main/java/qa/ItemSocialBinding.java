package qa;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for item_social; the adapter that uses it looks its views up itself. */
public final class ItemSocialBinding implements ViewBinding {
    @NonNull
    public final ImageView root;
    @NonNull
    public final ImageView icon;

    public ItemSocialBinding(@NonNull ImageView root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }
}
