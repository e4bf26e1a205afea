/*
 * Holds typed references to a subscription card: description, duration, price and title texts,
 * plus a FrameLayout child, all under a CardView root. Both inflate overloads inflate
 * item_subscription and hand it to bind. bind resolves the five children in order and throws on
 * the first one absent, naming its id.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subsDescription;

  @NonNull
  public final TextView subsDuration;

  @NonNull
  public final TextView subsPrice;

  @NonNull
  public final TextView subsTitle;

  /**
   * Unlike itemRoot in the row bindings, this FrameLayout is a child found by id, not the root,
   * which is a CardView.
   */
  @NonNull
  public final FrameLayout subscription;

  private ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull TextView subsDescription,
      @NonNull TextView subsDuration, @NonNull TextView subsPrice, @NonNull TextView subsTitle,
      @NonNull FrameLayout subscription) {
    this.rootView = rootView;
    this.subsDescription = subsDescription;
    this.subsDuration = subsDuration;
    this.subsPrice = subsPrice;
    this.subsTitle = subsTitle;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out with id still holding the missing view; reaching the return
    // means all five were found.
    missingId: {
      id = R.id.subs_description;
      TextView subsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      id = R.id.subs_duration;
      TextView subsDuration = ViewBindings.findChildViewById(rootView, id);
      if (subsDuration == null) {
        break missingId;
      }

      id = R.id.subs_price;
      TextView subsPrice = ViewBindings.findChildViewById(rootView, id);
      if (subsPrice == null) {
        break missingId;
      }

      id = R.id.subs_title;
      TextView subsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTitle == null) {
        break missingId;
      }

      id = R.id.subscription;
      // findChildViewById is generic, so the assignment casts the result. A view of another type
      // carrying this id throws ClassCastException here instead of breaking out.
      FrameLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast.
      return new ItemSubscriptionBinding((CardView) rootView, subsDescription, subsDuration,
          subsPrice, subsTitle, subscription);
    }
    // Builds a readable resource name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
