/*
 * Holds typed references to a V2Ray group header: an expand icon, a circular flag image, the group
 * name, the server count and the root FrameLayout. Both inflate overloads inflate item_v2ray_group
 * and pass it to bind. bind finds the four children by id in order and throws on the first missing
 * one, naming it.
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

public final class ItemV2rayGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final CircleImageView groupFlag;

  @NonNull
  public final TextView groupName;

  /**
   * Assigned from the root itself in bind, so this field and getRoot() hold the same FrameLayout.
   */
  @NonNull
  public final FrameLayout groupRoot;

  @NonNull
  public final TextView groupServerCount;

  private ItemV2rayGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView groupExpandIcon,
      @NonNull CircleImageView groupFlag, @NonNull TextView groupName,
      @NonNull FrameLayout groupRoot, @NonNull TextView groupServerCount) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.groupFlag = groupFlag;
    this.groupName = groupName;
    this.groupRoot = groupRoot;
    this.groupServerCount = groupServerCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2rayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2rayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is done separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_v2ray_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2rayGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first missing view breaks out with its id in id; later lookups are then skipped.
    missingId: {
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.group_flag;
      // A view with this id that is not a CircleImageView throws ClassCastException on assignment
      // rather than being reported as missing.
      CircleImageView groupFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlag == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-FrameLayout root throws ClassCastException.
      FrameLayout groupRoot = (FrameLayout) rootView;

      id = R.id.group_server_count;
      TextView groupServerCount = ViewBindings.findChildViewById(rootView, id);
      if (groupServerCount == null) {
        break missingId;
      }

      return new ItemV2rayGroupBinding((FrameLayout) rootView, groupExpandIcon, groupFlag,
          groupName, groupRoot, groupServerCount);
    }
    // The resource name makes the message identify the missing group view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
