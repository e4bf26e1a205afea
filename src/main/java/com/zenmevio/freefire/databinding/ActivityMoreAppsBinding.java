/*
 * Turns the activity_more_apps layout into a holder of typed references to an ad container, a
 * container for the other apps and a title and description text. inflate builds the view tree and
 * bind resolves the four children by id before calling the private constructor, so a holder never
 * has a null field. The root LinearLayout is both rootView and main. The first child that cannot
 * be found makes bind throw a NullPointerException carrying its resource name.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityMoreAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout moreAppsContainer;

  @NonNull
  public final TextView txtMoreAppsDescription;

  @NonNull
  public final TextView txtMoreAppsTitle;

  private ActivityMoreAppsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout main,
      @NonNull LinearLayout moreAppsContainer, @NonNull TextView txtMoreAppsDescription,
      @NonNull TextView txtMoreAppsTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.main = main;
    this.moreAppsContainer = moreAppsContainer;
    this.txtMoreAppsDescription = txtMoreAppsDescription;
    this.txtMoreAppsTitle = txtMoreAppsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_apps, parent, false);
    // Attaching to parent is a separate step from inflating; a true attachToParent with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in this order: ad_container, more_apps_container,
      // txt_more_apps_description, then txt_more_apps_title; the first missing one ends the search
      // and is the one reported.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // main is the root itself; because the cast sits between the first and second lookups, a
      // root of the wrong type is reported as ClassCastException only when ad_container was found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.more_apps_container;
      LinearLayout moreAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsContainer == null) {
        break missingId;
      }

      id = R.id.txt_more_apps_description;
      TextView txtMoreAppsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreAppsDescription == null) {
        break missingId;
      }

      id = R.id.txt_more_apps_title;
      TextView txtMoreAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreAppsTitle == null) {
        break missingId;
      }

      return new ActivityMoreAppsBinding((LinearLayout) rootView, adContainer, main,
          moreAppsContainer, txtMoreAppsDescription, txtMoreAppsTitle);
    }
    // id is left at the failed lookup; a missing txt_more_apps_title, for example, yields a name
    // of the form package:id/txt_more_apps_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
