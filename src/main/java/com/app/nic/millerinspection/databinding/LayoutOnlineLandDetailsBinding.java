/*
 * Binds the layout_online_land_details layout, a LinearLayout root with a list container and
 * header, title and description TextViews. inflate inflates the layout and hands the root to bind.
 * bind looks up the four children by id in declaration order and stops at the first missing one,
 * throwing a NullPointerException with its resource name. A successful bind yields an instance
 * whose fields all point into that one view tree, with the root available through getRoot.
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

public final class LayoutOnlineLandDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the LinearLayout fields of the other bindings, this one is a child found by id rather
   * than the root itself, so bind checks it like the TextViews.
   */
  @NonNull
  public final LinearLayout layoutDialogListView;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutOnlineLandDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialogListView, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.layoutDialogListView = layoutDialogListView;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineLandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the result to a container or show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineLandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent
    // while the return value stays the new root. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_online_land_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineLandDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id for the message below;
      // e.g. if the list view is found but tvDialogHeader is not, id ends as R.id.tvDialogHeader
      // and tvDialogTitle is never searched.
      id = R.id.layoutDialogListView;
      LinearLayout layoutDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogListView == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast here, so a view that is not a LinearLayout throws ClassCastException only
      // after all four children were found.
      return new LayoutOnlineLandDetailsBinding((LinearLayout) rootView, layoutDialogListView,
          tvDialogDescription, tvDialogHeader, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
