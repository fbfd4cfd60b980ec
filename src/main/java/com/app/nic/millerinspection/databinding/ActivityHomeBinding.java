/*
 * Wraps one inflated activity_home view tree in an object whose final fields hold its root
 * ConstraintLayout and fourteen child views, so callers reach each view without doing their own
 * lookups. Both inflate overloads end in bind. bind looks up every required id under the given
 * root and only then calls the private constructor, so a binding instance never holds a null view.
 * A layout that lacks any of the ids, or whose root is not a ConstraintLayout, makes bind throw
 * instead of returning, and the fields never change after construction.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOffilenInspection;

  /**
   * Bound to the id empty_view, whose spelling differs from this field's name, so a search for the
   * field name in the layout will not find it.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgWaring;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final ListView listViewCenterName;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvMaxData;

  @NonNull
  public final TextView tvOfflineMessage;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvSystemDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMobileNumber;

  @NonNull
  public final TextView tvVersionH;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given with
   * no checks, relying on bind having rejected every null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOffilenInspection, @NonNull TextView emptyView,
      @NonNull ImageView imgWaring, @NonNull LinearLayout lLayoutPending,
      @NonNull LinearLayout layoutUpload, @NonNull ListView listViewCenterName,
      @NonNull TextView tvCenterName, @NonNull TextView tvMaxData,
      @NonNull TextView tvOfflineMessage, @NonNull TextView tvSno, @NonNull TextView tvSystemDate,
      @NonNull TextView tvTitle, @NonNull TextView tvUserMobileNumber, @NonNull TextView tvVersionH) {
    this.rootView = rootView;
    this.btnOffilenInspection = btnOffilenInspection;
    this.emptyView = emptyView;
    this.imgWaring = imgWaring;
    this.lLayoutPending = lLayoutPending;
    this.layoutUpload = layoutUpload;
    this.listViewCenterName = listViewCenterName;
    this.tvCenterName = tvCenterName;
    this.tvMaxData = tvMaxData;
    this.tvOfflineMessage = tvOfflineMessage;
    this.tvSno = tvSno;
    this.tvSystemDate = tvSystemDate;
    this.tvTitle = tvTitle;
    this.tvUserMobileNumber = tvUserMobileNumber;
    this.tvVersionH = tvVersionH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root gets no layout params from a
   * parent ViewGroup and the caller must attach it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflate would
    // otherwise return parent instead of the new view; attaching by hand below lets bind receive
    // the layout's own root while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, and a miss breaks out of this block with id still
    // holding that value. For example, if btnOffilenInspection is found but empty_view is not, id
    // is left at empty_view's id and the later twelve views are never looked up, so the message
    // names the first missing view in this check order.
    missingId: {
      id = R.id.btnOffilenInspection;
      Button btnOffilenInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnOffilenInspection == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgWaring;
      ImageView imgWaring = ViewBindings.findChildViewById(rootView, id);
      if (imgWaring == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.layoutUpload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.listViewCenterName;
      ListView listViewCenterName = ViewBindings.findChildViewById(rootView, id);
      if (listViewCenterName == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tvMaxData;
      TextView tvMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxData == null) {
        break missingId;
      }

      id = R.id.tvOfflineMessage;
      TextView tvOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMessage == null) {
        break missingId;
      }

      id = R.id.tvSno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tvSystemDate;
      TextView tvSystemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnOffilenInspection, emptyView,
          imgWaring, lLayoutPending, layoutUpload, listViewCenterName, tvCenterName, tvMaxData,
          tvOfflineMessage, tvSno, tvSystemDate, tvTitle, tvUserMobileNumber, tvVersionH);
    }
    // Turns the numeric id kept from the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
