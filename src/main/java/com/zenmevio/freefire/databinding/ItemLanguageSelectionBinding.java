/*
 * Wraps an inflated language-selection row so callers reach its root FrameLayout, its
 * selected-state image and its language-name text through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the instance. If a child is missing, bind throws an exception naming the first id it could not
 * find.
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

public final class ItemLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * bind passes the root view itself here, so this field and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final TextView txtLanguageName;

  private ItemLanguageSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelected, @NonNull FrameLayout itemRoot,
      @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.itemRoot = itemRoot;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view and falls
    // through to the throw. The return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so passing a view that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.txtLanguageName;
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageSelectionBinding((FrameLayout) rootView, imgSelected, itemRoot,
          txtLanguageName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
