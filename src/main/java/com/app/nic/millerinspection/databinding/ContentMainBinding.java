/*
 * Binds the content_main layout, rooted in a ConstraintLayout, to two buttons, an image view, a
 * text view and a video view. Both inflate overloads end in bind, which can also be called on a
 * tree inflated elsewhere. bind resolves the five ids in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapturePicture;

  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Called only from bind, after each of the five views has been checked for null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCapturePicture, @NonNull Button btnRecordVideo,
      @NonNull ImageView imgPreview, @NonNull TextView txtDesc, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnCapturePicture = btnCapturePicture;
    this.btnRecordVideo = btnRecordVideo;
    this.imgPreview = imgPreview;
    this.txtDesc = txtDesc;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // If any lookup returns null, control leaves this block and id still holds that view's id for
    // the error message.
    missingId: {
      id = R.id.btnCapturePicture;
      Button btnCapturePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePicture == null) {
        break missingId;
      }

      id = R.id.btnRecordVideo;
      Button btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The layout id is txt_desc; only the field uses the camel-case name txtDesc.
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ContentMainBinding((ConstraintLayout) rootView, btnCapturePicture, btnRecordVideo,
          imgPreview, txtDesc, videoPreview);
    }
    // For example, if videoPreview is missing, the message ends in id/videoPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
