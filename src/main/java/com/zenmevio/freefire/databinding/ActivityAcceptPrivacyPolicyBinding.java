/*
 * Holds typed references to the views of the activity_accept_privacy_policy layout: two text
 * views, a Lottie loader, a web view, and the root LinearLayout, exposed both as the root and as
 * main. The inflate overloads build the layout and pass it to bind. bind looks up each child by id
 * and throws if any is absent, so a binding that is returned has every field set.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevio.freefire.R;

public final class ActivityAcceptPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accepted;

  @NonNull
  public final TextView declined;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webView;

  private ActivityAcceptPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accepted, @NonNull TextView declined,
      @NonNull LottieAnimationView loader, @NonNull LinearLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.accepted = accepted;
    this.declined = declined;
    this.loader = loader;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards; parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_accept_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a failed lookup leaves it naming that view; for example,
    // with accepted found but declined absent, the exception names declined.
    missingId: {
      id = R.id.accepted;
      TextView accepted = ViewBindings.findChildViewById(rootView, id);
      if (accepted == null) {
        break missingId;
      }

      id = R.id.declined;
      TextView declined = ViewBindings.findChildViewById(rootView, id);
      if (declined == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root itself carries the main id, so it is taken by cast instead of a lookup; a root of
      // any other type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAcceptPrivacyPolicyBinding((LinearLayout) rootView, accepted, declined,
          loader, main, webView);
    }
    // Converts the numeric id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
