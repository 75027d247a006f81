/*
 * Binds the date-time picker form row. It pairs a clearable text field for the value with a wheel
 * picker and an ExpandableLayout, plus divider, error and title views. inflate loads
 * form_element_datetimepicker, and bind resolves all seven children in a fixed order, throwing on
 * the first one missing. Unlike the auto-complete, text, checkbox and label rows, the title here
 * is a plain AppCompatTextView, not an IconTextView.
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
import com.seldato.kformmaster.widget.datepicker.KFWheelDateTimePicker;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A view binding class for the {@code form_element_datetimepicker.xml} layout file.
 */
public final class FormElementDatetimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final KFWheelDateTimePicker formElementPicker;

  @NonNull
  public final AppCompatTextView formElementTitle;

  @NonNull
  public final ClearableEditText formElementValue;

  @NonNull
  public final ExpandableLayout pickerWrapper;

  /**
   * Stores references only; the constructor is private, so every instance goes through bind and
   * its checks.
   */
  private FormElementDatetimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull View formElementDivider, @NonNull AppCompatTextView formElementError,
      @NonNull LinearLayout formElementMainLayout,
      @NonNull KFWheelDateTimePicker formElementPicker,
      @NonNull AppCompatTextView formElementTitle,
      @NonNull ClearableEditText formElementValue, @NonNull ExpandableLayout pickerWrapper) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementError = formElementError;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementPicker = formElementPicker;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
    this.pickerWrapper = pickerWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementDatetimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementDatetimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_element_datetimepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementDatetimepickerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.formElementDivider;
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

      // The picker must be a KFWheelDateTimePicker or a subclass; a view found under this id with
      // another type ends in ClassCastException.
      id = R.id.formElementPicker;
      KFWheelDateTimePicker formElementPicker = (KFWheelDateTimePicker) ViewBindings.findChildViewById(rootView, id);
      if (formElementPicker == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      ClearableEditText formElementValue = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // pickerWrapper is checked last: if both it and the value field were missing,
      // formElementValue would be the one reported.
      id = R.id.pickerWrapper;
      ExpandableLayout pickerWrapper = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerWrapper == null) {
        break missingId;
      }

      // The seven arguments follow the constructor's order. Error and title share the
      // AppCompatTextView type, so swapping them here would still compile.
      return new FormElementDatetimepickerBinding((LinearLayout) rootView, formElementDivider,
          formElementError, formElementMainLayout, formElementPicker, formElementTitle,
          formElementValue, pickerWrapper);
    }
    // For a layout without the wrapper, this yields com.seldato.kformmaster:id/pickerWrapper, and
    // the message reads Missing required view with ID: com.seldato.kformmaster:id/pickerWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
