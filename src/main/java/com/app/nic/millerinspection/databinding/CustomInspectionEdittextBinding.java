/*
 * Binds custom_inspection_edittext, one inspection question row whose root LinearLayout holds five
 * layouts and the controls for several answer styles: a yes/no RadioGroup with two RadioButtons,
 * two EditTexts, a date text and several question labels. inflate creates the tree and hands it to
 * bind. bind resolves all fifteen children by id in a fixed order and throws, naming the first
 * missing id, rather than returning a partial binding. The resulting fields are final and public,
 * so the code that uses one row shows, hides or fills these views directly.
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

public final class CustomInspectionEdittextBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper-case field names match the layout ids exactly, so renaming an id in the layout means
   * renaming both the lookup and this field.
   */
  @NonNull
  public final LinearLayout LayoutDatePicker;

  @NonNull
  public final LinearLayout LayoutEditTextRadio;

  @NonNull
  public final LinearLayout LayoutRadioButtonQue;

  @NonNull
  public final LinearLayout LayoutTextViewQue;

  @NonNull
  public final LinearLayout layoutQuestionAnswer;

  @NonNull
  public final RadioGroup radGrpQuesitonTest;

  @NonNull
  public final RadioButton radINoTest;

  @NonNull
  public final RadioButton radIYesTest;

  @NonNull
  public final TextView tvIRadioQuestionTest;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final TextView tvRadButtonInputQuestion;

  @NonNull
  public final TextView txtGateDate;

  /**
   * Filled from R.id.txtGetQuesiton_, with a trailing underscore, so the field name and the layout
   * id do not match character for character.
   */
  @NonNull
  public final EditText txtGetQuesiton;

  @NonNull
  public final EditText txtRadButtonInput;

  private CustomInspectionEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutDatePicker, @NonNull LinearLayout LayoutEditTextRadio,
      @NonNull LinearLayout LayoutRadioButtonQue, @NonNull LinearLayout LayoutTextViewQue,
      @NonNull LinearLayout layoutQuestionAnswer, @NonNull RadioGroup radGrpQuesitonTest,
      @NonNull RadioButton radINoTest, @NonNull RadioButton radIYesTest,
      @NonNull TextView tvIRadioQuestionTest, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionDate, @NonNull TextView tvRadButtonInputQuestion,
      @NonNull TextView txtGateDate, @NonNull EditText txtGetQuesiton,
      @NonNull EditText txtRadButtonInput) {
    // Plain assignments; null checks are not needed here because the private constructor is only
    // called from bind after every lookup succeeded.
    this.rootView = rootView;
    this.LayoutDatePicker = LayoutDatePicker;
    this.LayoutEditTextRadio = LayoutEditTextRadio;
    this.LayoutRadioButtonQue = LayoutRadioButtonQue;
    this.LayoutTextViewQue = LayoutTextViewQue;
    this.layoutQuestionAnswer = layoutQuestionAnswer;
    this.radGrpQuesitonTest = radGrpQuesitonTest;
    this.radINoTest = radINoTest;
    this.radIYesTest = radIYesTest;
    this.tvIRadioQuestionTest = tvIRadioQuestionTest;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDate = tvQuestionDate;
    this.tvRadButtonInputQuestion = tvRadButtonInputQuestion;
    this.txtGateDate = txtGateDate;
    this.txtGetQuesiton = txtGetQuesiton;
    this.txtRadButtonInput = txtRadButtonInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInspectionEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached, so the caller must add it to a
    // container before it appears on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInspectionEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_inspection_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInspectionEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs fifteen lookups; the first null result leaves id set to that view's
    // id and jumps to the error path below the block.
    missingId: {
      id = R.id.LayoutDatePicker;
      LinearLayout LayoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDatePicker == null) {
        break missingId;
      }

      id = R.id.LayoutEditTextRadio;
      LinearLayout LayoutEditTextRadio = ViewBindings.findChildViewById(rootView, id);
      if (LayoutEditTextRadio == null) {
        break missingId;
      }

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

      id = R.id.layoutQuestionAnswer;
      LinearLayout layoutQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionAnswer == null) {
        break missingId;
      }

      // The radio group and both radio buttons are each looked up from the root, so the binding
      // does not depend on how they are nested under each other in the layout.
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

      id = R.id.tvQuestionDate;
      TextView tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvRadButtonInputQuestion;
      TextView tvRadButtonInputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRadButtonInputQuestion == null) {
        break missingId;
      }

      id = R.id.txtGateDate;
      TextView txtGateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGateDate == null) {
        break missingId;
      }

      // Uses the underscored id; the field set from it is txtGetQuesiton, without the underscore.
      id = R.id.txtGetQuesiton_;
      EditText txtGetQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (txtGetQuesiton == null) {
        break missingId;
      }

      id = R.id.txtRadButtonInput;
      EditText txtRadButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (txtRadButtonInput == null) {
        break missingId;
      }

      // Only reached when all fifteen views exist; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CustomInspectionEdittextBinding((LinearLayout) rootView, LayoutDatePicker,
          LayoutEditTextRadio, LayoutRadioButtonQue, LayoutTextViewQue, layoutQuestionAnswer,
          radGrpQuesitonTest, radINoTest, radIYesTest, tvIRadioQuestionTest, tvQuestion,
          tvQuestionDate, tvRadButtonInputQuestion, txtGateDate, txtGetQuesiton, txtRadButtonInput);
    }
    // Example: a layout missing radIYesTest fails on the eighth lookup, so the message ends in
    // "id/radIYesTest" and later ids such as tvQuestion are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
