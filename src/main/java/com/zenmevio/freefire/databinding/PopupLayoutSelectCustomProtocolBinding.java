/*
 * Binds the popup_layout_select_custom_protocol layout: a close ImageView, a title, and three
 * protocol text views (openconnect, ovpn, v2ray) under a FrameLayout root. Callers get an instance
 * from inflate or bind. bind checks all five children by id and throws when one is absent, so each
 * returned field is non-null. Unlike the other bindings here, the root is not also exposed under
 * its own field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class PopupLayoutSelectCustomProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final TextView openconnect;

  @NonNull
  public final TextView ovpn;

  @NonNull
  public final TextView titleDebugger;

  @NonNull
  public final TextView v2ray;

  private PopupLayoutSelectCustomProtocolBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCross, @NonNull TextView openconnect, @NonNull TextView ovpn,
      @NonNull TextView titleDebugger, @NonNull TextView v2ray) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.openconnect = openconnect;
    this.ovpn = ovpn;
    this.titleDebugger = titleDebugger;
    this.v2ray = v2ray;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutSelectCustomProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutSelectCustomProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then optionally added to parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_layout_select_custom_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutSelectCustomProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks go btn_cross, openconnect, ovpn, title_debugger, v2ray; if btn_cross and openconnect
    // exist but ovpn does not, the block is left with id set to ovpn and the later two views are
    // never searched.
    missingId: {
      id = R.id.btn_cross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.openconnect;
      TextView openconnect = ViewBindings.findChildViewById(rootView, id);
      if (openconnect == null) {
        break missingId;
      }

      id = R.id.ovpn;
      TextView ovpn = ViewBindings.findChildViewById(rootView, id);
      if (ovpn == null) {
        break missingId;
      }

      id = R.id.title_debugger;
      TextView titleDebugger = ViewBindings.findChildViewById(rootView, id);
      if (titleDebugger == null) {
        break missingId;
      }

      id = R.id.v2ray;
      TextView v2ray = ViewBindings.findChildViewById(rootView, id);
      if (v2ray == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new PopupLayoutSelectCustomProtocolBinding((FrameLayout) rootView, btnCross,
          openconnect, ovpn, titleDebugger, v2ray);
    }
    // Turns the id into its package:type/name string so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
