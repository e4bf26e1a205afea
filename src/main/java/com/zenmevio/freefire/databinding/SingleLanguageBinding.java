/*
 * Wraps the single_language layout, which appears to be one row of a language list: a selection
 * ImageView, a circular logo, a name TextView, and the root FrameLayout, exposed both as root and
 * as main. inflate creates the tree and passes it to bind. bind finds each child by id and throws
 * naming the first absent one, so a built binding has all fields set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemSelection;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView name;

  private SingleLanguageBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemSelection,
      @NonNull CircleImageView logo, @NonNull FrameLayout main, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemSelection = itemSelection;
    this.logo = logo;
    this.main = main;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.single_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Search order is item_selection, logo, then name; id always holds the view currently being
    // checked, which the error path reports.
    missingId: {
      id = R.id.item_selection;
      ImageView itemSelection = ViewBindings.findChildViewById(rootView, id);
      if (itemSelection == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root carries the main id, so it is cast directly; this throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SingleLanguageBinding((FrameLayout) rootView, itemSelection, logo, main, name);
    }
    // Looks up the readable name of the failing id so the error identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
