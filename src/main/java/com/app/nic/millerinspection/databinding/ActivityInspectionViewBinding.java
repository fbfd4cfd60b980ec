/*
 * Wraps the read-only inspection list screen's layout and keeps typed references to its thirteen
 * required child views. The inflate methods create the layout and pass its root to bind. bind
 * checks each child by id in order and builds the holder only when all are present, so every field
 * is non-null once an instance exists. A missing child stops binding at the first gap, and its
 * resource name appears in the thrown exception.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityInspectionViewBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout there, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOffilenInspection;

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

  /**
   * tvRemark is a plain TextView here, so remarks on this screen are shown but not typed in.
   */
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvVersionH;

  /**
   * Called only from bind with arguments it has already checked for null; every field is assigned
   * once.
   */
  private ActivityInspectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOffilenInspection, @NonNull TextView emptyView,
      @NonNull LinearLayout lLayoutPending, @NonNull RecyclerView rcViewInspection,
      @NonNull TextView tvCenter, @NonNull TextView tvCenterName, @NonNull TextView tvDeviceId,
      @NonNull TextView tvInspectionDate, @NonNull TextView tvLocation, @NonNull TextView tvNodalId,
      @NonNull TextView tvRemark, @NonNull TextView tvSno, @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnOffilenInspection = btnOffilenInspection;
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

  /**
   * Returns the view passed to bind; callers use it as the screen's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityInspectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_inspection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout elsewhere. It searches below rootView for each id in
   * turn and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityInspectionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button id is btnOffilenInspection and is used exactly as the layout declares it.
      id = R.id.btnOffilenInspection;
      Button btnOffilenInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnOffilenInspection == null) {
        break missingId;
      }

      // The layout id empty_view becomes the field emptyView.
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

      // Reached only after all thirteen lookups returned views.
      return new ActivityInspectionViewBinding((ConstraintLayout) rootView,
          btnOffilenInspection, emptyView, lLayoutPending, rcViewInspection, tvCenter,
          tvCenterName, tvDeviceId, tvInspectionDate, tvLocation, tvNodalId, tvRemark, tvSno,
          tvVersionH);
    }
    // id still names the lookup that broke out, for example tvRemark when that view is absent.
    // getResourceName turns it into a full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
