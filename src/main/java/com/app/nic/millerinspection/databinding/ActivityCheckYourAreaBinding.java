/*
 * Binds the views of activity_check_your_area to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up a button and three text views by id. bind throws an
 * exception naming the first id it cannot find. The root is cast to ConstraintLayout, so the
 * layout's top view must be of that type.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityCheckYourAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInspection;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLiveLatLong;

  @NonNull
  public final TextView tvMatchArea;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it is
   * built.
   */
  private ActivityCheckYourAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInspection, @NonNull TextView tvAddress, @NonNull TextView tvLiveLatLong,
      @NonNull TextView tvMatchArea) {
    this.rootView = rootView;
    this.btnInspection = btnInspection;
    this.tvAddress = tvAddress;
    this.tvLiveLatLong = tvLiveLatLong;
    this.tvMatchArea = tvMatchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCheckYourAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckYourAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself when asked; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_check_your_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckYourAreaBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and returning from inside the block is
    // the only path that avoids the throw below.
    missingId: {
      id = R.id.btnInspection;
      Button btnInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnInspection == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLiveLatLong;
      TextView tvLiveLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLatLong == null) {
        break missingId;
      }

      id = R.id.tvMatchArea;
      TextView tvMatchArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchArea == null) {
        break missingId;
      }

      return new ActivityCheckYourAreaBinding((ConstraintLayout) rootView, btnInspection, tvAddress,
          tvLiveLatLong, tvMatchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
