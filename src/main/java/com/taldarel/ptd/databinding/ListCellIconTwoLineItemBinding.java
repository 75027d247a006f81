/*
 * Wraps the views of the list_cell_icon_two_line_item layout: a CardView root, one ImageView, two
 * TextViews and an inner ConstraintLayout. inflate creates the tree from that layout and passes
 * the root to bind, which casts the root first and then finds the four child views by id. The
 * first absent id stops the search and is reported through a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellIconTwoLineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView listCellWorkoutListItem;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final TextView workoutItemExercises;

  @NonNull
  public final TextView workoutItemTitle;

  @NonNull
  public final ConstraintLayout workoutListItemIcon;

  private ListCellIconTwoLineItemBinding(@NonNull CardView rootView,
      @NonNull CardView listCellWorkoutListItem, @NonNull ImageView listMenuIcon,
      @NonNull TextView workoutItemExercises, @NonNull TextView workoutItemTitle,
      @NonNull ConstraintLayout workoutListItemIcon) {
    this.rootView = rootView;
    this.listCellWorkoutListItem = listCellWorkoutListItem;
    this.listMenuIcon = listMenuIcon;
    this.workoutItemExercises = workoutItemExercises;
    this.workoutItemTitle = workoutItemTitle;
    this.workoutListItemIcon = workoutListItemIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellIconTwoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root's layout_
    // attributes get no params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellIconTwoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_icon_two_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellIconTwoLineItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root that is not a CardView fails with
      // ClassCastException even when child ids are also missing, so such a root never gets the
      // missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.list_menu_icon;
      ImageView listMenuIcon = rootView.findViewById(id);
      if (listMenuIcon == null) {
        break missingId;
      }

      id = R.id.workout_item_exercises;
      TextView workoutItemExercises = rootView.findViewById(id);
      if (workoutItemExercises == null) {
        break missingId;
      }

      id = R.id.workout_item_title;
      TextView workoutItemTitle = rootView.findViewById(id);
      if (workoutItemTitle == null) {
        break missingId;
      }

      id = R.id.workout_list_item_icon;
      ConstraintLayout workoutListItemIcon = rootView.findViewById(id);
      if (workoutListItemIcon == null) {
        break missingId;
      }

      return new ListCellIconTwoLineItemBinding((CardView) rootView, cardView, listMenuIcon,
          workoutItemExercises, workoutItemTitle, workoutListItemIcon);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message;
    // the label missingId and this local share a name, but Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
