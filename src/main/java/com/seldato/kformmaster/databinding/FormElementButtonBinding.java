/*
 * Binds the button form row, which has only a divider, a main layout and an icon button as its
 * value, with no title or error view to resolve. Inflation feeds bind, which checks the three
 * children in order and throws on the first one absent, naming it.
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
import com.seldato.kformmaster.widget.IconButton;

/**
 * A view binding class for the {@code form_element_button.xml} layout file.
 */
public final class FormElementButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final IconButton formElementValue;

  private FormElementButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View formElementDivider, @NonNull LinearLayout formElementMainLayout,
      @NonNull IconButton formElementValue) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches the view, so attaching happens at most
    // once, in the step below.
    View root = inflater.inflate(R.layout.form_element_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementButtonBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    // Only these three ids are checked, so extra views in the layout do not stop the binding from
    // being built; they simply get no field.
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

      id = R.id.formElementValue;
      // If the view with this id is not an IconButton, the cast throws a ClassCastException rather
      // than the missing-view error below.
      IconButton formElementValue = (IconButton) ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      return new FormElementButtonBinding((LinearLayout) rootView, formElementDivider,
          formElementMainLayout, formElementValue);
    }
    // This line is reached only after a break, so id always holds one of the three ids assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
