/*
 * Binds one form element layout: a LinearLayout root holding an inner main LinearLayout, an
 * IconTextView title, a ClearableEditText value, an AppCompatTextView error and a divider View.
 * inflate builds it unattached and passes it to bind. bind looks up the five children by id and
 * either returns a holder with all of them set or throws, naming the first one absent.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;
import com.seldato.kformmaster.widget.ClearableEditText;
import com.seldato.kformmaster.widget.IconTextView;

public final class FormElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a plain View, so callers get no type-specific methods for the divider.
   */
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
      @NonNull AppCompatTextView formElementError,
      @NonNull LinearLayout formElementMainLayout, @NonNull IconTextView formElementTitle,
      @NonNull ClearableEditText formElementValue) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return this layout's root. When attachToParent is
    // true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.form_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementBinding bind(@NonNull View rootView) {
    // Lookups run divider, error, main layout, title, value, and id always holds the id being
    // tried. So if error and value are both missing, the exception names formElementError and
    // value is never searched.
    int id;
    missingId: {
      id = R.id.formElementDivider;
      View formElementDivider = rootView.findViewById(R.id.formElementDivider);
      if (formElementDivider == null) {
        break missingId;
      }

      id = R.id.formElementError;
      AppCompatTextView formElementError = rootView.findViewById(R.id.formElementError);
      if (formElementError == null) {
        break missingId;
      }

      id = R.id.formElementMainLayout;
      LinearLayout formElementMainLayout = rootView.findViewById(R.id.formElementMainLayout);
      if (formElementMainLayout == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      IconTextView formElementTitle = rootView.findViewById(R.id.formElementTitle);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      ClearableEditText formElementValue = rootView.findViewById(R.id.formElementValue);
      if (formElementValue == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; the children are passed in
      // the constructor's parameter order.
      return new FormElementBinding((LinearLayout) rootView, formElementDivider, formElementError,
          formElementMainLayout, formElementTitle, formElementValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
