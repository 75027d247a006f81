/*
 * Gives typed access to one list_cell_program_list_item card. The root CardView doubles as the
 * item field, and an icon plus two TextViews are found by id under it. The inflate overloads
 * create the tree, and bind checks the three ids in order, throwing on the first one not found. On
 * success the private constructor sets all five final fields once.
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

/**
 * A view Binding object that can be used to access views in the list_cell_program_list_item.xml
 * layout file.
 *
 * <p>Instances of this class should be used to inflate list_cell_program_list_item.xml.
 */
public final class ListCellProgramListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final CardView listCellWorkoutListItem;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final TextView workoutItemExercises;

  @NonNull
  public final TextView workoutItemTitle;

  private ListCellProgramListItemBinding(@NonNull CardView rootView,
      @NonNull CardView listCellWorkoutListItem, @NonNull ImageView listMenuIcon,
      @NonNull TextView workoutItemExercises, @NonNull TextView workoutItemTitle) {
    this.rootView = rootView;
    this.listCellWorkoutListItem = listCellWorkoutListItem;
    this.listMenuIcon = listMenuIcon;
    this.workoutItemExercises = workoutItemExercises;
    this.workoutItemTitle = workoutItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself rather than a parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.list_cell_program_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellProgramListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-CardView root throws ClassCastException rather
      // than the missing-view error.
      CardView listCellWorkoutListItem = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.list_menu_icon;
      ImageView listMenuIcon = rootView.findViewById(id);
      if (listMenuIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_item_exercises;
      TextView workoutItemExercises = rootView.findViewById(id);
      if (workoutItemExercises == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_item_title;
      TextView workoutItemTitle = rootView.findViewById(id);
      if (workoutItemTitle == null) {
        break missingId;
      }

      return new ListCellProgramListItemBinding((CardView) rootView, listCellWorkoutListItem,
          listMenuIcon, workoutItemExercises, workoutItemTitle);
    }
    // Only reached via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
