/*
 * Binds the standard text-input form row: a divider, error text, main layout, icon title and
 * clearable text field, all required. inflate builds the tree from form_element and hands it to
 * bind, which looks up the children in order and throws on the first gap. The fields are final, so
 * they never change after construction and holders read them directly.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.ClearableEditText;
import com.seldato.kformmaster.widget.IconTextView;

/**
 * A view binding class for the {@code form_element.xml} layout file.
 */
public final class FormElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final IconTextView formElementTitle;

  @NonNull
  public final ClearableEditText formElementValue;

  private FormElementBinding(@NonNull LinearLayout rootView, @NonNull View formElementDivider,
      @NonNull AppCompatTextView formElementError, @NonNull LinearLayout formElementMainLayout,
      @NonNull IconTextView formElementTitle, @NonNull ClearableEditText formElementValue) {
    this.rootView = rootView;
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
  public static FormElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.formElementDivider;
      // The divider is kept as a plain View, so any view type carrying this id satisfies the
      // lookup.
      View formElementDivider = ViewBindings.findChildViewById(rootView, id);
      if (formElementDivider == null) {
        break missingId;
      }

      id = R.id.formElementError;
      AppCompatTextView formElementError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (formElementError == null) {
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

      id = R.id.formElementValue;
      // The layout must declare this child as a ClearableEditText or a subclass; a plain EditText
      // with this id fails this cast.
      ClearableEditText formElementValue = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      return new FormElementBinding((LinearLayout) rootView, formElementDivider, formElementError,
          formElementMainLayout, formElementTitle, formElementValue);
    }
    // getResourceName turns the int id into its full name, such as
    // com.seldato.kformmaster:id/formElementTitle, so the message shows a name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child therefore fails here at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
