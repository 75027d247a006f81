/*
 * Wraps the views of the list_cell_habit_item layout, whose root is a ConstraintLayout, together
 * with two TextViews and two ImageViews inside it. The inflate overloads create the tree and route
 * it through bind, which can also be used on an already inflated tree. bind checks the four ids in
 * a fixed order, so the error names the first missing one, and it casts the root only after all
 * four are found.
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

public final class ListCellHabitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView habitCellCheckin;

  @NonNull
  public final ImageView habitCellCheckinNo;

  @NonNull
  public final ImageView habitCellCheckinYes;

  @NonNull
  public final TextView habitScheduledDate;

  /**
   * Same instance as rootView; setting properties through either changes the one root view.
   */
  @NonNull
  public final ConstraintLayout listCellHabitItem;

  private ListCellHabitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView habitCellCheckin, @NonNull ImageView habitCellCheckinNo,
      @NonNull ImageView habitCellCheckinYes, @NonNull TextView habitScheduledDate,
      @NonNull ConstraintLayout listCellHabitItem) {
    this.rootView = rootView;
    this.habitCellCheckin = habitCellCheckin;
    this.habitCellCheckinNo = habitCellCheckinNo;
    this.habitCellCheckinYes = habitCellCheckinYes;
    this.habitScheduledDate = habitScheduledDate;
    this.listCellHabitItem = listCellHabitItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.list_cell_habit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHabitItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.habit_cell_checkin;
      TextView habitCellCheckin = rootView.findViewById(id);
      if (habitCellCheckin == null) {
        break missingId;
      }

      // Example: if habit_cell_checkin is found but habit_cell_checkin_no is not, id now holds
      // R.id.habit_cell_checkin_no, the break skips the remaining lookups, and the message names
      // that id.
      id = R.id.habit_cell_checkin_no;
      ImageView habitCellCheckinNo = rootView.findViewById(id);
      if (habitCellCheckinNo == null) {
        break missingId;
      }

      id = R.id.habit_cell_checkin_yes;
      ImageView habitCellCheckinYes = rootView.findViewById(id);
      if (habitCellCheckinYes == null) {
        break missingId;
      }

      id = R.id.habitScheduledDate;
      TextView habitScheduledDate = rootView.findViewById(id);
      if (habitScheduledDate == null) {
        break missingId;
      }

      ConstraintLayout listCellHabitItem = (ConstraintLayout) rootView;

      return new ListCellHabitItemBinding((ConstraintLayout) rootView, habitCellCheckin,
          habitCellCheckinNo, habitCellCheckinYes, habitScheduledDate, listCellHabitItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
