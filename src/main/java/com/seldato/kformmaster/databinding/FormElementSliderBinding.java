/*
 * Binds one slider row inflated from form_element_slider. It gives typed access to an
 * AppCompatSeekBar value, a second AppCompatTextView named formElementProgress, the title, error
 * text, divider and main layout. The inflate overloads inflate the layout and then call bind,
 * which can also wrap an existing view. All six children are resolved once in bind, so a layout
 * missing any of them fails immediately.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.IconTextView;

public final class FormElementSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final LinearLayout formElementMainLayout;

  /**
   * This AppCompatTextView is separate from formElementError, although both share the same view
   * type. Each is found by its own id.
   */
  @NonNull
  public final AppCompatTextView formElementProgress;

  @NonNull
  public final IconTextView formElementTitle;

  /**
   * The seek bar bound to formElementValue. Like every public field, it is final and non-null once
   * constructed.
   */
  @NonNull
  public final AppCompatSeekBar formElementValue;

  private FormElementSliderBinding(@NonNull LinearLayout rootView,
      @NonNull View formElementDivider, @NonNull AppCompatTextView formElementError,
      @NonNull LinearLayout formElementMainLayout,
      @NonNull AppCompatTextView formElementProgress, @NonNull IconTextView formElementTitle,
      @NonNull AppCompatSeekBar formElementValue) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementError = formElementError;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementProgress = formElementProgress;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached row without parent layout params, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent only shapes layout params. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.form_element_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementSliderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // Ids are checked in a fixed order, and the search stops at the first miss, so later missing
    // ids go unreported. Each typed assignment throws ClassCastException if the found view is of
    // another class.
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

      id = R.id.formElementProgress;
      AppCompatTextView formElementProgress = ViewBindings.findChildViewById(rootView, id);
      if (formElementProgress == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      IconTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      AppCompatSeekBar formElementValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // bind requires a LinearLayout root. Another root type throws ClassCastException on this
      // cast.
      return new FormElementSliderBinding((LinearLayout) rootView, formElementDivider,
          formElementError, formElementMainLayout, formElementProgress, formElementTitle,
          formElementValue);
    }
    // getResourceName maps the failing id to a readable name like package:id/formElementProgress
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
