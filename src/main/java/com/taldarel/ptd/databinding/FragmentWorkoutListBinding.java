/*
 * Wraps the workout list layout, whose only required child is the RecyclerView: inflate builds the
 * view tree, and bind finds that list and pairs it with the root ConstraintLayout. If the list is
 * missing, bind throws a NullPointerException carrying its resource name instead of returning a
 * binding.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentWorkoutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workoutListView;

  private FragmentWorkoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workoutListView) {
    this.rootView = rootView;
    this.workoutListView = workoutListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and parent.addView runs by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_workout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.workout_list_view;
      RecyclerView workoutListView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_list_view);
      if (workoutListView == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentWorkoutListBinding((ConstraintLayout) rootView, workoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
