/*
 * Binds the custom_action_bar layout, rooted in a LinearLayout, to an image view, two nested
 * LinearLayouts and two text views. inflate creates the tree and hands its root to bind. bind
 * checks the five ids in order, throws on the first missing one, and otherwise builds the binding
 * through the private constructor.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomActionBarBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; the nested lLayoutSync and layoutActionBarBackBtn are
   * separate LinearLayouts found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBar;

  @NonNull
  public final LinearLayout lLayoutSync;

  @NonNull
  public final LinearLayout layoutActionBarBackBtn;

  @NonNull
  public final TextView tvActionBarKmsYear;

  @NonNull
  public final TextView tvActionBarTitleM;

  /**
   * Only bind constructs instances, so each field here has already passed a null check.
   */
  private CustomActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActionBar,
      @NonNull LinearLayout lLayoutSync, @NonNull LinearLayout layoutActionBarBackBtn,
      @NonNull TextView tvActionBarKmsYear, @NonNull TextView tvActionBarTitleM) {
    this.rootView = rootView;
    this.imgActionBar = imgActionBar;
    this.lLayoutSync = lLayoutSync;
    this.layoutActionBarBackBtn = layoutActionBarBackBtn;
    this.tvActionBarKmsYear = tvActionBarKmsYear;
    this.tvActionBarTitleM = tvActionBarTitleM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; a true attachToParent adds the root
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // id is updated before every lookup so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.imgActionBar;
      ImageView imgActionBar = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBar == null) {
        break missingId;
      }

      id = R.id.lLayoutSync;
      LinearLayout lLayoutSync = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutSync == null) {
        break missingId;
      }

      id = R.id.layoutActionBarBackBtn;
      LinearLayout layoutActionBarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBarBackBtn == null) {
        break missingId;
      }

      id = R.id.tvActionBarKmsYear;
      TextView tvActionBarKmsYear = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarKmsYear == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitleM;
      TextView tvActionBarTitleM = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTitleM == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new CustomActionBarBinding((LinearLayout) rootView, imgActionBar, lLayoutSync,
          layoutActionBarBackBtn, tvActionBarKmsYear, tvActionBarTitleM);
    }
    // For example, if tvActionBarKmsYear is absent, the message ends in id/tvActionBarKmsYear. The
    // earlier lookups succeeded, and the later ones are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
