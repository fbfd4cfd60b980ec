/*
 * Binds the layout_adpater_inspection_view layout, a LinearLayout root with a question TextView
 * and an answer TextView. inflate builds the tree and passes its root to bind. bind looks up both
 * TextViews by id and throws if either is missing, so every field of a returned instance is set.
 * The root also serves as layoutQuestionAnswer, so that field and getRoot return the same view.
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

public final class LayoutAdpaterInspectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutQuestionAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private LayoutAdpaterInspectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutQuestionAnswer, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.layoutQuestionAnswer = layoutQuestionAnswer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpaterInspectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpaterInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. With attachToParent
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_adpater_inspection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpaterInspectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so no lookup can fail here; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout layoutQuestionAnswer = (LinearLayout) rootView;

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new LayoutAdpaterInspectionViewBinding((LinearLayout) rootView, layoutQuestionAnswer,
          tvAnswer, tvQuestion);
    }
    // Reached only through break, with id holding the lookup that returned null; e.g. it is
    // tvQuestion when tvAnswer was found but tvQuestion was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
