/*
 * Wraps the custom_splash_action_bar layout, a LinearLayout root holding one TextView,
 * kmsYearSplashActionBar. inflate builds the tree and bind fetches that single child. bind throws
 * if the child is absent, so a returned binding always has a non-null field.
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

public final class CustomSplashActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kmsYearSplashActionBar;

  /**
   * Private, so every instance comes from bind after the TextView has been found.
   */
  private CustomSplashActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kmsYearSplashActionBar) {
    this.rootView = rootView;
    this.kmsYearSplashActionBar = kmsYearSplashActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSplashActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflating with attachToRoot false keeps the
   * returned view as the layout root, not parent.
   */
  @NonNull
  public static CustomSplashActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_splash_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSplashActionBarBinding bind(@NonNull View rootView) {
    // With only one child, no shared id variable or labeled block is needed; the id is written
    // directly in both the search and the error path.
    TextView kmsYearSplashActionBar =
        ViewBindings.findChildViewById(rootView, R.id.kmsYearSplashActionBar);
    if (kmsYearSplashActionBar == null) {
      // getResourceName yields the package:id/entry form, so the message names the view rather
      // than a number.
      String missingId =
          rootView.getResources().getResourceName(R.id.kmsYearSplashActionBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if rootView is not a LinearLayout.
    return new CustomSplashActionBarBinding((LinearLayout) rootView, kmsYearSplashActionBar);
  }
}
