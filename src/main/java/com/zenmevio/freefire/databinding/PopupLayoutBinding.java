/*
 * Holds typed references to a popup dialog layout: a close image, an icon, a title, a message, yes
 * and no texts, and the container that holds the buttons, all under a FrameLayout root. Both
 * inflate overloads inflate popup_layout and pass it to bind. bind resolves all seven children by
 * id in a fixed order. It returns the binding only if every lookup succeeds and otherwise throws
 * an exception naming the first missing id.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgPopupIcon;

  /**
   * Holds the two button texts; the binding exposes it separately from tvYesButton and tvNoButton.
   */
  @NonNull
  public final LinearLayout layoutButtonContainer;

  /**
   * Looked up by id anywhere under the root, not necessarily as a direct child of
   * layoutButtonContainer.
   */
  @NonNull
  public final TextView tvNoButton;

  @NonNull
  public final TextView tvPopupMessage;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvYesButton;

  private PopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCross,
      @NonNull ImageView imgPopupIcon, @NonNull LinearLayout layoutButtonContainer,
      @NonNull TextView tvNoButton, @NonNull TextView tvPopupMessage, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvYesButton) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgPopupIcon = imgPopupIcon;
    this.layoutButtonContainer = layoutButtonContainer;
    this.tvNoButton = tvNoButton;
    this.tvPopupMessage = tvPopupMessage;
    this.tvPopupTitle = tvPopupTitle;
    this.tvYesButton = tvYesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only shapes layout parameters. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_popup_icon;
      ImageView imgPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupIcon == null) {
        break missingId;
      }

      id = R.id.layout_button_container;
      LinearLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_button;
      TextView tvNoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNoButton == null) {
        break missingId;
      }

      id = R.id.tv_popup_message;
      TextView tvPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMessage == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes_button;
      TextView tvYesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvYesButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here without a lookup, so a root of another type throws
      // ClassCastException.
      return new PopupLayoutBinding((FrameLayout) rootView, imgCross, imgPopupIcon,
          layoutButtonContainer, tvNoButton, tvPopupMessage, tvPopupTitle, tvYesButton);
    }
    // Converts the numeric id into its resource name so the error identifies the missing popup
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
