/*
 * Holds typed references to a custom ad popup: an ad image and a close image under a FrameLayout
 * root. Both inflate overloads inflate popup_layout_custom_ads and pass it to bind. bind finds
 * both images by id, adImageView first, and throws naming the first id that is not found.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

/**
 * The root FrameLayout is reachable only through getRoot(); no public field exposes it.
 */
public final class PopupLayoutCustomAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ImageView closeButton;

  private PopupLayoutCustomAdsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adImageView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutCustomAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutCustomAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment is manual and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_layout_custom_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutCustomAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing image breaks out with id still set to it. If both are missing, only adImageView is
    // named.
    missingId: {
      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast, so a non-FrameLayout root throws ClassCastException after both lookups
      // succeed.
      return new PopupLayoutCustomAdsBinding((FrameLayout) rootView, adImageView, closeButton);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
