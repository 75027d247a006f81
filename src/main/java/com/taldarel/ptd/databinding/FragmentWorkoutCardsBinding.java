/*
 * Gives typed access to the RecyclerView in the fragment_workout_cards layout, whose root must be
 * a ConstraintLayout. inflate inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind fails with the resource name if the
 * list is absent.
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

public final class FragmentWorkoutCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workoutCardsView;

  private FragmentWorkoutCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workoutCardsView) {
    this.rootView = rootView;
    this.workoutCardsView = workoutCardsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_workout_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the whole subtree under rootView, not just its direct children.
      RecyclerView workoutCardsView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_cards_view);
      if (workoutCardsView == null) {
        // id is set only on this failure path so that the code after the block can name the
        // missing view.
        id = com.bhappdevelopment.lizaramos.R.id.workout_cards_view;
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new FragmentWorkoutCardsBinding((ConstraintLayout) rootView, workoutCardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
