/*
 * Binds the workout layout, whose ConstraintLayout root must contain a view with the
 * workoutContainer id. bind finds that view and wraps both, or throws a NullPointerException
 * naming the id when it is absent.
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

public final class ActivityWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout workoutContainer;

  private ActivityWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout workoutContainer) {
    this.rootView = rootView;
    this.workoutContainer = workoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. When attachToParent is true the
    // root is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.workoutContainer;
      // findViewById also matches the root itself, so the lookup succeeds if the root carries this
      // id.
      ConstraintLayout workoutContainer = rootView.findViewById(R.id.workoutContainer);
      if (workoutContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWorkoutBinding((ConstraintLayout) rootView, workoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
