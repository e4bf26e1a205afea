/*
 * Keeps typed references to the views of the settings screen layout, plus the bound
 * GlobalViewModel. The static inflate and bind methods build an instance from
 * R.layout.fragment_settings, or attach one to a view that already exists. The concrete subclass
 * does the real work: it fills these fields from the mapped views, implements setViewModel, and
 * copies five boolean LiveData values from the model into the five CupertinoSwitch fields. Callers
 * set the view model after inflating, so that the switches show the model's state.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.views.CupertinoSwitch;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Container view for the ad slot; the binding only keeps a reference and never writes to it.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * Its checked state follows the view model's isOptimizeNetworkEnabled value, not a value with a
   * "boost" name.
   */
  @NonNull
  public final CupertinoSwitch boostConnectionSwitch;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView clearData;

  /**
   * Root LinearLayout of the inflated layout (bindings slot 0 in the subclass).
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CupertinoSwitch rememberServerSwitch;

  @NonNull
  public final LinearLayout rootBoostNetwork;

  @NonNull
  public final LinearLayout rootDarkMode;

  @NonNull
  public final LinearLayout rootLanguage;

  @NonNull
  public final LinearLayout rootRememberServer;

  @NonNull
  public final LinearLayout rootStartupConnection;

  @NonNull
  public final LinearLayout selectGames;

  @NonNull
  public final TextView splitTunnelingDescription;

  /**
   * Checked state follows isSplitTunnelingEnabled; the text and button views around it are only
   * referenced.
   */
  @NonNull
  public final CupertinoSwitch splitTunnelingSwitch;

  @NonNull
  public final LinearLayout splittunnelBtn;

  @NonNull
  public final CupertinoSwitch startupConnectionSwitch;

  @NonNull
  public final TextView txtBoostNetwork;

  @NonNull
  public final TextView txtBoostNetworkDescription;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLanguageDescription;

  @NonNull
  public final TextView txtRememberServer;

  @NonNull
  public final TextView txtRememberServerDescription;

  @NonNull
  public final TextView txtSplitTunneling;

  @NonNull
  public final TextView txtStartupConnection;

  @NonNull
  public final TextView txtStartupConnectionDescription;

  @NonNull
  public final TextView txtWhiteMode;

  @NonNull
  public final TextView txtWhiteModeDescription;

  /**
   * Despite its name, its checked state is driven by the view model's isDarkModeEnabled value.
   */
  @NonNull
  public final CupertinoSwitch whiteModeSwitch;

  /**
   * Written only by the subclass's setViewModel, which also marks every switch for a refresh; it
   * is null until then.
   */
  @Bindable
  protected GlobalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches (five here, one per
   * switch value). The view arguments must come in this exact order, because the subclass passes
   * its mapped views by position.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, CupertinoSwitch boostConnectionSwitch, TextView clearCache,
      TextView clearData, LinearLayout main, CupertinoSwitch rememberServerSwitch,
      LinearLayout rootBoostNetwork, LinearLayout rootDarkMode, LinearLayout rootLanguage,
      LinearLayout rootRememberServer, LinearLayout rootStartupConnection,
      LinearLayout selectGames, TextView splitTunnelingDescription, CupertinoSwitch splitTunnelingSwitch,
      LinearLayout splittunnelBtn, CupertinoSwitch startupConnectionSwitch,
      TextView txtBoostNetwork, TextView txtBoostNetworkDescription, TextView txtLanguage,
      TextView txtLanguageDescription, TextView txtRememberServer,
      TextView txtRememberServerDescription, TextView txtSplitTunneling,
      TextView txtStartupConnection, TextView txtStartupConnectionDescription,
      TextView txtWhiteMode, TextView txtWhiteModeDescription, CupertinoSwitch whiteModeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.boostConnectionSwitch = boostConnectionSwitch;
    this.clearCache = clearCache;
    this.clearData = clearData;
    this.main = main;
    this.rememberServerSwitch = rememberServerSwitch;
    this.rootBoostNetwork = rootBoostNetwork;
    this.rootDarkMode = rootDarkMode;
    this.rootLanguage = rootLanguage;
    this.rootRememberServer = rootRememberServer;
    this.rootStartupConnection = rootStartupConnection;
    this.selectGames = selectGames;
    this.splitTunnelingDescription = splitTunnelingDescription;
    this.splitTunnelingSwitch = splitTunnelingSwitch;
    this.splittunnelBtn = splittunnelBtn;
    this.startupConnectionSwitch = startupConnectionSwitch;
    this.txtBoostNetwork = txtBoostNetwork;
    this.txtBoostNetworkDescription = txtBoostNetworkDescription;
    this.txtLanguage = txtLanguage;
    this.txtLanguageDescription = txtLanguageDescription;
    this.txtRememberServer = txtRememberServer;
    this.txtRememberServerDescription = txtRememberServerDescription;
    this.txtSplitTunneling = txtSplitTunneling;
    this.txtStartupConnection = txtStartupConnection;
    this.txtStartupConnectionDescription = txtStartupConnectionDescription;
    this.txtWhiteMode = txtWhiteMode;
    this.txtWhiteModeDescription = txtWhiteModeDescription;
    this.whiteModeSwitch = whiteModeSwitch;
  }

  /**
   * Implementations must store the model and schedule a rebind, so that the switches re-read their
   * values from the new model.
   */
  public abstract void setViewModel(@Nullable GlobalViewModel viewModel);

  @Nullable
  public GlobalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout and builds the concrete binding for it; when
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_settings, so that
    // the mapper returns this binding type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
