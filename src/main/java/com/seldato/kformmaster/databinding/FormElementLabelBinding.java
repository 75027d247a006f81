/*
 * Binds the label form row: a divider, main layout and icon title, with no value or error view.
 * inflate loads form_element_label and passes the root to bind, which resolves the three children
 * in order and throws, naming the first one missing.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.IconTextView;

/**
 * A view binding class for the {@code form_element_label.xml} layout file.
 */
public final class FormElementLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final IconTextView formElementTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FormElementLabelBinding(@NonNull LinearLayout rootView, @NonNull View formElementDivider,
      @NonNull LinearLayout formElementMainLayout, @NonNull IconTextView formElementTitle) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementTitle = formElementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the returned root is always the
    // row itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.form_element_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementLabelBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    // The order is divider, main layout, title. If only the title is missing, the first two
    // lookups succeed and the exception names formElementTitle.
    missingId: {
      id = R.id.formElementDivider;
      View formElementDivider = ViewBindings.findChildViewById(rootView, id);
      if (formElementDivider == null) {
        break missingId;
      }

      id = R.id.formElementMainLayout;
      LinearLayout formElementMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formElementMainLayout == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      IconTextView formElementTitle = (IconTextView) ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // Every field passed here was null-checked, so the binding's @NonNull fields hold.
      return new FormElementLabelBinding((LinearLayout) rootView, formElementDivider,
          formElementMainLayout, formElementTitle);
    }
    // The message includes package and type, for example Missing required view with ID:
    // com.seldato.kformmaster:id/formElementDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
