/*
 * Binds the custom_center_details_listview layout, a LinearLayout root holding a nested
 * LinearLayout and a TextView. inflate creates the tree and passes it to bind, which checks both
 * ids and throws for the first one missing before building the binding.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomCenterDetailsListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDialogListView;

  @NonNull
  public final TextView tvCenterDetails;

  /**
   * Private, so the only way to get an instance is through bind, after both children were found.
   */
  private CustomCenterDetailsListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialogListView, @NonNull TextView tvCenterDetails) {
    this.rootView = rootView;
    this.layoutDialogListView = layoutDialogListView;
    this.tvCenterDetails = tvCenterDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCenterDetailsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCenterDetailsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_center_details_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCenterDetailsListviewBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // A null from either lookup breaks out with id set to that view's id, skipping the return.
    missingId: {
      id = R.id.layoutDialogListView;
      LinearLayout layoutDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogListView == null) {
        break missingId;
      }

      id = R.id.tvCenterDetails;
      TextView tvCenterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root is another view type.
      return new CustomCenterDetailsListviewBinding((LinearLayout) rootView, layoutDialogListView,
          tvCenterDetails);
    }
    // For example, a missing tvCenterDetails gives a message ending in id/tvCenterDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
