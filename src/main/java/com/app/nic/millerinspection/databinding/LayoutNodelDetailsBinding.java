/*
 * Binds the layout_nodel_details layout, whose LinearLayout root holds a title TextView and a
 * description TextView. inflate creates the view tree and passes it to bind, and bind can also
 * wrap a view inflated elsewhere. bind checks tvDescription and then tvTitle, and throws a
 * NullPointerException naming the first one missing, so a returned instance never holds a null
 * view. layoutNodalDetails is the root itself.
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

public final class LayoutNodelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNodalDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutNodelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNodalDetails, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutNodalDetails = layoutNodalDetails;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it after inflation,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nodel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodelDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView, obtained by cast, so it needs no id check.
      LinearLayout layoutNodalDetails = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNodelDetailsBinding((LinearLayout) rootView, layoutNodalDetails,
          tvDescription, tvTitle);
    }
    // Resolves the failing int id to its resource name, such as one ending in id/tvTitle when only
    // the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
