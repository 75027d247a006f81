/*
 * Binds the view_food_diary_trainer_input layout: a TextView and a trainer thumbnail ImageView
 * inside a ConstraintLayout root. inflate passes the inflated view to bind, which looks up both
 * children in order and throws with the first missing id, so a returned binding always has both
 * fields set.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ViewFoodDiaryTrainerInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView36;

  /**
   * Its id constant comes from a different R class than textView36's, but bind looks it up in the
   * same root view all the same.
   */
  @NonNull
  public final ImageView trainerThumbnail;

  private ViewFoodDiaryTrainerInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView36, @NonNull ImageView trainerThumbnail) {
    this.rootView = rootView;
    this.textView36 = textView36;
    this.trainerThumbnail = trainerThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodDiaryTrainerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodDiaryTrainerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_food_diary_trainer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoodDiaryTrainerInputBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the thumbnail is missing but textView36 is present, id holds
    // trainerThumbnail's id.
    int id;
    missingId: {
      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainerThumbnail;
      ImageView trainerThumbnail = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.trainerThumbnail);
      if (trainerThumbnail == null) {
        break missingId;
      }

      return new ViewFoodDiaryTrainerInputBinding((ConstraintLayout) rootView, textView36,
          trainerThumbnail);
    }
    // getResourceName turns the recorded int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
