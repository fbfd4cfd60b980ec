/*
 * Wraps the inspection picture screen's layout and keeps typed references to its seventeen
 * required child views: buttons, three image views, a list, text labels and a remark input.
 * inflate creates the layout and then delegates to bind. bind can also take a root that was
 * inflated elsewhere. It finds every child by id in a fixed order and constructs the holder only
 * when none is missing; the first absent id is turned into an exception message. All references
 * are final, so a holder stays tied to the one view tree it was bound to.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ActivityInspectionPictureBinding implements ViewBinding {
  /**
   * The bound root; bind casts it to RelativeLayout, so this layout's root element has to be a
   * RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final Button btnSubmitCheckList;

  /**
   * footer and header are RelativeLayout children found by id like the other views. They are
   * separate from rootView even though they share its type.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout lLayoutPending;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvCenterNameCode;

  @NonNull
  public final TextView tvEntrydate;

  @NonNull
  public final TextView tvIRemark;

  @NonNull
  public final TextView tvInspectorNamePic;

  @NonNull
  public final TextView tvNoteForAll;

  @NonNull
  public final TextView tvVersionH;

  @NonNull
  public final EditText txtIRemark;

  private ActivityInspectionPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCapture, @NonNull ImageButton btnSpeak, @NonNull Button btnSubmitCheckList,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout header, @NonNull ImageView imgOne,
      @NonNull ImageView imgThree, @NonNull ImageView imgTwo, @NonNull LinearLayout lLayoutPending,
      @NonNull RecyclerView recyclerViewImg, @NonNull TextView tvCenterNameCode,
      @NonNull TextView tvEntrydate, @NonNull TextView tvIRemark,
      @NonNull TextView tvInspectorNamePic, @NonNull TextView tvNoteForAll,
      @NonNull TextView tvVersionH, @NonNull EditText txtIRemark) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnSpeak = btnSpeak;
    this.btnSubmitCheckList = btnSubmitCheckList;
    this.footer = footer;
    this.header = header;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.lLayoutPending = lLayoutPending;
    this.recyclerViewImg = recyclerViewImg;
    this.tvCenterNameCode = tvCenterNameCode;
    this.tvEntrydate = tvEntrydate;
    this.tvIRemark = tvIRemark;
    this.tvInspectorNamePic = tvInspectorNamePic;
    this.tvNoteForAll = tvNoteForAll;
    this.tvVersionH = tvVersionH;
    this.txtIRemark = txtIRemark;
  }

  /**
   * Returns the same view that bind received, never a copy or wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent; the result has no parent layout params until something
   * attaches it.
   */
  @NonNull
  public static ActivityInspectionPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing false here and calling addView below keeps
    // the parent's layout params while choosing attachment separately. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_inspection_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root from this layout by looking up each required child beneath it. The
   * first id that is not found ends the search and causes an exception.
   */
  @NonNull
  public static ActivityInspectionPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnSubmitCheckList;
      Button btnSubmitCheckList = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCheckList == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The image ids use underscores (img_one, img_two, img_three) while the fields drop them.
      // The images are looked up one, three, two, so when img_three and img_two are both missing,
      // img_three is the one reported.
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.lLayoutPending;
      LinearLayout lLayoutPending = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutPending == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tvCenterNameCode;
      TextView tvCenterNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNameCode == null) {
        break missingId;
      }

      id = R.id.tvEntrydate;
      TextView tvEntrydate = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrydate == null) {
        break missingId;
      }

      id = R.id.tvIRemark;
      TextView tvIRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvIRemark == null) {
        break missingId;
      }

      id = R.id.tvInspectorNamePic;
      TextView tvInspectorNamePic = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorNamePic == null) {
        break missingId;
      }

      id = R.id.tvNoteForAll;
      TextView tvNoteForAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteForAll == null) {
        break missingId;
      }

      id = R.id.tvVersionH;
      TextView tvVersionH = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionH == null) {
        break missingId;
      }

      id = R.id.txtIRemark;
      EditText txtIRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtIRemark == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found; rootView is cast to RelativeLayout
      // here.
      return new ActivityInspectionPictureBinding((RelativeLayout) rootView, btnCapture, btnSpeak,
          btnSubmitCheckList, footer, header, imgOne, imgThree, imgTwo, lLayoutPending,
          recyclerViewImg, tvCenterNameCode, tvEntrydate, tvIRemark, tvInspectorNamePic,
          tvNoteForAll, tvVersionH, txtIRemark);
    }
    // id holds whichever lookup broke out, and getResourceName expands it to the full resource
    // name, for example one ending in id/txtIRemark. The exception is a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
