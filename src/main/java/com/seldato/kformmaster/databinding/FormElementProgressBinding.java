/*
 * Holds typed references to the views of one inflated form_element_progress row: title, progress
 * bar, error text, divider and two containers. Both inflate overloads inflate that layout and hand
 * the root to bind. bind can also be called directly on a view inflated from it. bind resolves
 * every child once, so callers read fields instead of searching by id again.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.IconTextView;

public final class FormElementProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final RelativeLayout formElementRelativeLayout;

  @NonNull
  public final IconTextView formElementTitle;

  /**
   * The ProgressBar behind formElementValue. Like every public field here it is final and
   * non-null, because the constructor runs only after bind has found each child.
   */
  @NonNull
  public final ProgressBar formElementValue;

  private FormElementProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View formElementDivider, @NonNull AppCompatTextView formElementError,
      @NonNull LinearLayout formElementMainLayout,
      @NonNull RelativeLayout formElementRelativeLayout, @NonNull IconTextView formElementTitle,
      @NonNull ProgressBar formElementValue) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementError = formElementError;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementRelativeLayout = formElementRelativeLayout;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent is passed only so the root receives layout params
    // that suit that parent. When attachToParent is true, parent must be non-null, or addView
    // below throws.
    View root = inflater.inflate(R.layout.form_element_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the earliest absent id is
    // reported. Each assignment casts to the declared type, so a child of another class throws
    // ClassCastException.
    missingId: {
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

      id = R.id.formElementRelativeLayout;
      RelativeLayout formElementRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (formElementRelativeLayout == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      IconTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      ProgressBar formElementValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new FormElementProgressBinding((LinearLayout) rootView, formElementDivider,
          formElementError, formElementMainLayout, formElementRelativeLayout, formElementTitle,
          formElementValue);
    }
    // getResourceName turns the int id into a readable name of the form
    // package:id/formElementTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
