/*
 * Binds custom_inspection_pending_listview, a row whose root is a ConstraintLayout holding five
 * LinearLayouts and two text views for a center name and an entry date. inflate builds the row and
 * passes it to bind. bind looks up the seven children by id in order and throws with the first
 * missing id's resource name. The returned object keeps final references, so a list adapter can
 * fill the texts and wire the layout "buttons" without searching the tree again.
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

public final class CustomInspectionPendingListviewBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout-rooted dialog bindings, because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout although the name suggests a button, so only the API of LinearLayout
   * and View is available through this field.
   */
  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final LinearLayout lLayoutCenterName;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final TextView tvCenterNamePending;

  @NonNull
  public final TextView tvEnteryDate;

  private CustomInspectionPendingListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnUpload, @NonNull LinearLayout btnView,
      @NonNull LinearLayout lLayoutCenterName, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutNext, @NonNull TextView tvCenterNamePending,
      @NonNull TextView tvEnteryDate) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnView = btnView;
    this.lLayoutCenterName = lLayoutCenterName;
    this.layoutEdit = layoutEdit;
    this.layoutNext = layoutNext;
    this.tvCenterNamePending = tvCenterNamePending;
    this.tvEnteryDate = tvEnteryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInspectionPendingListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; inside a list the three-argument form with the list as parent gives
    // correct layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInspectionPendingListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView below attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_inspection_pending_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInspectionPendingListviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnUpload to tvEnteryDate, and that order decides which id the error names
    // if more than one is missing.
    missingId: {
      id = R.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnView;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.lLayoutCenterName;
      LinearLayout lLayoutCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutCenterName == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tvCenterNamePending;
      TextView tvCenterNamePending = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNamePending == null) {
        break missingId;
      }

      id = R.id.tvEnteryDate;
      TextView tvEnteryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteryDate == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new CustomInspectionPendingListviewBinding((ConstraintLayout) rootView, btnUpload,
          btnView, lLayoutCenterName, layoutEdit, layoutNext, tvCenterNamePending, tvEnteryDate);
    }
    // Example: if layoutEdit is absent, the first three lookups succeed, id stays at
    // R.id.layoutEdit, and the message ends in "id/layoutEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
