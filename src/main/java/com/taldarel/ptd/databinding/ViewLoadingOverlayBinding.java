/*
 * Binds the loading overlay, a ConstraintLayout root holding a progress spinner and a text label.
 * inflate builds the tree from the overlay layout and passes it to bind. bind looks up the
 * spinner, then the label, and wraps both with the root.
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

public final class ViewLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView textView5;

  private ViewLoadingOverlayBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both children exist.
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

      return new ViewLoadingOverlayBinding((ConstraintLayout) rootView, linearLayout12, loadingSpinner, textView5);
    }
    // A missing label gives a message ending in a name like <package>:id/textView5; the spinner is
    // checked first, so it is the one reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
