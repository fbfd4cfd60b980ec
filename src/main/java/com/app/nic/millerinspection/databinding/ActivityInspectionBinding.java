/*
 * Binds the inflated activity_inspection layout to an object holding its RelativeLayout root and
 * seventeen child views, among them a RecyclerView, a ProgressBar and two ListViews. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind. bind looks up the
 * seventeen ids one after another and calls the private constructor only if all of them are
 * present. A missing id stops the lookups and raises a NullPointerException that names it, so
 * callers get either a binding with every field set or no binding at all.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityInspectionBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; it is reached through getRoot, whose return type
   * is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInspectionNext;

  /**
   * footer and header must both be RelativeLayouts in the layout. findChildViewById is generic, so
   * a view of another type under one of these ids fails with a ClassCastException at the
   * assignment in bind rather than at the null check.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lLayoutDynemicControl;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutDialogChk;

  @NonNull
  public final LinearLayout layoutForAll;

  @NonNull
  public final ListView listViewInsQustion;

  @NonNull
  public final ListView listViewOnlineDataChk;

  @NonNull
  public final ProgressBar loadingLandDetails;

  @NonNull
  public final RecyclerView rcViewLandDetails;

  @NonNull
  public final TextView tvCustomTitleChk;

  @NonNull
  public final TextView tvResponseTitle;

  @NonNull
  public final TextView tvSystemDateIQ;

  @NonNull
  public final TextView tvUserMobileNumberI;

  @NonNull
  public final TextView tvVersionH;

  /**
   * Takes the root plus seventeen views in the order bind passes them. Many parameters share a
   * type, so swapping two arguments would still compile; the order must match the field
   * assignments below.
   */
  private ActivityInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInspectionNext, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull LinearLayout lLayoutDynemicControl,
      @NonNull LinearLayout lLayoutPending, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutDialogChk, @NonNull LinearLayout layoutForAll,
      @NonNull ListView listViewInsQustion, @NonNull ListView listViewOnlineDataChk,
      @NonNull ProgressBar loadingLandDetails, @NonNull RecyclerView rcViewLandDetails,
      @NonNull TextView tvCustomTitleChk, @NonNull TextView tvResponseTitle,
      @NonNull TextView tvSystemDateIQ, @NonNull TextView tvUserMobileNumberI,
      @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnInspectionNext = btnInspectionNext;
    this.footer = footer;
    this.header = header;
    this.lLayoutDynemicControl = lLayoutDynemicControl;
    this.lLayoutPending = lLayoutPending;
    this.layoutDetails = layoutDetails;
    this.layoutDialogChk = layoutDialogChk;
    this.layoutForAll = layoutForAll;
    this.listViewInsQustion = listViewInsQustion;
    this.listViewOnlineDataChk = listViewOnlineDataChk;
    this.loadingLandDetails = loadingLandDetails;
    this.rcViewLandDetails = rcViewLandDetails;
    this.tvCustomTitleChk = tvCustomTitleChk;
    this.tvResponseTitle = tvResponseTitle;
    this.tvSystemDateIQ = tvSystemDateIQ;
    this.tvUserMobileNumberI = tvUserMobileNumberI;
    this.tvVersionH = tvVersionH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes get no layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return parent, and bind would
    // then search and cast the wrong view. Attaching with addView afterwards keeps the returned
    // view as the layout root.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order, and id is overwritten before each one so that a break
    // leaves it at the first id that was not found. For example, with btnInspectionNext, footer
    // and header present but lLayoutDynemicControl absent, the fourth lookup returns null, id
    // stays at lLayoutDynemicControl, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.btnInspectionNext;
      Button btnInspectionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionNext == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lLayoutDynemicControl;
      LinearLayout lLayoutDynemicControl = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutDynemicControl == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutDialogChk;
      LinearLayout layoutDialogChk = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogChk == null) {
        break missingId;
      }

      id = R.id.layoutForAll;
      LinearLayout layoutForAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutForAll == null) {
        break missingId;
      }

      id = R.id.listViewInsQustion;
      ListView listViewInsQustion = ViewBindings.findChildViewById(rootView, id);
      if (listViewInsQustion == null) {
        break missingId;
      }

      id = R.id.listViewOnlineDataChk;
      ListView listViewOnlineDataChk = ViewBindings.findChildViewById(rootView, id);
      if (listViewOnlineDataChk == null) {
        break missingId;
      }

      id = R.id.loadingLandDetails;
      // The ProgressBar is looked up like any other view; only its presence under the root is
      // checked, not its visibility or state.
      ProgressBar loadingLandDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingLandDetails == null) {
        break missingId;
      }

      id = R.id.rcViewLandDetails;
      RecyclerView rcViewLandDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcViewLandDetails == null) {
        break missingId;
      }

      id = R.id.tvCustomTitleChk;
      TextView tvCustomTitleChk = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitleChk == null) {
        break missingId;
      }

      id = R.id.tvResponseTitle;
      TextView tvResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemDateIQ;
      TextView tvSystemDateIQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDateIQ == null) {
        break missingId;
      }

      id = R.id.tvUserMobileNumberI;
      TextView tvUserMobileNumberI = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileNumberI == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast because bind accepts
      // any View, so a root of another type fails here.
      return new ActivityInspectionBinding((RelativeLayout) rootView, btnInspectionNext, footer,
          header, lLayoutDynemicControl, lLayoutPending, layoutDetails, layoutDialogChk,
          layoutForAll, listViewInsQustion, listViewOnlineDataChk, loadingLandDetails,
          rcViewLandDetails, tvCustomTitleChk, tvResponseTitle, tvSystemDateIQ, tvUserMobileNumberI,
          tvVersionH);
    }
    // getResourceName gives the package:type/entry name of the id left by the break, and that name
    // is used as the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
