/*
 * Binds the saving overlay: a ConstraintLayout root, a progress spinner and a text label. inflate
 * builds the tree from the saving layout and hands it to bind. bind resolves the spinner and then
 * the label by id and keeps the root under two fields.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ViewSavingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the root view here, so this field and rootView point to one object.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView textView5;

  private ViewSavingOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout12, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.loadingSpinner = loadingSpinner;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach step follows and throws
    // NullPointerException from addView if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.view_saving_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root fails with ClassCastException before
      // either child is searched.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new ViewSavingOverlayBinding((ConstraintLayout) rootView, linearLayout12, loadingSpinner, textView5);
    }
    // With the spinner absent, the message names loadingSpinner even if textView5 is also absent,
    // because the break happens at the first failed lookup; the name has the form
    // <package>:id/loadingSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
