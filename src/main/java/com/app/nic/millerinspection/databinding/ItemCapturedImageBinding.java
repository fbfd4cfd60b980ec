/*
 * Wraps the item_captured_image layout, a FrameLayout root holding a single ImageView, ivCaptured.
 * Both inflate overloads end in bind, which returns a binding only when that ImageView is found
 * under the root.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ItemCapturedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCaptured;

  private ItemCapturedImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCaptured) {
    this.rootView = rootView;
    this.ivCaptured = ivCaptured;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_captured_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapturedImageBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants; null means the tree has no view with this
    // id, and bind throws instead of returning a binding with a null field.
    ImageView ivCaptured = ViewBindings.findChildViewById(rootView, R.id.ivCaptured);
    if (ivCaptured == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivCaptured);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout.
    return new ItemCapturedImageBinding((FrameLayout) rootView, ivCaptured);
  }
}
