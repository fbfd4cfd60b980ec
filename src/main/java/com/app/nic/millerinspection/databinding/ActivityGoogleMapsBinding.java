/*
 * Binds activity_google_maps, whose root is a RelativeLayout, to eleven typed fields: two buttons,
 * header and footer RelativeLayouts, a GPS image, a LinearLayout and five text views. inflate
 * creates the hierarchy and passes its root to bind. bind looks up each child by id in field order
 * and throws at the first one that is absent. The root is cast to RelativeLayout, so a layout with
 * another top view fails with a ClassCastException.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityGoogleMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icGps;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final TextView tvInspectorNameM;

  @NonNull
  public final TextView tvSystemDateM;

  @NonNull
  public final TextView tvVersionH;

  @NonNull
  public final TextView txtLiveLat;

  @NonNull
  public final TextView txtLiveLong;

  /**
   * Private and reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ActivityGoogleMapsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
      @NonNull ImageView icGps, @NonNull LinearLayout lLayoutPending,
      @NonNull TextView tvInspectorNameM, @NonNull TextView tvSystemDateM,
      @NonNull TextView tvVersionH, @NonNull TextView txtLiveLat, @NonNull TextView txtLiveLong) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.footer = footer;
    this.header = header;
    this.icGps = icGps;
    this.lLayoutPending = lLayoutPending;
    this.tvInspectorNameM = tvInspectorNameM;
    this.tvSystemDateM = tvSystemDateM;
    this.tvVersionH = tvVersionH;
    this.txtLiveLat = txtLiveLat;
    this.txtLiveLong = txtLiveLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; when attachToParent is true the view is added below, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_google_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapsBinding bind(@NonNull View rootView) {
    // Keeps the id under test, so that after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block; only the return inside it skips the
    // throw that follows.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // Underscored XML ids become camel-case fields: ic_gps gives icGps, and tvInspectorName_M
      // below gives tvInspectorNameM.
      id = R.id.ic_gps;
      ImageView icGps = ViewBindings.findChildViewById(rootView, id);
      if (icGps == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.tvInspectorName_M;
      TextView tvInspectorNameM = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorNameM == null) {
        break missingId;
      }

      id = R.id.tvSystemDate_M;
      TextView tvSystemDateM = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDateM == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      id = R.id.txtLiveLat;
      TextView txtLiveLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveLat == null) {
        break missingId;
      }

      id = R.id.txtLiveLong;
      TextView txtLiveLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveLong == null) {
        break missingId;
      }

      // header and footer are found as children of the root, not used as the root, which is cast
      // on its own.
      return new ActivityGoogleMapsBinding((RelativeLayout) rootView, btnBack, btnNext, footer,
          header, icGps, lLayoutPending, tvInspectorNameM, tvSystemDateM, tvVersionH, txtLiveLat,
          txtLiveLong);
    }
    // The message carries the full resource name of the first id missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
