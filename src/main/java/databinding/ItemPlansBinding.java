/*
 * Inflates item_plans and collects four children of its LinearLayout root: title, duration and
 * price text views and a radio button. inflate looks them up in that order. The first absent one
 * aborts with a NullPointerException whose message names its resource, and only a complete set
 * reaches the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** Binding for item_plans. */
public final class ItemPlansBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView price;
    @NonNull
    public final RadioButton radioButton;

    public ItemPlansBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView duration, @NonNull TextView price, @NonNull RadioButton radioButton) {
        this.root = root;
        this.title = title;
        this.duration = duration;
        this.price = price;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params, but attachToRoot is false, so the returned view
        // is the row itself and not the parent; it is added below only when asked.
        View view = inflater.inflate(R.layout.item_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Any break leaves this block with id still set to the lookup that failed; for example, a
        // missing price skips the radio button check and reports R.id.price.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(view, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(view, id);
            if (radioButton == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout for this cast to succeed.
            return new ItemPlansBinding((LinearLayout) view, title, duration, price, radioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
