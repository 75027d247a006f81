/*
 * Binds the section header row, which has a single required child, an AppCompatTextView title,
 * inside a LinearLayout root. inflate loads form_element_header, and bind looks up the title,
 * throwing with its resource name when it is absent.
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

/**
 * A view binding class for the {@code form_element_header.xml} layout file.
 */
public final class FormElementHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formElementTitle;

  private FormElementHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formElementTitle) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_element_header, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    // With only one lookup, a break can only mean the title is missing, so id at the throw is
    // always R.id.formElementTitle.
    missingId: {
      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // No divider or error view is bound for headers. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FormElementHeaderBinding((LinearLayout) rootView, formElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
