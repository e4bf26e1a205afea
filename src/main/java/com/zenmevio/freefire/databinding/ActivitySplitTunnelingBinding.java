/*
 * Base binding for the split tunneling screen: it keeps final references to the screen's views,
 * set once by a subclass constructor, and a GlobalViewModel that subclasses assign through
 * setViewModel.
 */
package com.zenmevio.freefire.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

public abstract class ActivitySplitTunnelingBinding extends ViewDataBinding {
    public final LinearLayout blockAllContainer;
    public final SwitchCompat blockAllSwitch;
    public final TextView emptyStateText;
    public final LinearLayout filterOptionsCard;
    public final Spinner filterSpinner;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout rootLayout;
    public final ListView tunnelingAppsList;
    /**
     * Not final, and null until setViewModel is called.
     */
    public GlobalViewModel mViewModel;
    public final LinearLayout unblockAllContainer;
    public final SwitchCompat unblockAllSwitch;

    /**
     * ActivitySplitTunnelingBindingImpl implements this by storing the model in mViewModel.
     */
    public abstract void setViewModel(GlobalViewModel viewModel);

    /**
     * Parameters are not in field order: blockAllSwitch and unblockAllSwitch come after
     * rootLayout, so callers must pass the views in exactly this sequence.
     */
    public ActivitySplitTunnelingBinding(Object component, View root, int localFieldCount, LinearLayout blockAllContainer, TextView emptyStateText, LinearLayout filterOptionsCard, Spinner filterSpinner, LottieAnimationView loadingAnimation, LinearLayout rootLayout, SwitchCompat blockAllSwitch, SwitchCompat unblockAllSwitch, ListView tunnelingAppsList, LinearLayout unblockAllContainer) {
        super(component, root, localFieldCount);
        this.blockAllContainer = blockAllContainer;
        this.emptyStateText = emptyStateText;
        this.filterOptionsCard = filterOptionsCard;
        this.filterSpinner = filterSpinner;
        this.loadingAnimation = loadingAnimation;
        this.rootLayout = rootLayout;
        this.blockAllSwitch = blockAllSwitch;
        this.unblockAllSwitch = unblockAllSwitch;
        this.tunnelingAppsList = tunnelingAppsList;
        this.unblockAllContainer = unblockAllContainer;
    }
}
