/*
 * Holds the three views of a FAQ row, a LinearLayout root with answer and question TextViews, each
 * passed in already found. getRoot hands back that root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for item_faqs; the adapter that uses it looks its views up itself. */
public final class ItemFaqsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView answer;
    @NonNull
    public final TextView question;

    /**
     * No lookup or check happens here; the caller supplies every view ready.
     */
    public ItemFaqsBinding(@NonNull LinearLayout root, @NonNull TextView answer, @NonNull TextView question) {
        this.root = root;
        this.answer = answer;
        this.question = question;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
