/*
 * Declares the data-binding holder for the server list row inflated from item_vpn_instance. It
 * holds typed references to nine views plus two bindable variables, an OpenVpnInstance and a
 * V2rayInstance. The setters are abstract and left to the concrete subclass, while the getters
 * return the protected fields. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in the inherited bind(component, view, layoutId), with DataBindingUtil's
 * default component used when none is given.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.OpenVpnInstance;
import com.zenmevio.freefire.models.V2rayInstance;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ads;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemCountry;

  @NonNull
  public final CircleImageView itemFlag;

  @NonNull
  public final TextView itemPing;

  @NonNull
  public final ImageView itemPremium;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView itemSelection;

  /**
   * Backing field for the server variable. The subclass setter writes it, getServer reads it, and
   * it may be null.
   */
  @Bindable
  protected OpenVpnInstance mServer;

  /**
   * Backing field for the V2Ray server variable, held separately from mServer, so a row can carry
   * either one or both.
   */
  @Bindable
  protected V2rayInstance mV2rayServer;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The views arrive already
   * resolved from the subclass constructor.
   */
  public ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ads, ImageView delete, TextView itemCity, TextView itemCountry,
      CircleImageView itemFlag, TextView itemPing, ImageView itemPremium, FrameLayout itemRoot,
      ImageView itemSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.delete = delete;
    this.itemCity = itemCity;
    this.itemCountry = itemCountry;
    this.itemFlag = itemFlag;
    this.itemPing = itemPing;
    this.itemPremium = itemPremium;
    this.itemRoot = itemRoot;
    this.itemSelection = itemSelection;
  }

  /**
   * Implemented by the subclass; getServer returns whatever value it last stored.
   */
  public abstract void setServer(@Nullable OpenVpnInstance server);

  @Nullable
  public OpenVpnInstance getServer() {
    return mServer;
  }

  public abstract void setV2rayServer(@Nullable V2rayInstance v2rayServer);

  @Nullable
  public V2rayInstance getV2rayServer() {
    return mV2rayServer;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding for it. Unlike the
    // view-binding classes, attachToRoot is passed through rather than handled by a manual
    // addView.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_vpn_instance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_vpn_instance, null, false, component);
  }

  public static ItemServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (ItemServerBinding)bind(component, view, R.layout.item_vpn_instance);
  }
}
