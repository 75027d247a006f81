/*
 * Binds a row inflated from form_element_segmented_inline_title. It exposes the same seven views
 * as the segmented row: a SegmentedGroup value, two RadioButtons, a title, error text, a divider
 * and the main layout. Both layouts must therefore declare all these ids with matching view types.
 * Inflating goes through inflate and then bind, while bind alone wraps an existing view. Every
 * child is resolved once, up front, so a layout missing any of them fails in bind.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.IconTextView;
import com.seldato.kformmaster.widget.SegmentedGroup;

public final class FormElementSegmentedInlineTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadioButton looked up by its own id. Like button22, it is held apart from the SegmentedGroup
   * field.
   */
  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final IconTextView formElementTitle;

  /**
   * The SegmentedGroup value view. It is guaranteed non-null because the constructor is reached
   * only after bind has found every required child.
   */
  @NonNull
  public final SegmentedGroup formElementValue;

  private FormElementSegmentedInlineTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button21, @NonNull RadioButton button22,
      @NonNull View formElementDivider, @NonNull AppCompatTextView formElementError,
      @NonNull LinearLayout formElementMainLayout, @NonNull IconTextView formElementTitle,
      @NonNull SegmentedGroup formElementValue) {
    this.rootView = rootView;
    this.button21 = button21;
    this.button22 = button22;
    this.formElementDivider = formElementDivider;
    this.formElementError = formElementError;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementSegmentedInlineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root has no parent-derived layout
    // params and is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementSegmentedInlineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_element_segmented_inline_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementSegmentedInlineTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // The seven lookups run in a fixed order, starting at button21. The first null breaks out, so
    // a layout missing several ids reports only the earliest one. A view of the wrong class throws
    // ClassCastException at its typed assignment.
    missingId: {
      id = R.id.button21;
      RadioButton button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button22;
      RadioButton button22 = ViewBindings.findChildViewById(rootView, id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.formElementDivider;
      View formElementDivider = ViewBindings.findChildViewById(rootView, id);
      if (formElementDivider == null) {
        break missingId;
      }

      id = R.id.formElementError;
      AppCompatTextView formElementError = ViewBindings.findChildViewById(rootView, id);
      if (formElementError == null) {
        break missingId;
      }

      id = R.id.formElementMainLayout;
      LinearLayout formElementMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (formElementMainLayout == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      IconTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      SegmentedGroup formElementValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Handing bind any other root type throws
      // ClassCastException.
      return new FormElementSegmentedInlineTitleBinding((LinearLayout) rootView, button21, button22,
          formElementDivider, formElementError, formElementMainLayout, formElementTitle,
          formElementValue);
    }
    // The numeric id is resolved to a name such as package:id/formElementMainLayout before it goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
