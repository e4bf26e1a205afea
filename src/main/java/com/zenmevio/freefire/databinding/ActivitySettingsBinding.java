/*
 * Holds the settings screen's views as final fields, plus one mutable GlobalViewModel reference
 * for data binding. A concrete subclass passes every view to the constructor in one fixed order
 * and implements setViewModel, the only way shown to fill mViewModel. The views are four
 * CupertinoSwitchSmall toggles, their rows, titles and descriptions, three premium icons, and
 * TextViews for cache size, data size and language name.
 */
package com.zenmevio.freefire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.viewmodels.GlobalViewModel;
import com.zenmevio.freefire.views.CupertinoSwitchSmall;

/**
 * Base binding of the settings screen (R.layout.activity_settings). The fields carry the names the
 * Settings screen uses; the constructor takes them in the order ActivitySettingsBindingImpl passes.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final LinearLayout btnAppIdentity;
    /**
     * One option uses different names across its fields. The switch and icon say Optimize
     * (switchOptimizeNetwork, premiumIconOptimize), while its row and texts say BoostNetwork
     * (rootBoostNetwork, txtBoostNetwork).
     */
    public final CupertinoSwitchSmall switchOptimizeNetwork;
    public final TextView cacheSize;
    public final LinearLayout btnClearCache;
    public final LinearLayout btnClearData;
    public final TextView dataSize;
    public final LinearLayout btnLanguage;
    public final LinearLayout rootLayout;
    public final LinearLayout btnSplitTunneling;
    /**
     * There are three premium icons, named after the optimize, remember and startup options. The
     * split tunneling switch has no icon field.
     */
    public final ImageView premiumIconOptimize;
    public final ImageView premiumIconRemember;
    public final ImageView premiumIconStartup;
    public final LinearLayout privacyOptionsButton;
    public final CupertinoSwitchSmall switchRememberServer;
    public final LinearLayout rootBoostNetwork;
    public final LinearLayout rootRememberServer;
    public final LinearLayout rootStartupConnection;
    public final CupertinoSwitchSmall switchSplitTunneling;
    public final CupertinoSwitchSmall switchStartupConnection;
    public final ToolbarBinding toolbar;
    public final TextView languageName;
    public final TextView txtBoostNetwork;
    public final TextView txtBoostNetworkDescription;
    public final TextView txtRememberServer;
    public final TextView txtRememberServerDescription;
    public final TextView txtStartupConnection;
    public final TextView txtStartupConnectionDescription;
    /**
     * Not final and not set by the constructor, so it stays null until setViewModel is called on
     * the concrete subclass.
     */
    public GlobalViewModel mViewModel;

    /**
     * The body lives in the concrete subclass. It is the setter through which the screen hands its
     * GlobalViewModel to the binding.
     */
    public abstract void setViewModel(GlobalViewModel viewModel);

    /**
     * The 27 view arguments are positional, and many share a type: ten LinearLayout, nine
     * TextView, four CupertinoSwitchSmall and three ImageView. A swap within one type compiles
     * silently and binds the wrong view, so callers must follow this order exactly.
     */
    public ActivitySettingsBinding(Object component, View root, int localFieldCount, LinearLayout btnAppIdentity,
            CupertinoSwitchSmall switchOptimizeNetwork, TextView cacheSize, LinearLayout btnClearCache,
            LinearLayout btnClearData, TextView dataSize, LinearLayout btnLanguage, LinearLayout rootLayout,
            LinearLayout btnSplitTunneling, ImageView premiumIconOptimize, ImageView premiumIconRemember,
            ImageView premiumIconStartup, LinearLayout privacyOptionsButton, CupertinoSwitchSmall switchRememberServer,
            LinearLayout rootBoostNetwork, LinearLayout rootRememberServer, LinearLayout rootStartupConnection,
            CupertinoSwitchSmall switchSplitTunneling, CupertinoSwitchSmall switchStartupConnection, ToolbarBinding toolbar,
            TextView languageName, TextView txtBoostNetwork, TextView txtBoostNetworkDescription,
            TextView txtRememberServer, TextView txtRememberServerDescription, TextView txtStartupConnection,
            TextView txtStartupConnectionDescription) {
        // localFieldCount is handed to ViewDataBinding unchanged; it tells the base class how many
        // observable local fields to track.
        super(component, root, localFieldCount);
        this.btnAppIdentity = btnAppIdentity;
        this.switchOptimizeNetwork = switchOptimizeNetwork;
        this.cacheSize = cacheSize;
        this.btnClearCache = btnClearCache;
        this.btnClearData = btnClearData;
        this.dataSize = dataSize;
        this.btnLanguage = btnLanguage;
        this.rootLayout = rootLayout;
        this.btnSplitTunneling = btnSplitTunneling;
        this.premiumIconOptimize = premiumIconOptimize;
        this.premiumIconRemember = premiumIconRemember;
        this.premiumIconStartup = premiumIconStartup;
        this.privacyOptionsButton = privacyOptionsButton;
        this.switchRememberServer = switchRememberServer;
        this.rootBoostNetwork = rootBoostNetwork;
        this.rootRememberServer = rootRememberServer;
        this.rootStartupConnection = rootStartupConnection;
        this.switchSplitTunneling = switchSplitTunneling;
        this.switchStartupConnection = switchStartupConnection;
        this.toolbar = toolbar;
        this.languageName = languageName;
        this.txtBoostNetwork = txtBoostNetwork;
        this.txtBoostNetworkDescription = txtBoostNetworkDescription;
        this.txtRememberServer = txtRememberServer;
        this.txtRememberServerDescription = txtRememberServerDescription;
        this.txtStartupConnection = txtStartupConnection;
        this.txtStartupConnectionDescription = txtStartupConnectionDescription;
    }
}
