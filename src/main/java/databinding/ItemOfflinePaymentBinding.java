/*
 * Inflates the item_offline_payment layout and wraps its root with the title, image and radio
 * button found inside it. inflate finds each child by id in that order and stops at the first one
 * absent, throwing a NullPointerException with the resource name of that id. The binding is built
 * only when all three are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** Binding for item_offline_payment. */
public final class ItemOfflinePaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RadioButton radioButton;

    public ItemOfflinePaymentBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull ImageView image, @NonNull RadioButton radioButton) {
        this.root = root;
        this.title = title;
        this.image = image;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOfflinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view; attaching is done by hand next, so the view is added at most once.
        View view = inflater.inflate(R.layout.item_offline_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id last tried, so the exception after the block names the view that
        // was missing; break jumps straight past the return.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(view, id);
            if (radioButton == null) {
                break missingId;
            }
            return new ItemOfflinePaymentBinding((LinearLayout) view, title, image, radioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
