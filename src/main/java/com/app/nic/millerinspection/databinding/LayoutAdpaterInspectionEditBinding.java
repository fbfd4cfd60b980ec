/*
 * Holds typed references to the views of the layout_adpater_inspection_edit layout so callers can
 * read and set a question row without repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view that
 * is already inflated. bind resolves each required child by id in a fixed order and fails on the
 * first one that is absent. A constructed instance therefore has every field non-null. The fields
 * are final, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class LayoutAdpaterInspectionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutRadioButtonQue;

  @NonNull
  public final LinearLayout LayoutTextViewQue;

  /**
   * Points at the same LinearLayout as rootView, because bind takes it from the root by cast
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutQuestionAnswer;

  @NonNull
  public final RadioGroup radGrpQuesitonTest;

  @NonNull
  public final RadioButton radINoTest;

  @NonNull
  public final RadioButton radIYesTest;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIRadioQuestionTest;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionEditText;

  @NonNull
  public final EditText txtAnswer;

  @NonNull
  public final EditText txtGetAnswer;

  /**
   * Private, so instances come only from bind, which checks every view before passing it here.
   */
  private LayoutAdpaterInspectionEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutRadioButtonQue, @NonNull LinearLayout LayoutTextViewQue,
      @NonNull LinearLayout layoutQuestionAnswer, @NonNull RadioGroup radGrpQuesitonTest,
      @NonNull RadioButton radINoTest, @NonNull RadioButton radIYesTest, @NonNull TextView tvEdit,
      @NonNull TextView tvIRadioQuestionTest, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionEditText, @NonNull EditText txtAnswer,
      @NonNull EditText txtGetAnswer) {
    this.rootView = rootView;
    this.LayoutRadioButtonQue = LayoutRadioButtonQue;
    this.LayoutTextViewQue = LayoutTextViewQue;
    this.layoutQuestionAnswer = layoutQuestionAnswer;
    this.radGrpQuesitonTest = radGrpQuesitonTest;
    this.radINoTest = radINoTest;
    this.radIYesTest = radIYesTest;
    this.tvEdit = tvEdit;
    this.tvIRadioQuestionTest = tvIRadioQuestionTest;
    this.tvQuestion = tvQuestion;
    this.tvQuestionEditText = tvQuestionEditText;
    this.txtAnswer = txtAnswer;
    this.txtGetAnswer = txtGetAnswer;
  }

  /**
   * Returns the root LinearLayout, the view a caller adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and nothing
   * is attached.
   */
  @NonNull
  public static LayoutAdpaterInspectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpaterInspectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attachToRoot stays false because
    // LayoutInflater would then return the parent rather than the new root; attaching is done
    // separately below. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_adpater_inspection_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpaterInspectionEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception, and id always
    // holds the id being looked up, so the message names the first missing view; e.g. if
    // radIYesTest is absent, the lookups for tvEdit and later are skipped and the message ends in
    // id/radIYesTest.
    missingId: {
      id = R.id.LayoutRadioButtonQue;
      LinearLayout LayoutRadioButtonQue = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRadioButtonQue == null) {
        break missingId;
      }

      id = R.id.LayoutTextViewQue;
      LinearLayout LayoutTextViewQue = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTextViewQue == null) {
        break missingId;
      }

      // The root itself becomes this field, so no id check is needed; the cast throws
      // ClassCastException if bind gets a view that is not a LinearLayout.
      LinearLayout layoutQuestionAnswer = (LinearLayout) rootView;

      id = R.id.radGrpQuesitonTest;
      RadioGroup radGrpQuesitonTest = ViewBindings.findChildViewById(rootView, id);
      if (radGrpQuesitonTest == null) {
        break missingId;
      }

      id = R.id.radINoTest;
      RadioButton radINoTest = ViewBindings.findChildViewById(rootView, id);
      if (radINoTest == null) {
        break missingId;
      }

      id = R.id.radIYesTest;
      RadioButton radIYesTest = ViewBindings.findChildViewById(rootView, id);
      if (radIYesTest == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvIRadioQuestionTest;
      TextView tvIRadioQuestionTest = ViewBindings.findChildViewById(rootView, id);
      if (tvIRadioQuestionTest == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionEditText;
      TextView tvQuestionEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionEditText == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      EditText txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtGetAnswer;
      EditText txtGetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtGetAnswer == null) {
        break missingId;
      }

      return new LayoutAdpaterInspectionEditBinding((LinearLayout) rootView, LayoutRadioButtonQue,
          LayoutTextViewQue, layoutQuestionAnswer, radGrpQuesitonTest, radINoTest, radIYesTest,
          tvEdit, tvIRadioQuestionTest, tvQuestion, tvQuestionEditText, txtAnswer, txtGetAnswer);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
