/*
 * Binds the content_inspection_checklist layout, whose root is a NestedScrollView, to a Button, a
 * LinearLayout and a ListView. inflate builds the tree and delegates to bind. bind finds the three
 * children by id in a fixed order, throws for the first one that is absent, and only then calls
 * the private constructor.
 */
package com.app.nic.millerinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.nic.millerinspection.R;

public final class ContentInspectionChecklistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnInspectionNext;

  @NonNull
  public final LinearLayout lLayoutDynemicControl;

  @NonNull
  public final ListView listViewInsQustion;

  /**
   * Reached only from bind, once all three views were found non-null.
   */
  private ContentInspectionChecklistBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnInspectionNext, @NonNull LinearLayout lLayoutDynemicControl,
      @NonNull ListView listViewInsQustion) {
    this.rootView = rootView;
    this.btnInspectionNext = btnInspectionNext;
    this.lLayoutDynemicControl = lLayoutDynemicControl;
    this.listViewInsQustion = listViewInsQustion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInspectionChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInspectionChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. Passing true for
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.content_inspection_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInspectionChecklistBinding bind(@NonNull View rootView) {
    // Stop at the first required view that is missing and report its resource name.
    int id;
    // Each failed lookup breaks out of this block with id naming that view. For example, an absent
    // listViewInsQustion leaves id at R.id.listViewInsQustion for the message.
    missingId: {
      id = R.id.btnInspectionNext;
      Button btnInspectionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionNext == null) {
        break missingId;
      }

      id = R.id.lLayoutDynemicControl;
      LinearLayout lLayoutDynemicControl = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutDynemicControl == null) {
        break missingId;
      }

      id = R.id.listViewInsQustion;
      ListView listViewInsQustion = ViewBindings.findChildViewById(rootView, id);
      if (listViewInsQustion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new ContentInspectionChecklistBinding((NestedScrollView) rootView, btnInspectionNext,
          lLayoutDynemicControl, listViewInsQustion);
    }
    // Converts the failing id into its resource name so the exception text names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
