/*
 * Holds the views of one server row: a linear-layout root with a flag image, a title, a ping text,
 * two icons and a nested list. There is only a constructor, so whoever builds it must supply every
 * view already found; nothing here looks them up or checks them.
 */
package qa;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for item_explore_server; the adapter that uses it looks its views up itself. */
public final class ItemServerBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other six views sit inside it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ShapeableImageView imageFlag;
    @NonNull
    public final ImageView imageMiddle;
    @NonNull
    public final RecyclerView recyclerState;
    @NonNull
    public final TextView textPing;
    @NonNull
    public final TextView title;

    public ItemServerBinding(@NonNull LinearLayout root, @NonNull ImageView imageEnd, @NonNull ShapeableImageView imageFlag, @NonNull ImageView imageMiddle, @NonNull RecyclerView recyclerState, @NonNull TextView textPing, @NonNull TextView title) {
        this.root = root;
        this.imageEnd = imageEnd;
        this.imageFlag = imageFlag;
        this.imageMiddle = imageMiddle;
        this.recyclerState = recyclerState;
        this.textPing = textPing;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
