/*
 * Binds the custom_centername_listview layout, a LinearLayout root, to two nested LinearLayouts, a
 * RecyclerView and five text views. inflate builds the tree and delegates to bind. bind looks up
 * the eight ids in a fixed order, throws naming the first absent one, and otherwise fills the
 * private constructor. The RecyclerView is only located here; nothing in this class sets its
 * adapter or layout manager, so callers must do that before it shows anything.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomCenternameListviewBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; lLayoutCenterName and layoutNext are distinct
   * LinearLayouts found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutCenterName;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final RecyclerView rcViewCenterDetails;

  @NonNull
  public final TextView tvCenterCodeValue;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvView;

  /**
   * Reached only from bind, once all eight views were found non-null.
   */
  private CustomCenternameListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutCenterName, @NonNull LinearLayout layoutNext,
      @NonNull RecyclerView rcViewCenterDetails, @NonNull TextView tvCenterCodeValue,
      @NonNull TextView tvCenterName, @NonNull TextView tvNext, @NonNull TextView tvSno,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.lLayoutCenterName = lLayoutCenterName;
    this.layoutNext = layoutNext;
    this.rcViewCenterDetails = rcViewCenterDetails;
    this.tvCenterCodeValue = tvCenterCodeValue;
    this.tvCenterName = tvCenterName;
    this.tvNext = tvNext;
    this.tvSno = tvSno;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCenternameListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCenternameListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing true for attachToParent with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.custom_centername_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCenternameListviewBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // Before each lookup id is set to the id being sought, so a break out of this block leaves it
    // naming the missing view.
    missingId: {
      id = R.id.lLayoutCenterName;
      LinearLayout lLayoutCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutCenterName == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      // Same null check as the text views; a layout without rcViewCenterDetails makes bind throw
      // before any binding exists.
      id = R.id.rcViewCenterDetails;
      RecyclerView rcViewCenterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcViewCenterDetails == null) {
        break missingId;
      }

      id = R.id.tvCenterCodeValue;
      TextView tvCenterCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCodeValue == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CustomCenternameListviewBinding((LinearLayout) rootView, lLayoutCenterName,
          layoutNext, rcViewCenterDetails, tvCenterCodeValue, tvCenterName, tvNext, tvSno, tvView);
    }
    // For example, if tvSno and tvView are both absent, only tvSno is reported, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
