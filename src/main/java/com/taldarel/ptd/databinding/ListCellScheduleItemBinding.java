/*
 * Binds the list_cell_schedule_item layout, whose root is a SwipeActionView, exposing its check-in
 * button, icons, progress bar, and date and title texts as typed final fields. inflate creates the
 * row and passes it to bind. bind performs eight child lookups in field order, with the root cast
 * between the third and fourth. It then either builds the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

import taldarel.shared.ui.swipeactionview.SwipeActionView;

public final class ListCellScheduleItemBinding implements ViewBinding {
  @NonNull
  private final SwipeActionView rootView;

  @NonNull
  public final ImageButton checkinBtn;

  @NonNull
  public final ImageView checkinIcon;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Refers to the same SwipeActionView as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeActionView listCellScheduleItem;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final ProgressBar progressCheckin;

  @NonNull
  public final TextView scheduleItemDate;

  @NonNull
  public final TextView scheduleItemTitle;

  @NonNull
  public final ImageView typeIcon;

  private ListCellScheduleItemBinding(@NonNull SwipeActionView rootView,
      @NonNull ImageButton checkinBtn, @NonNull ImageView checkinIcon,
      @NonNull LinearLayout linearLayout11, @NonNull SwipeActionView listCellScheduleItem,
      @NonNull ImageView moveIcon, @NonNull ProgressBar progressCheckin,
      @NonNull TextView scheduleItemDate, @NonNull TextView scheduleItemTitle,
      @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.checkinBtn = checkinBtn;
    this.checkinIcon = checkinIcon;
    this.linearLayout11 = linearLayout11;
    this.listCellScheduleItem = listCellScheduleItem;
    this.moveIcon = moveIcon;
    this.progressCheckin = progressCheckin;
    this.scheduleItemDate = scheduleItemDate;
    this.scheduleItemTitle = scheduleItemTitle;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public SwipeActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the SwipeActionView root; with true, LayoutInflater
    // would return parent, and bind would receive the parent instead of the row.
    View root = inflater.inflate(R.layout.list_cell_schedule_item, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so whichever break fires, id names that lookup; for
    // example, with checkin_btn and checkin_icon present but linearLayout11 absent, the message
    // names linearLayout11 and the remaining five lookups never run.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.checkin_btn;
      ImageButton checkinBtn = (ImageButton) rootView.findViewById(id);
      if (checkinBtn == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.checkin_icon;
      ImageView checkinIcon = (ImageView) rootView.findViewById(id);
      if (checkinIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // This cast does not assign id; a root that is not a SwipeActionView throws
      // ClassCastException here, once the first three lookups have passed.
      SwipeActionView listCellScheduleItem = (SwipeActionView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.move_icon;
      ImageView moveIcon = (ImageView) rootView.findViewById(id);
      if (moveIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.progressCheckin;
      ProgressBar progressCheckin = (ProgressBar) rootView.findViewById(id);
      if (progressCheckin == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.schedule_item_date;
      TextView scheduleItemDate = (TextView) rootView.findViewById(id);
      if (scheduleItemDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.schedule_item_title;
      TextView scheduleItemTitle = (TextView) rootView.findViewById(id);
      if (scheduleItemTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.type_icon;
      ImageView typeIcon = (ImageView) rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so both root arguments are the same object.
      return new ListCellScheduleItemBinding((SwipeActionView) rootView, checkinBtn, checkinIcon,
          linearLayout11, listCellScheduleItem, moveIcon, progressCheckin, scheduleItemDate,
          scheduleItemTitle, typeIcon);
    }
    // Reached only via break; getResourceName resolves the recorded ID to its full
    // package:type/entry name, and if the ID has no resource name, that call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
