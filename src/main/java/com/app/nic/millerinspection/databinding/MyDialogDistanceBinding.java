/*
 * Binds the my_dialog_distance layout, a LinearLayout root holding a button and TextViews for a
 * center's code, name, distance, latitude and longitude and for the live latitude and longitude.
 * inflate builds the view tree and passes its root to bind. bind resolves the eight children by id
 * in a fixed order and throws a NullPointerException naming the first absent one. A constructed
 * instance therefore holds every view. Its fields are final, so it stays tied to the one tree it
 * was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class MyDialogDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView. bind looks it up first, so a layout lacking it fails
   * before any TextView is checked.
   */
  @NonNull
  public final Button btnCheckListGo;

  @NonNull
  public final TextView tvCenterCodeN;

  @NonNull
  public final TextView tvCenterDistanceN;

  @NonNull
  public final TextView tvCenterLatitude;

  @NonNull
  public final TextView tvCenterLongitude;

  @NonNull
  public final TextView tvCenterNameN;

  @NonNull
  public final TextView tvLiveLatitude;

  @NonNull
  public final TextView tvLiveLongitude;

  /**
   * Private, so bind is the only way in, and bind calls it only after finding all eight children.
   */
  private MyDialogDistanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckListGo,
      @NonNull TextView tvCenterCodeN, @NonNull TextView tvCenterDistanceN,
      @NonNull TextView tvCenterLatitude, @NonNull TextView tvCenterLongitude,
      @NonNull TextView tvCenterNameN, @NonNull TextView tvLiveLatitude,
      @NonNull TextView tvLiveLongitude) {
    this.rootView = rootView;
    this.btnCheckListGo = btnCheckListGo;
    this.tvCenterCodeN = tvCenterCodeN;
    this.tvCenterDistanceN = tvCenterDistanceN;
    this.tvCenterLatitude = tvCenterLatitude;
    this.tvCenterLongitude = tvCenterLongitude;
    this.tvCenterNameN = tvCenterNameN;
    this.tvLiveLatitude = tvLiveLatitude;
    this.tvLiveLongitude = tvLiveLongitude;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so the whole tree can be used wherever
   * a View is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and only affects the root's layout
   * parameters. When it is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MyDialogDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since LayoutInflater returns the parent when it
    // attaches the view itself, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.my_dialog_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnCheckListGo to tvLiveLongitude, and id is set before each one so a break
    // leaves the missing view's id. For example, a layout without tvCenterLatitude fails with a
    // name ending in id/tvCenterLatitude, and tvCenterLongitude and later views are never
    // searched.
    missingId: {
      id = R.id.btnCheckListGo;
      Button btnCheckListGo = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckListGo == null) {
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

      id = R.id.tvCenterLatitude;
      TextView tvCenterLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLatitude == null) {
        break missingId;
      }

      id = R.id.tvCenterLongitude;
      TextView tvCenterLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLongitude == null) {
        break missingId;
      }

      id = R.id.tvCenterNameN;
      TextView tvCenterNameN = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNameN == null) {
        break missingId;
      }

      id = R.id.tvLiveLatitude;
      TextView tvLiveLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLatitude == null) {
        break missingId;
      }

      id = R.id.tvLiveLongitude;
      TextView tvLiveLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLongitude == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children were found, so a root of another
      // type throws ClassCastException here.
      return new MyDialogDistanceBinding((LinearLayout) rootView, btnCheckListGo, tvCenterCodeN,
          tvCenterDistanceN, tvCenterLatitude, tvCenterLongitude, tvCenterNameN, tvLiveLatitude,
          tvLiveLongitude);
    }
    // Turns the stored int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
