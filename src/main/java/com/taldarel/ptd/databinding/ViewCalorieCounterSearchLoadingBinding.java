/*
 * Binds the view_calorie_counter_search_loading layout, holding only its ConstraintLayout root
 * with no child references. inflate calls bind on the inflated view, and bind only rejects a null
 * root and casts it.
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

public final class ViewCalorieCounterSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewCalorieCounterSearchLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalorieCounterSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalorieCounterSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent is used just for layout params; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.view_calorie_counter_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalorieCounterSearchLoadingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Since there are no children to look up,
    // this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root; any other view type throws ClassCastException.
    return new ViewCalorieCounterSearchLoadingBinding((ConstraintLayout) rootView);
  }
}
