/*
 * Binds custom_dialog_listview, a root LinearLayout holding one inner layout and three text views
 * for header, title and description. inflate builds the tree and bind resolves the four children
 * by id in order. If a view is missing, bind throws with that id's resource name instead of
 * returning a binding with some fields unset.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomDialogListviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDialogListView;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogTitle;

  private CustomDialogListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialogListView, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.layoutDialogListView = layoutDialogListView;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where the view ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the method can still return the root itself; a true
    // attachToParent with a null parent cannot be added.
    View root = inflater.inflate(R.layout.custom_dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogListviewBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share the one id variable, so when the block is left early it names the view
    // that was not found.
    missingId: {
      id = R.id.layoutDialogListView;
      LinearLayout layoutDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogListView == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout and throws ClassCastException
      // otherwise.
      return new CustomDialogListviewBinding((LinearLayout) rootView, layoutDialogListView,
          tvDialogDescription, tvDialogHeader, tvDialogTitle);
    }
    // For example, a tree without tvDialogHeader stops after two successful lookups, and the
    // message ends in "id/tvDialogHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
