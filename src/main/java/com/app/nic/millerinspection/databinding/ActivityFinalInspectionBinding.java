/*
 * Binds activity_final_inspection to fifteen typed fields: two buttons, a checkbox, a
 * LinearLayout, a RecyclerView and ten text views, one of them the empty-list text. The inflate
 * overloads create the view hierarchy and pass its root to bind. bind checks the ids in a fixed
 * order and stops at the first view it cannot find. The binding exposes the root as a
 * ConstraintLayout, and bind casts to that type, so a layout with any other top view fails with a
 * ClassCastException.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityFinalInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnVarifiyData;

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
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNodalId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvVersionH;

  private ActivityFinalInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnVarifiyData,
      @NonNull CheckBox chkInspectionData, @NonNull TextView emptyView,
      @NonNull LinearLayout lLayoutPending, @NonNull RecyclerView rcViewInspection,
      @NonNull TextView tvCenter, @NonNull TextView tvCenterName, @NonNull TextView tvDeviceId,
      @NonNull TextView tvInspectionDate, @NonNull TextView tvLocation, @NonNull TextView tvNodalId,
      @NonNull TextView tvRemark, @NonNull TextView tvSno, @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVarifiyData = btnVarifiyData;
    this.chkInspectionData = chkInspectionData;
    this.emptyView = emptyView;
    this.lLayoutPending = lLayoutPending;
    this.rcViewInspection = rcViewInspection;
    this.tvCenter = tvCenter;
    this.tvCenterName = tvCenterName;
    this.tvDeviceId = tvDeviceId;
    this.tvInspectionDate = tvInspectionDate;
    this.tvLocation = tvLocation;
    this.tvNodalId = tvNodalId;
    this.tvRemark = tvRemark;
    this.tvSno = tvSno;
    this.tvVersionH = tvVersionH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root still has to be added to
    // a window or container by the caller, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; the view is attached, if at all, by the
    // addView call below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_final_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalInspectionBinding bind(@NonNull View rootView) {
    // Tracks the resource id being checked, so that after a break the error message can name it.
    int id;
    // The lookups run in the same order as the fields, so with several ids missing from the
    // layout, only the first one in this order is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVarifiyData;
      Button btnVarifiyData = ViewBindings.findChildViewById(rootView, id);
      if (btnVarifiyData == null) {
        break missingId;
      }

      id = R.id.chkInspectionData;
      CheckBox chkInspectionData = ViewBindings.findChildViewById(rootView, id);
      if (chkInspectionData == null) {
        break missingId;
      }

      // The XML id empty_view becomes the field emptyView, so a rename in the layout has to be
      // matched in both places.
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Reached only when all fifteen lookups succeeded; the root itself is not looked up and is
      // only cast.
      return new ActivityFinalInspectionBinding((ConstraintLayout) rootView, btnBack, btnVarifiyData,
          chkInspectionData, emptyView, lLayoutPending, rcViewInspection, tvCenter, tvCenterName,
          tvDeviceId, tvInspectionDate, tvLocation, tvNodalId, tvRemark, tvSno, tvVersionH);
    }
    // getResourceName returns the full "package:type/entry" name, so the message shows which id
    // was absent. The exception is a NullPointerException, not an error from the inflater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
