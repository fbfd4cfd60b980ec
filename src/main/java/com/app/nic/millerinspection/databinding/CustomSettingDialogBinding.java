/*
 * Wraps the custom_setting_dialog layout: three Buttons, two LinearLayouts, a Spinner and two
 * TextViews under a LinearLayout root. Either inflate overload passes the new root to bind. bind
 * checks each child in turn and fails fast with the resource name of the first one missing.
 * getRoot returns that same LinearLayout, so a caller can place the whole tree with one view.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppInfo;

  @NonNull
  public final Button btnGetData;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutDialogListView;

  /**
   * Filled in bind from the view whose id is spnLanguage_, so this field's name and its layout id
   * differ.
   */
  @NonNull
  public final Spinner spnLanguage;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvDialogCancel;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private CustomSettingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppInfo,
      @NonNull Button btnGetData, @NonNull Button btnSync, @NonNull LinearLayout layoutDialog,
      @NonNull LinearLayout layoutDialogListView, @NonNull Spinner spnLanguage,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvDialogCancel) {
    this.rootView = rootView;
    this.btnAppInfo = btnAppInfo;
    this.btnGetData = btnGetData;
    this.btnSync = btnSync;
    this.layoutDialog = layoutDialog;
    this.layoutDialogListView = layoutDialogListView;
    this.spnLanguage = spnLanguage;
    this.tvCustomTitle = tvCustomTitle;
    this.tvDialogCancel = tvDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static CustomSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own LinearLayout root, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.custom_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If btnSync is absent, the break leaves id as R.id.btnSync,
    // and layoutDialog and every later view go unchecked.
    missingId: {
      id = R.id.btnAppInfo;
      Button btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btnGetData;
      Button btnGetData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetData == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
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

      // The layout must declare exactly this id, trailing underscore included; otherwise bind
      // throws, naming spnLanguage_.
      id = R.id.spnLanguage_;
      Spinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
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

      // The cast requires the root to be a LinearLayout; it is reached only when all eight lookups
      // returned non-null views.
      return new CustomSettingDialogBinding((LinearLayout) rootView, btnAppInfo, btnGetData, btnSync,
          layoutDialog, layoutDialogListView, spnLanguage, tvCustomTitle, tvDialogCancel);
    }
    // Resolves the failed id to its package:id/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
