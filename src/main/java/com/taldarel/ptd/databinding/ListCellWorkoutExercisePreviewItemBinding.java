/*
 * Holds typed references to the views of the list_cell_workout_exercise_preview_item layout: a
 * LinearLayout root holding two TextViews and an ImageView. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the binding only when all three are
 * found. Callers use either inflate, or bind on a view they inflated themselves, then read the
 * public final fields.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutExercisePreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exercisePreviewRowLabel;

  @NonNull
  public final TextView exercisePreviewRowValue;

  @NonNull
  public final ImageView imageView7;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already found to
   * be non-null.
   */
  private ListCellWorkoutExercisePreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exercisePreviewRowLabel, @NonNull TextView exercisePreviewRowValue,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.exercisePreviewRowLabel = exercisePreviewRowLabel;
    this.exercisePreviewRowValue = exercisePreviewRowValue;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListCellWorkoutExercisePreviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutExercisePreviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.list_cell_workout_exercise_preview_item, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that ask to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutExercisePreviewItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails and breaks out, id still holds the
    // id of that first missing view.
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.exercise_preview_row_label;
      TextView exercisePreviewRowLabel = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.exercise_preview_row_label);
      if (exercisePreviewRowLabel == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.exercise_preview_row_value;
      TextView exercisePreviewRowValue = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.exercise_preview_row_value);
      if (exercisePreviewRowValue == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ListCellWorkoutExercisePreviewItemBinding((LinearLayout) rootView,
          exercisePreviewRowLabel, exercisePreviewRowValue, imageView7);
    }
    // Example: if the label is found but the value view is not, id holds
    // exercise_preview_row_value, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
