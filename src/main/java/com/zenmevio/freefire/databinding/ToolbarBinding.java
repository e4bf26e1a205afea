/*
 * Holds typed references to the views of a toolbar layout whose root is a RelativeLayout, so
 * callers reach each button, the search field, the refresh spinner and the title without doing
 * their own lookups. The static bind method looks up all thirteen children by resource ID under a
 * given root view. Only when every one is found does it build an instance through the constructor.
 * The first ID that is absent stops the lookup with an exception that names it. getRoot returns
 * the same root that was passed to bind, as the ViewBinding contract expects.
 */
package com.zenmevio.freefire.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the given view to RelativeLayout, so a root of any
   * other type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnRefreshAlways;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final ProgressBar progressRefreshAlways;

  @NonNull
  public final LinearLayout rightIconsContainer;

  @NonNull
  public final FrameLayout toolbarSearchContainer;

  @NonNull
  public final EditText toolbarSearchInput;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseSearch, @NonNull ImageView btnFilter, @NonNull ImageView btnMenu,
      @NonNull ImageView btnPremium, @NonNull ImageView btnRefreshAlways,
      @NonNull ImageView btnSearch, @NonNull ImageView btnSupport,
      @NonNull ProgressBar progressRefreshAlways, @NonNull LinearLayout rightIconsContainer,
      @NonNull FrameLayout toolbarSearchContainer, @NonNull EditText toolbarSearchInput,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseSearch = btnCloseSearch;
    this.btnFilter = btnFilter;
    this.btnMenu = btnMenu;
    this.btnPremium = btnPremium;
    this.btnRefreshAlways = btnRefreshAlways;
    this.btnSearch = btnSearch;
    this.btnSupport = btnSupport;
    this.progressRefreshAlways = progressRefreshAlways;
    this.rightIconsContainer = rightIconsContainer;
    this.toolbarSearchContainer = toolbarSearchContainer;
    this.toolbarSearchInput = toolbarSearchInput;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break;
    // id is assigned before each lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below the given root, not the root itself, and returns null
      // when no view with this ID exists there.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_search;
      ImageView btnCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnRefreshAlways;
      ImageView btnRefreshAlways = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshAlways == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_support;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.progressRefreshAlways;
      ProgressBar progressRefreshAlways = ViewBindings.findChildViewById(rootView, id);
      if (progressRefreshAlways == null) {
        break missingId;
      }

      id = R.id.right_icons_container;
      LinearLayout rightIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightIconsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_search_container;
      FrameLayout toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_search_input;
      EditText toolbarSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null here.
      return new ToolbarBinding((RelativeLayout) rootView, btnBack, btnCloseSearch, btnFilter,
          btnMenu, btnPremium, btnRefreshAlways, btnSearch, btnSupport, progressRefreshAlways,
          rightIconsContainer, toolbarSearchContainer, toolbarSearchInput, toolbarTitle);
    }
    // Turns the numeric ID into its full resource name, so the message names the view; for
    // example, a layout lacking btn_filter breaks out after btn_back and btn_close_search were
    // found, and the message names btn_filter.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
