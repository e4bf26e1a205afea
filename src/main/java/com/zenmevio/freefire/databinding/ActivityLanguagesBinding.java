/*
 * Gives typed access to the activity_languages layout: a ListView of languages, a search EditText,
 * and the root LinearLayout, also exposed as main. inflate creates the view tree and delegates to
 * bind. bind resolves the two children by id and throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView languageList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText search;

  private ActivityLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ListView languageList,
      @NonNull LinearLayout main, @NonNull EditText search) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.main = main;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be added explicitly; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in order language_list, then search; whichever fails first is the id left for
    // the error message.
    missingId: {
      id = R.id.language_list;
      ListView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      // main is the root view itself cast, not a separate child, so it and getRoot return the same
      // object.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((LinearLayout) rootView, languageList, main, search);
    }
    // Resolves the readable resource name for the missing id before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
