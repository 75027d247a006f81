/*
 * Binds the workout landing loading overlay, whose layout needs no child lookups. bind checks for
 * null, casts the root and stores it twice.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ViewWorkoutLandingLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child, so this field and getRoot are the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  private ViewWorkoutLandingLoadingOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout13) {
    this.rootView = rootView;
    this.linearLayout13 = linearLayout13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkoutLandingLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkoutLandingLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_workout_landing_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkoutLandingLoadingOverlayBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this test turns a null root into an
    // exception named rootView rather than a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

    return new ViewWorkoutLandingLoadingOverlayBinding((ConstraintLayout) rootView, linearLayout13);
  }
}
