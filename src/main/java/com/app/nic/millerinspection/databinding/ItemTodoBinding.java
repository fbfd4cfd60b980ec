/*
 * Wraps the item_todo layout, a LinearLayout root with three TextViews named discrip, item and
 * textView6. inflate builds the tree, and bind finds the three views by id in that order. The
 * binding is returned only if all three exist; otherwise bind throws, naming the first missing id.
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

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discrip;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView discrip,
      @NonNull TextView item, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.discrip = discrip;
    this.item = item;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress. If item is missing, the break leaves id as R.id.item and
    // textView6 is never searched.
    missingId: {
      id = R.id.discrip;
      TextView discrip = ViewBindings.findChildViewById(rootView, id);
      if (discrip == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is reached only with all three
      // TextViews non-null.
      return new ItemTodoBinding((LinearLayout) rootView, discrip, item, textView6);
    }
    // Turns the failed id into its package:id/entry name so the message shows which TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
