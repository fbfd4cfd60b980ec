/*
 * Holds typed references to the views of the activity_user_details layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up the
 * sixteen required children by id in a fixed order and hands them to the private constructor.
 * Because that constructor is private and bind throws on the first missing id, every public field
 * of a returned instance refers to a view that was found. An instance keeps no state beyond these
 * final references.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts whatever view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCheckListGo;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final TextView tvCenterCodeN;

  @NonNull
  public final TextView tvCenterDistanceN;

  @NonNull
  public final TextView tvCenterLatitudeUD;

  @NonNull
  public final TextView tvCenterLongitudeUD;

  @NonNull
  public final TextView tvCenterNameN;

  @NonNull
  public final TextView tvInspectorName;

  @NonNull
  public final TextView tvLiveLatitudeUD;

  @NonNull
  public final TextView tvLiveLongitudeUD;

  @NonNull
  public final TextView tvSystemDateUD;

  @NonNull
  public final TextView tvUserDetailsTitle;

  @NonNull
  public final TextView tvVersionH;

  private ActivityUserDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCheckListGo, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull LinearLayout lLayoutPending,
      @NonNull TextView tvCenterCodeN, @NonNull TextView tvCenterDistanceN,
      @NonNull TextView tvCenterLatitudeUD, @NonNull TextView tvCenterLongitudeUD,
      @NonNull TextView tvCenterNameN, @NonNull TextView tvInspectorName,
      @NonNull TextView tvLiveLatitudeUD, @NonNull TextView tvLiveLongitudeUD,
      @NonNull TextView tvSystemDateUD, @NonNull TextView tvUserDetailsTitle,
      @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckListGo = btnCheckListGo;
    this.footer = footer;
    this.header = header;
    this.lLayoutPending = lLayoutPending;
    this.tvCenterCodeN = tvCenterCodeN;
    this.tvCenterDistanceN = tvCenterDistanceN;
    this.tvCenterLatitudeUD = tvCenterLatitudeUD;
    this.tvCenterLongitudeUD = tvCenterLongitudeUD;
    this.tvCenterNameN = tvCenterNameN;
    this.tvInspectorName = tvInspectorName;
    this.tvLiveLatitudeUD = tvLiveLatitudeUD;
    this.tvLiveLongitudeUD = tvLiveLongitudeUD;
    this.tvSystemDateUD = tvSystemDateUD;
    this.tvUserDetailsTitle = tvUserDetailsTitle;
    this.tvVersionH = tvVersionH;
  }

  /**
   * Returns the same RelativeLayout that bind received, with a narrower type than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params built
   * from a parent.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that layout params can be generated. Attaching is
   * done separately by addView below, so a true attachToParent with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the view being sought, so the code after the labeled block
   * knows which lookup failed. If all lookups succeed the method returns inside the block and the
   * throw below is never reached.
   */
  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // Every break missingId skips the return and falls through to the throw, with id still holding
    // the id of the failed lookup.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckListGo;
      Button btnCheckListGo = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckListGo == null) {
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

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.tvCenterCodeN;
      TextView tvCenterCodeN = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCodeN == null) {
        break missingId;
      }

      id = R.id.tvCenterDistanceN;
      TextView tvCenterDistanceN = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDistanceN == null) {
        break missingId;
      }

      // The layout ids for the two latitudes, the two longitudes and the system date end in _UD,
      // while the field names drop the underscore. Renaming any of these ids means changing the
      // R.id reference here as well.
      id = R.id.tvCenterLatitude_UD;
      TextView tvCenterLatitudeUD = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLatitudeUD == null) {
        break missingId;
      }

      id = R.id.tvCenterLongitude_UD;
      TextView tvCenterLongitudeUD = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLongitudeUD == null) {
        break missingId;
      }

      id = R.id.tvCenterNameN;
      TextView tvCenterNameN = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNameN == null) {
        break missingId;
      }

      // The layout id has a trailing underscore that the field tvInspectorName leaves out.
      id = R.id.tvInspectorName_;
      TextView tvInspectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorName == null) {
        break missingId;
      }

      id = R.id.tvLiveLatitude_UD;
      TextView tvLiveLatitudeUD = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLatitudeUD == null) {
        break missingId;
      }

      id = R.id.tvLiveLongitude_UD;
      TextView tvLiveLongitudeUD = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLongitudeUD == null) {
        break missingId;
      }

      id = R.id.tvSystemDate_UD;
      TextView tvSystemDateUD = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDateUD == null) {
        break missingId;
      }

      id = R.id.tvUserDetailsTitle;
      TextView tvUserDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // sixteen children were found.
      return new ActivityUserDetailsBinding((RelativeLayout) rootView, btnBack, btnCheckListGo,
          footer, header, lLayoutPending, tvCenterCodeN, tvCenterDistanceN, tvCenterLatitudeUD,
          tvCenterLongitudeUD, tvCenterNameN, tvInspectorName, tvLiveLatitudeUD, tvLiveLongitudeUD,
          tvSystemDateUD, tvUserDetailsTitle, tvVersionH);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, if
    // btnBack is absent, the message ends in id/btnBack, even when later views are missing too,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
