/*
 * Holds typed references to a split-tunnel app row: a name text, an image icon, a text icon, a
 * selection image and the root FrameLayout. Both inflate overloads inflate item_split_tunnel_app
 * and pass the view to bind. bind resolves the four children in a fixed order and throws on the
 * first one missing, naming its id.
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

public final class ItemSplitTunnelAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Filled by bind with the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final TextView textIcon;

  private ItemSplitTunnelAppBinding(@NonNull FrameLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imageIcon, @NonNull FrameLayout itemRoot, @NonNull ImageView selection,
      @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.appName = appName;
    this.imageIcon = imageIcon;
    this.itemRoot = itemRoot;
    this.selection = selection;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitTunnelAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitTunnelAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attachment happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_split_tunnel_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitTunnelAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing child breaks out with id naming it. The four lookups run in order, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a FrameLayout fails with
      // ClassCastException before the remaining lookups run.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      return new ItemSplitTunnelAppBinding((FrameLayout) rootView, appName, imageIcon, itemRoot,
          selection, textIcon);
    }
    // Converts the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
