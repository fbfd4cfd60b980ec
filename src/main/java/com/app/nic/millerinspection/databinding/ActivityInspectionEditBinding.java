/*
 * Wraps the inspection edit screen's layout and keeps one typed reference for each of its fifteen
 * required child views, so callers don't look them up again. A caller either inflates the layout
 * through one of the inflate methods, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up every child by id in a fixed order. It builds the
 * holder only when all fifteen are found, and otherwise throws naming the first id it could not
 * find. After construction the references never change, and getRoot returns the same root that was
 * bound.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityInspectionEditBinding implements ViewBinding {
  /**
   * Holds the root given to bind and is exposed only through getRoot. bind casts that root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this object
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateData;

  @NonNull
  public final CheckBox chkInspectionData;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final RecyclerView rcViewInspection;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNodalId;

  @NonNull
  public final EditText tvRemarkEdit;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvVersionH;

  /**
   * Only bind calls this, and bind has already checked every argument for null, so each public
   * field is set once and is never null.
   */
  private ActivityInspectionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateData, @NonNull CheckBox chkInspectionData,
      @NonNull TextView emptyView, @NonNull LinearLayout lLayoutPending,
      @NonNull RecyclerView rcViewInspection, @NonNull TextView tvCenter,
      @NonNull TextView tvCenterName, @NonNull TextView tvDeviceId, @NonNull TextView tvEdit,
      @NonNull TextView tvInspectionDate, @NonNull TextView tvLocation, @NonNull TextView tvNodalId,
      @NonNull EditText tvRemarkEdit, @NonNull TextView tvSno, @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnUpdateData = btnUpdateData;
    this.chkInspectionData = chkInspectionData;
    this.emptyView = emptyView;
    this.lLayoutPending = lLayoutPending;
    this.rcViewInspection = rcViewInspection;
    this.tvCenter = tvCenter;
    this.tvCenterName = tvCenterName;
    this.tvDeviceId = tvDeviceId;
    this.tvEdit = tvEdit;
    this.tvInspectionDate = tvInspectionDate;
    this.tvLocation = tvLocation;
    this.tvNodalId = tvNodalId;
    this.tvRemarkEdit = tvRemarkEdit;
    this.tvSno = tvSno;
    this.tvVersionH = tvVersionH;
  }

  /**
   * Returns the exact view that was passed to bind, with no wrapper added; this is the view to
   * hand to setContentView or to attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityInspectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens by hand below, so parent
    // only supplies layout params for the root. A caller passing attachToParent as true must also
    // pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_inspection_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout, such as one set with setContentView. Each
   * lookup searches the views below rootView for the given id.
   */
  @NonNull
  public static ActivityInspectionEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap; if both tvEdit and tvSno are
      // missing, only tvEdit's id is reported.
      id = R.id.btnUpdateData;
      Button btnUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateData == null) {
        break missingId;
      }

      id = R.id.chkInspectionData;
      CheckBox chkInspectionData = ViewBindings.findChildViewById(rootView, id);
      if (chkInspectionData == null) {
        break missingId;
      }

      // The layout id is empty_view while the field is emptyView, so the two names differ only
      // here.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.rcViewInspection;
      RecyclerView rcViewInspection = ViewBindings.findChildViewById(rootView, id);
      if (rcViewInspection == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNodalId;
      TextView tvNodalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNodalId == null) {
        break missingId;
      }

      id = R.id.tvRemarkEdit;
      EditText tvRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkEdit == null) {
        break missingId;
      }

      id = R.id.tvSno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityInspectionEditBinding((ConstraintLayout) rootView, btnUpdateData,
          chkInspectionData, emptyView, lLayoutPending, rcViewInspection, tvCenter, tvCenterName,
          tvDeviceId, tvEdit, tvInspectionDate, tvLocation, tvNodalId, tvRemarkEdit, tvSno,
          tvVersionH);
    }
    // After a break, id still holds the failing lookup's id. getResourceName turns it into a full
    // resource name, for example one ending in id/tvEdit, and the message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
