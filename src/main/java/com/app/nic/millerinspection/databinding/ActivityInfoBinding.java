/*
 * Builds a typed holder for an inflated activity_info view tree: its root RelativeLayout plus
 * thirteen child views as public final fields. inflate creates the tree and hands it to bind. bind
 * is the sole caller of the private constructor, so no instance exists until every one of the
 * thirteen ids has been found below the root. If one is absent, bind throws a NullPointerException
 * naming it, and no partial binding is returned.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Also the view that was passed to bind; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvFinancialYear;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvKmsYear;

  @NonNull
  public final TextView tvMaxOfflineData;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNodelaId;

  @NonNull
  public final TextView tvNotalName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Stores each view as passed, without null checks, because bind calls this only after every
   * lookup produced a non-null view.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footer,
      @NonNull LinearLayout layoutHeader, @NonNull TextView tvDeviceId,
      @NonNull TextView tvFinancialYear, @NonNull TextView tvInstallationDate,
      @NonNull TextView tvKmsYear, @NonNull TextView tvMaxOfflineData, @NonNull TextView tvMobileNo,
      @NonNull TextView tvMode, @NonNull TextView tvNodelaId, @NonNull TextView tvNotalName,
      @NonNull TextView tvVersion, @NonNull TextView tvWorkMode) {
    this.rootView = rootView;
    this.footer = footer;
    this.layoutHeader = layoutHeader;
    this.tvDeviceId = tvDeviceId;
    this.tvFinancialYear = tvFinancialYear;
    this.tvInstallationDate = tvInstallationDate;
    this.tvKmsYear = tvKmsYear;
    this.tvMaxOfflineData = tvMaxOfflineData;
    this.tvMobileNo = tvMobileNo;
    this.tvMode = tvMode;
    this.tvNodelaId = tvNodelaId;
    this.tvNotalName = tvNotalName;
    this.tvVersion = tvVersion;
    this.tvWorkMode = tvWorkMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first null, and id always holds the id being
    // checked, so after a break it identifies the missing view. If, say, footer and layoutHeader
    // exist but tvDeviceId does not, the later ten ids are never checked and the message names
    // tvDeviceId.
    missingId: {
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvFinancialYear;
      TextView tvFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialYear == null) {
        break missingId;
      }

      id = R.id.tvInstallationDate;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tvKmsYear;
      TextView tvKmsYear = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsYear == null) {
        break missingId;
      }

      id = R.id.tvMaxOfflineData;
      TextView tvMaxOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOfflineData == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvNodelaId;
      TextView tvNodelaId = ViewBindings.findChildViewById(rootView, id);
      if (tvNodelaId == null) {
        break missingId;
      }

      id = R.id.tvNotalName;
      TextView tvNotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotalName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWorkMode;
      TextView tvWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMode == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException, even though all child views were found.
      return new ActivityInfoBinding((RelativeLayout) rootView, footer, layoutHeader, tvDeviceId,
          tvFinancialYear, tvInstallationDate, tvKmsYear, tvMaxOfflineData, tvMobileNo, tvMode,
          tvNodelaId, tvNotalName, tvVersion, tvWorkMode);
    }
    // Only reached through a break, so id is the one that failed; the exception text is the fixed
    // prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
