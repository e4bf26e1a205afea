/*
 * Turns the activity_order_confirmation layout into a holder of typed references. It covers the
 * payment choices: automatic and manual payment texts, a CardView and a ListView of payment
 * methods, along with title, description and price texts. inflate builds the view tree and passes
 * its root to bind, which resolves seven children by id and then calls the private constructor.
 * The root CoordinatorLayout is kept as both rootView and main. The first child that cannot be
 * found makes bind throw a NullPointerException that names its resource id.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView automaticPaymentMethod;

  @NonNull
  public final CardView googlePlay;

  @NonNull
  public final ListView listViewPaymentMethods;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView manualPaymentMethod;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView subTitle;

  /**
   * Stores the root and eight views unchanged; it is private, so instances come only from bind
   * after every lookup has succeeded.
   */
  private ActivityOrderConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView automaticPaymentMethod, @NonNull CardView googlePlay,
      @NonNull ListView listViewPaymentMethods, @NonNull CoordinatorLayout main,
      @NonNull TextView manualPaymentMethod, @NonNull TextView subDescription,
      @NonNull TextView subPrice, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.automaticPaymentMethod = automaticPaymentMethod;
    this.googlePlay = googlePlay;
    this.listViewPaymentMethods = listViewPaymentMethods;
    this.main = main;
    this.manualPaymentMethod = manualPaymentMethod;
    this.subDescription = subDescription;
    this.subPrice = subPrice;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout params,
    // while attaching is done below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven children are looked up in the order below; the first null one stops the chain and
      // leaves its id in id for the error message.
      id = R.id.automatic_payment_method;
      TextView automaticPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentMethod == null) {
        break missingId;
      }

      id = R.id.google_play;
      CardView googlePlay = ViewBindings.findChildViewById(rootView, id);
      if (googlePlay == null) {
        break missingId;
      }

      id = R.id.listViewPaymentMethods;
      ListView listViewPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (listViewPaymentMethods == null) {
        break missingId;
      }

      // main is rootView cast to CoordinatorLayout, not a lookup; a root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.manual_payment_method;
      TextView manualPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentMethod == null) {
        break missingId;
      }

      id = R.id.sub_description;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new ActivityOrderConfirmationBinding((CoordinatorLayout) rootView,
          automaticPaymentMethod, googlePlay, listViewPaymentMethods, main, manualPaymentMethod,
          subDescription, subPrice, subTitle);
    }
    // For example, if only sub_price is absent, the first five lookups succeed, id is left at
    // R.id.sub_price, and the message names that resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
