/*
 * Binds the custom_dialog_box_get_lat_long layout: a root LinearLayout holding a send button, a
 * cancel text, a title, two inner layouts and four text views for latitude and longitude, with
 * each coordinate shown by a pair of views. inflate creates the view tree and passes it to bind.
 * bind resolves the nine children one after another by id and stops at the first absent one with a
 * NullPointerException that names it. On success every view sits in a final public field, so the
 * binding stays tied to the one tree it was built from.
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

public final class CustomDialogBoxGetLatLongBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind stores the view it was given, cast to LinearLayout, so
   * this is the same object the caller passed in or the one inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendLatLong;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutDialogListView;

  @NonNull
  public final TextView tvCenterLatitudeD;

  @NonNull
  public final TextView tvCenterLatitudePre;

  @NonNull
  public final TextView tvCenterLongitudeD;

  @NonNull
  public final TextView tvCenterLongitudePre;

  @NonNull
  public final TextView tvCustomTitleForLatLong;

  @NonNull
  public final TextView tvDialogCancel;

  /**
   * Private, so every instance comes from bind, after all nine views have been found.
   */
  private CustomDialogBoxGetLatLongBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendLatLong, @NonNull LinearLayout layoutDialog,
      @NonNull LinearLayout layoutDialogListView, @NonNull TextView tvCenterLatitudeD,
      @NonNull TextView tvCenterLatitudePre, @NonNull TextView tvCenterLongitudeD,
      @NonNull TextView tvCenterLongitudePre, @NonNull TextView tvCustomTitleForLatLong,
      @NonNull TextView tvDialogCancel) {
    // Each field keeps the exact view bind found; nothing here checks for null, because bind only
    // reaches the constructor once every lookup has succeeded.
    this.rootView = rootView;
    this.btnSendLatLong = btnSendLatLong;
    this.layoutDialog = layoutDialog;
    this.layoutDialogListView = layoutDialogListView;
    this.tvCenterLatitudeD = tvCenterLatitudeD;
    this.tvCenterLatitudePre = tvCenterLatitudePre;
    this.tvCenterLongitudeD = tvCenterLongitudeD;
    this.tvCenterLongitudePre = tvCenterLongitudePre;
    this.tvCustomTitleForLatLong = tvCustomTitleForLatLong;
    this.tvDialogCancel = tvDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the tree, which is what a dialog or container needs in order to show this
    // layout.
    return rootView;
  }

  @NonNull
  public static CustomDialogBoxGetLatLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new root detached; use the three-argument form when the
    // root must be measured against or added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBoxGetLatLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the root as the return
    // value; when attachToParent is true, parent must not be null or addView cannot run.
    View root = inflater.inflate(R.layout.custom_dialog_box_get_lat_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBoxGetLatLongBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, beginning with btnSendLatLong, fixes which id is named when several are
    // missing, since the block exits on the first failure.
    missingId: {
      id = R.id.btnSendLatLong;
      Button btnSendLatLong = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLatLong == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutDialogListView;
      LinearLayout layoutDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogListView == null) {
        break missingId;
      }

      id = R.id.tvCenterLatitudeD;
      TextView tvCenterLatitudeD = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLatitudeD == null) {
        break missingId;
      }

      id = R.id.tvCenterLatitudePre;
      TextView tvCenterLatitudePre = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLatitudePre == null) {
        break missingId;
      }

      id = R.id.tvCenterLongitudeD;
      TextView tvCenterLongitudeD = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLongitudeD == null) {
        break missingId;
      }

      id = R.id.tvCenterLongitudePre;
      TextView tvCenterLongitudePre = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLongitudePre == null) {
        break missingId;
      }

      id = R.id.tvCustomTitleForLatLong;
      TextView tvCustomTitleForLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitleForLatLong == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      // Only reached when all nine views were found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CustomDialogBoxGetLatLongBinding((LinearLayout) rootView, btnSendLatLong,
          layoutDialog, layoutDialogListView, tvCenterLatitudeD, tvCenterLatitudePre,
          tvCenterLongitudeD, tvCenterLongitudePre, tvCustomTitleForLatLong, tvDialogCancel);
    }
    // Example: if the layout lacks tvCenterLongitudeD, the first five lookups succeed, id is left
    // at R.id.tvCenterLongitudeD, and the message ends in "id/tvCenterLongitudeD"; the later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
