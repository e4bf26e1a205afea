/*
 * Holds the app identity screen's views as final fields, set once by the constructor, and adds
 * nothing to ViewDataBinding beyond them. Seven ImageView check fields pair by suffix with seven
 * LinearLayout row fields; for example, checkClock goes with layoutClock. A root layout and a
 * nested ToolbarBinding complete the set.
 */
package com.zenmevio.freefire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the app identity screen (R.layout.activity_app_identity): one option row and one
 * check mark per launcher entry. The constructor takes them in the order
 * ActivityAppIdentityBindingImpl passes.
 */
public abstract class ActivityAppIdentityBinding extends ViewDataBinding {
    /**
     * The check fields and the layout fields keep the same suffix order, from AppLock through
     * Note. Keep the two groups aligned when adding an entry.
     */
    public final ImageView checkAppLock;
    public final ImageView checkCalculator;
    public final ImageView checkCalendar;
    public final ImageView checkClock;
    public final ImageView checkDefault;
    public final ImageView checkDocuments;
    public final ImageView checkNote;
    public final LinearLayout rootLayout;
    public final LinearLayout layoutAppLock;
    public final LinearLayout layoutCalculator;
    public final LinearLayout layoutCalendar;
    public final LinearLayout layoutClock;
    public final LinearLayout layoutDefault;
    public final LinearLayout layoutDocuments;
    public final LinearLayout layoutNote;
    public final ToolbarBinding toolbar;

    /**
     * Arguments are matched by position, not name. Swapping two ImageView or two LinearLayout
     * parameters still compiles but stores the wrong view in each field, so a caller must keep
     * this exact order.
     */
    public ActivityAppIdentityBinding(Object component, View root, int localFieldCount, ImageView checkAppLock,
            ImageView checkCalculator, ImageView checkCalendar, ImageView checkClock, ImageView checkDefault,
            ImageView checkDocuments, ImageView checkNote, LinearLayout rootLayout, LinearLayout layoutAppLock,
            LinearLayout layoutCalculator, LinearLayout layoutCalendar, LinearLayout layoutClock,
            LinearLayout layoutDefault, LinearLayout layoutDocuments, LinearLayout layoutNote, ToolbarBinding toolbar) {
        // localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable local fields it tracks for this layout.
        super(component, root, localFieldCount);
        this.checkAppLock = checkAppLock;
        this.checkCalculator = checkCalculator;
        this.checkCalendar = checkCalendar;
        this.checkClock = checkClock;
        this.checkDefault = checkDefault;
        this.checkDocuments = checkDocuments;
        this.checkNote = checkNote;
        this.rootLayout = rootLayout;
        this.layoutAppLock = layoutAppLock;
        this.layoutCalculator = layoutCalculator;
        this.layoutCalendar = layoutCalendar;
        this.layoutClock = layoutClock;
        this.layoutDefault = layoutDefault;
        this.layoutDocuments = layoutDocuments;
        this.layoutNote = layoutNote;
        this.toolbar = toolbar;
    }
}
