/*
 * Binds popup_no_internet's Exit and Retry buttons to its LinearLayout root. bind uses a labeled
 * block: a failed lookup breaks out with id set to the missing view, and the code after the block
 * turns that id into a NullPointerException message. Only a fully found pair reaches the
 * constructor.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

/** Binding for popup_no_internet: its Exit and Retry buttons. */
public final class PopupNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnRetry;

  private PopupNoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoInternetBinding bind(@NonNull View rootView) {
    // Needs no initial value, because both breaks follow an assignment, so id is definitely
    // assigned after the block.
    int id;
    // The label lets either lookup jump to the shared error path. The return inside the block is
    // the only way past it without throwing.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, not looked up; a root of another class throws
      // ClassCastException.
      return new PopupNoInternetBinding((LinearLayout) rootView, btnExit, btnRetry);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
