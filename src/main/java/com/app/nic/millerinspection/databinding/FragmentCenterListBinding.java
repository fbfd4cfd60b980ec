/*
 * Wraps the fragment_center_list layout, a FrameLayout root with a Button, two LinearLayouts, a
 * ListView and three TextViews. inflate builds the tree, and bind fetches all seven children by id
 * in field order. bind builds the binding only when every child exists; otherwise it throws with
 * the name of the first missing id. Callers read the views through the public fields and attach
 * the tree through getRoot.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class FragmentCenterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOffilenInspection;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ListView listViewCenterName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvUserMobileNumber;

  @NonNull
  public final TextView tvVersionH;

  /**
   * Private, so each field is set once, from a lookup bind has already checked for null.
   */
  private FragmentCenterListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOffilenInspection, @NonNull LinearLayout lLayoutPending,
      @NonNull LinearLayout layoutAlert, @NonNull ListView listViewCenterName,
      @NonNull TextView tvNotification, @NonNull TextView tvUserMobileNumber,
      @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnOffilenInspection = btnOffilenInspection;
    this.lLayoutPending = lLayoutPending;
    this.layoutAlert = layoutAlert;
    this.listViewCenterName = listViewCenterName;
    this.tvNotification = tvNotification;
    this.tvUserMobileNumber = tvUserMobileNumber;
    this.tvVersionH = tvVersionH;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply only layout params, and inflate returns the
    // FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the right view. If listViewCenterName is
    // missing, id is R.id.listViewCenterName and the three TextView lookups after it are skipped.
    missingId: {
      id = R.id.btnOffilenInspection;
      Button btnOffilenInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnOffilenInspection == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.listViewCenterName;
      ListView listViewCenterName = ViewBindings.findChildViewById(rootView, id);
      if (listViewCenterName == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvUserMobileNumber;
      TextView tvUserMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast requires the root to
      // be a FrameLayout.
      return new FragmentCenterListBinding((FrameLayout) rootView, btnOffilenInspection,
          lLayoutPending, layoutAlert, listViewCenterName, tvNotification, tvUserMobileNumber,
          tvVersionH);
    }
    // Resolves the failed int id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
