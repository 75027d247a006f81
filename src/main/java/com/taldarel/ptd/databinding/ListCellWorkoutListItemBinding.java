/*
 * Binds the list_cell_workout_list_item layout, whose CardView root is exposed both as getRoot()
 * and as listCellGuidesFile, along with an icon ImageView and a title TextView. inflate passes the
 * inflated view to bind, which casts the root first and then looks up the two children, throwing
 * with the id of the first one missing.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView, taken straight from the root rather than found by id.
   */
  @NonNull
  public final CardView listCellGuidesFile;

  @NonNull
  public final ImageView workoutIcon;

  @NonNull
  public final TextView workoutTitle;

  private ListCellWorkoutListItemBinding(@NonNull CardView rootView,
      @NonNull CardView listCellGuidesFile, @NonNull ImageView workoutIcon,
      @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.listCellGuidesFile = listCellGuidesFile;
    this.workoutIcon = workoutIcon;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent contributes only layout params; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.list_cell_workout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root of the wrong type throws ClassCastException
    // before the views are checked for missing ids.
    CardView listCellGuidesFile = (CardView) rootView;

    // id is updated before each findViewById, so a break leaves it on the id that was not found.
    int id;
    missingId: {
      id = R.id.workout_icon;
      ImageView workoutIcon = rootView.findViewById(R.id.workout_icon);
      if (workoutIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_title;
      TextView workoutTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_title);
      if (workoutTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ListCellWorkoutListItemBinding((CardView) rootView, listCellGuidesFile,
          workoutIcon, workoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
