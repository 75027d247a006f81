/*
 * Binds the image form row: divider, error text, an image label and an ImageView value, with the
 * LinearLayout root also serving as the main layout. inflate loads form_element_image and hands
 * the root to bind, which checks the looked-up children in order and throws on the first missing
 * one. Because the main layout is the root itself, getRoot and formElementMainLayout refer to the
 * same object.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;

/**
 * A view binding class for the {@code form_element_image.xml} layout file.
 */
public final class FormElementImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View formElementDivider;

  @NonNull
  public final AppCompatTextView formElementError;

  @NonNull
  public final AppCompatTextView formElementImageLabel;

  @NonNull
  public final LinearLayout formElementMainLayout;

  @NonNull
  public final ImageView formElementValue;

  private FormElementImageBinding(@NonNull LinearLayout rootView,
      @NonNull View formElementDivider, @NonNull AppCompatTextView formElementError,
      @NonNull AppCompatTextView formElementImageLabel,
      @NonNull LinearLayout formElementMainLayout, @NonNull ImageView formElementValue) {
    this.rootView = rootView;
    this.formElementDivider = formElementDivider;
    this.formElementError = formElementError;
    this.formElementImageLabel = formElementImageLabel;
    this.formElementMainLayout = formElementMainLayout;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_element_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementImageBinding bind(@NonNull View rootView) {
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

      // The label and the error are both AppCompatTextView, so only their ids tell them apart.
      id = R.id.formElementImageLabel;
      AppCompatTextView formElementImageLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (formElementImageLabel == null) {
        break missingId;
      }

      // The main layout is the root view itself, so it is taken by cast instead of a child lookup
      // and has no missing-view check. id still holds R.id.formElementImageLabel at this point.
      LinearLayout formElementMainLayout = (LinearLayout) rootView;

      id = R.id.formElementValue;
      // If this lookup fails, the reported id is R.id.formElementValue, since it was assigned just
      // before the search.
      ImageView formElementValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as formElementMainLayout.
      return new FormElementImageBinding((LinearLayout) rootView, formElementDivider,
          formElementError, formElementImageLabel, formElementMainLayout, formElementValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
