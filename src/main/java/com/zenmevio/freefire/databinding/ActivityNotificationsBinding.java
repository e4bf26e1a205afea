/*
 * Turns the activity_notifications layout into a holder for its root LinearLayout and the ListView
 * with id notificationList. inflate builds the tree and bind checks that the list exists before
 * calling the private constructor. The root is stored twice, as rootView and main, and both are
 * the same object.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView notificationList;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ListView notificationList) {
    this.rootView = rootView;
    this.main = main;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup; it is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException before the list is searched for.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.notificationList;
      ListView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((LinearLayout) rootView, main, notificationList);
    }
    // Reachable only when notificationList is absent, since that is the sole lookup; the message
    // then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
