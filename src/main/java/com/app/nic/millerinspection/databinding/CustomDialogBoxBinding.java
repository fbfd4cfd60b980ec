/*
 * Builds or wraps the custom_dialog_box layout and hands out typed references to its root
 * LinearLayout and seven child views: two text titles, a description, a cancel text, two inner
 * layouts and a ListView. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. Once
 * built, every reference is final, so callers read the views from the fields instead of searching
 * the tree again.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomDialogBoxBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed LinearLayout because bind casts the root
   * view to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutDialogListView;

  @NonNull
  public final ListView listViewOnlineData;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  private CustomDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialog, @NonNull LinearLayout layoutDialogListView,
      @NonNull ListView listViewOnlineData, @NonNull TextView tvCustomTitle,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.layoutDialogListView = layoutDialogListView;
    this.listViewOnlineData = listViewOnlineData;
    this.tvCustomTitle = tvCustomTitle;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root that the caller must place somewhere
    // itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is left false here and done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that was being searched.
    missingId: {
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

      id = R.id.listViewOnlineData;
      ListView listViewOnlineData = ViewBindings.findChildViewById(rootView, id);
      if (listViewOnlineData == null) {
        break missingId;
      }

      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new CustomDialogBoxBinding((LinearLayout) rootView, layoutDialog,
          layoutDialogListView, listViewOnlineData, tvCustomTitle, tvDialogCancel,
          tvDialogDescription, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tvDialogCancel gives a message ending in "id/tvDialogCancel"; only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
