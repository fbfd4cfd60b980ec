/*
 * Wraps the custom_inspection_radio_button_text layout so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every child by id and stops at the first one that is
 * absent; otherwise it passes them all to the private constructor. getRoot returns the same
 * ConstraintLayout that bind received. An instance holds nothing but these references, so each
 * binding belongs to exactly one inflated tree.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class CustomInspectionRadioButtonTextBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose ConstraintLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLayoutRadBtnNoText;

  @NonNull
  public final LinearLayout lLayoutRadioButton;

  @NonNull
  public final LinearLayout lLayoutTextBox;

  @NonNull
  public final RadioGroup radGrpQuesiton;

  @NonNull
  public final RadioButton radINo;

  @NonNull
  public final RadioButton radIYes;

  @NonNull
  public final TextView tvEditINoQuestion;

  @NonNull
  public final TextView tvEditIQuestion;

  @NonNull
  public final TextView tvIRadioQuestion;

  @NonNull
  public final TextView tvISno;

  @NonNull
  public final EditText txtGetEdiINoQuestion;

  @NonNull
  public final EditText txtGetIQuestion;

  /**
   * Private, so bind is the only way to build an instance, and each field is set once from a
   * lookup that has already succeeded.
   */
  private CustomInspectionRadioButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lLayoutRadBtnNoText, @NonNull LinearLayout lLayoutRadioButton,
      @NonNull LinearLayout lLayoutTextBox, @NonNull RadioGroup radGrpQuesiton,
      @NonNull RadioButton radINo, @NonNull RadioButton radIYes,
      @NonNull TextView tvEditINoQuestion, @NonNull TextView tvEditIQuestion,
      @NonNull TextView tvIRadioQuestion, @NonNull TextView tvISno,
      @NonNull EditText txtGetEdiINoQuestion, @NonNull EditText txtGetIQuestion) {
    this.rootView = rootView;
    this.lLayoutRadBtnNoText = lLayoutRadBtnNoText;
    this.lLayoutRadioButton = lLayoutRadioButton;
    this.lLayoutTextBox = lLayoutTextBox;
    this.radGrpQuesiton = radGrpQuesiton;
    this.radINo = radINo;
    this.radIYes = radIYes;
    this.tvEditINoQuestion = tvEditINoQuestion;
    this.tvEditIQuestion = tvEditIQuestion;
    this.tvIRadioQuestion = tvIRadioQuestion;
    this.tvISno = tvISno;
    this.txtGetEdiINoQuestion = txtGetEdiINoQuestion;
    this.txtGetIQuestion = txtGetIQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container until a caller adds the root somewhere.
   */
  @NonNull
  public static CustomInspectionRadioButtonTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static CustomInspectionRadioButtonTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs. parent, if given, still supplies layout params, and
    // the attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_inspection_radio_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root of this layout; any other view type fails the
   * cast at the end with ClassCastException.
   */
  @NonNull
  public static CustomInspectionRadioButtonTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the id that was
    // not found. For example, if radINo is absent, the four earlier lookups succeed and the break
    // leaves id as R.id.radINo. The message then names radINo, and the later views are never
    // searched.
    missingId: {
      id = R.id.lLayoutRadBtnNoText;
      LinearLayout lLayoutRadBtnNoText = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutRadBtnNoText == null) {
        break missingId;
      }

      id = R.id.lLayoutRadioButton;
      LinearLayout lLayoutRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutRadioButton == null) {
        break missingId;
      }

      id = R.id.lLayoutTextBox;
      LinearLayout lLayoutTextBox = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTextBox == null) {
        break missingId;
      }

      id = R.id.radGrpQuesiton;
      RadioGroup radGrpQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (radGrpQuesiton == null) {
        break missingId;
      }

      id = R.id.radINo;
      RadioButton radINo = ViewBindings.findChildViewById(rootView, id);
      if (radINo == null) {
        break missingId;
      }

      id = R.id.radIYes;
      RadioButton radIYes = ViewBindings.findChildViewById(rootView, id);
      if (radIYes == null) {
        break missingId;
      }

      id = R.id.tvEditINoQuestion;
      TextView tvEditINoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvEditINoQuestion == null) {
        break missingId;
      }

      id = R.id.tvEditIQuestion;
      TextView tvEditIQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIQuestion == null) {
        break missingId;
      }

      id = R.id.tvIRadioQuestion;
      TextView tvIRadioQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvIRadioQuestion == null) {
        break missingId;
      }

      id = R.id.tvISno;
      TextView tvISno = ViewBindings.findChildViewById(rootView, id);
      if (tvISno == null) {
        break missingId;
      }

      id = R.id.txtGetEdiINoQuestion;
      EditText txtGetEdiINoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtGetEdiINoQuestion == null) {
        break missingId;
      }

      id = R.id.txtGetIQuestion;
      EditText txtGetIQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtGetIQuestion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new CustomInspectionRadioButtonTextBinding((ConstraintLayout) rootView,
          lLayoutRadBtnNoText, lLayoutRadioButton, lLayoutTextBox, radGrpQuesiton, radINo, radIYes,
          tvEditINoQuestion, tvEditIQuestion, tvIRadioQuestion, tvISno, txtGetEdiINoQuestion,
          txtGetIQuestion);
    }
    // getResourceName turns the int id into its package:id/entry name, which makes the exception
    // message readable instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
