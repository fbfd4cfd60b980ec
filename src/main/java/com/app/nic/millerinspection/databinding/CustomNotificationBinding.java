/*
 * Wraps the custom_notification layout, giving typed access to one LinearLayout and three
 * TextViews under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up
 * each child by id in field order, then either builds the instance or throws, naming the first id
 * it could not find.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomNotification;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgDescription;

  @NonNull
  public final TextView tvMsgSno;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private CustomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCustomNotification, @NonNull TextView tvMsgDate,
      @NonNull TextView tvMsgDescription, @NonNull TextView tvMsgSno) {
    this.rootView = rootView;
    this.layoutCustomNotification = layoutCustomNotification;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgDescription = tvMsgDescription;
    this.tvMsgSno = tvMsgSno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required because parent.addView is called on
   * it.
   */
  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. If tvMsgDescription is missing, id is
    // R.id.tvMsgDescription and tvMsgSno is never searched.
    missingId: {
      id = R.id.layoutCustomNotification;
      LinearLayout layoutCustomNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomNotification == null) {
        break missingId;
      }

      id = R.id.tvMsgDate;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tvMsgDescription;
      TextView tvMsgDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDescription == null) {
        break missingId;
      }

      id = R.id.tvMsgSno;
      TextView tvMsgSno = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSno == null) {
        break missingId;
      }

      // The cast assumes the root of custom_notification is a ConstraintLayout; calling bind on
      // another view type throws ClassCastException.
      return new CustomNotificationBinding((ConstraintLayout) rootView, layoutCustomNotification,
          tvMsgDate, tvMsgDescription, tvMsgSno);
    }
    // Converts the int id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
