/*
 * Binds the list_cell_workout_completion_card_item layout, a ConstraintLayout card with a title, a
 * second text, two icons and check-in and exit buttons, to typed final fields. inflate creates the
 * card and passes it to bind. bind casts the root first, then performs six lookups in a fixed
 * order. It either returns a binding whose fields are all set or throws a NullPointerException
 * naming the first missing ID.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutCompletionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final Button workoutCompleteCheckin;

  @NonNull
  public final Button workoutCompleteExit;

  @NonNull
  public final ImageView workoutCompleteIcon;

  @NonNull
  public final ImageView workoutCompleteIcon2;

  @NonNull
  public final TextView workoutCompleteTitle;

  private ListCellWorkoutCompletionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout13, @NonNull TextView textView23,
      @NonNull Button workoutCompleteCheckin, @NonNull Button workoutCompleteExit,
      @NonNull ImageView workoutCompleteIcon, @NonNull ImageView workoutCompleteIcon2,
      @NonNull TextView workoutCompleteTitle) {
    this.rootView = rootView;
    this.linearLayout13 = linearLayout13;
    this.textView23 = textView23;
    this.workoutCompleteCheckin = workoutCompleteCheckin;
    this.workoutCompleteExit = workoutCompleteExit;
    this.workoutCompleteIcon = workoutCompleteIcon;
    this.workoutCompleteIcon2 = workoutCompleteIcon2;
    this.workoutCompleteTitle = workoutCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutCompletionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutCompletionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card root itself, while passing parent still
    // gives it layout params that match that container.
    View root = inflater.inflate(R.layout.list_cell_workout_completion_card_item, parent, false);
    // With true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutCompletionCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // any child is checked; it leaves id unassigned, but no break can occur before id gets its
      // first value.
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // Lookups follow field order; for example, if textView23 is present but
      // workout_complete_checkin is absent, the search breaks here with id at the check-in button,
      // and the exit button, both icons and the title are never searched.
      id = com.bhappdevelopment.lizaramos.R.id.workout_complete_checkin;
      Button workoutCompleteCheckin = (Button) rootView.findViewById(id);
      if (workoutCompleteCheckin == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_complete_exit;
      Button workoutCompleteExit = (Button) rootView.findViewById(id);
      if (workoutCompleteExit == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_complete_icon;
      ImageView workoutCompleteIcon = (ImageView) rootView.findViewById(id);
      if (workoutCompleteIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_complete_icon2;
      ImageView workoutCompleteIcon2 = (ImageView) rootView.findViewById(id);
      if (workoutCompleteIcon2 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_complete_title;
      TextView workoutCompleteTitle = (TextView) rootView.findViewById(id);
      if (workoutCompleteTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and linearLayout13 are the same
      // object.
      return new ListCellWorkoutCompletionCardItemBinding((ConstraintLayout) rootView,
          linearLayout13, textView23, workoutCompleteCheckin, workoutCompleteExit,
          workoutCompleteIcon, workoutCompleteIcon2, workoutCompleteTitle);
    }
    // getResourceName gives the package:type/entry name of whichever lookup broke; an ID with no
    // resource name would instead throw from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
