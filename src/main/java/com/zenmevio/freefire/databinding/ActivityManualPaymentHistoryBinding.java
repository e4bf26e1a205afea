/*
 * Turns the activity_manual_payment_history layout into a holder of typed references: inflate
 * builds the tree and bind collects the manual_payment_list ListView and the no_record TextView
 * beneath the root LinearLayout. The root is stored as both rootView and main. bind throws a
 * NullPointerException naming the first of the two children it cannot find.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityManualPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView manualPaymentList;

  @NonNull
  public final TextView noRecord;

  private ActivityManualPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ListView manualPaymentList,
      @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.main = main;
    this.manualPaymentList = manualPaymentList;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even if both children exist.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.manual_payment_list;
      ListView manualPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentList == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      return new ActivityManualPaymentHistoryBinding((LinearLayout) rootView, main,
          manualPaymentList, noRecord);
    }
    // If the list is missing, id still equals R.id.manual_payment_list and no_record is never
    // looked up, so only the list's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
