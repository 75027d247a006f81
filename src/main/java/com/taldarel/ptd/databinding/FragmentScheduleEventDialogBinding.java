/*
 * Holds typed references to all the views of an event dialog layout with a ConstraintLayout root:
 * four action buttons and their row, a check-in control, date, notes and title views, habit
 * buttons, icon views and a scroll container. Callers get an instance from inflate, which creates
 * the layout and passes it to bind, or by calling bind on a view that is already inflated. bind
 * resolves all twenty-one child views by id. It returns a binding that holds every one of them, or
 * throws naming the first id it could not find.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentScheduleEventDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given
   * rather than by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final Button actionBtn3;

  @NonNull
  public final Button actionBtn4;

  /**
   * Looked up by its own id, separately from the four action buttons; bind requires it as well as
   * each button.
   */
  @NonNull
  public final LinearLayout actionButtons;

  /**
   * A RelativeLayout rather than a Button; checkinBtnText and checkinBtnTick are resolved as
   * separate views.
   */
  @NonNull
  public final RelativeLayout checkinBtn;

  @NonNull
  public final TextView checkinBtnText;

  @NonNull
  public final ImageView checkinBtnTick;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final Button eventDateEdit;

  @NonNull
  public final TextView eventNotes;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout habitBtns;

  @NonNull
  public final Button habitCompleteBtn;

  @NonNull
  public final Button habitSkipBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconBg;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final NestedScrollView modalScroll;

  /**
   * Private, so instances come only from bind, which passes the views in field order; none are
   * null because bind stops at the first view it cannot find.
   */
  private FragmentScheduleEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionBtn1, @NonNull Button actionBtn2, @NonNull Button actionBtn3,
      @NonNull Button actionBtn4, @NonNull LinearLayout actionButtons,
      @NonNull RelativeLayout checkinBtn, @NonNull TextView checkinBtnText,
      @NonNull ImageView checkinBtnTick, @NonNull Button close, @NonNull TextView eventDate,
      @NonNull Button eventDateEdit, @NonNull TextView eventNotes, @NonNull TextView eventTitle,
      @NonNull LinearLayout habitBtns, @NonNull Button habitCompleteBtn,
      @NonNull Button habitSkipBtn, @NonNull ImageView icon, @NonNull ConstraintLayout iconBg,
      @NonNull ConstraintLayout iconContainer, @NonNull ImageView imageButton,
      @NonNull NestedScrollView modalScroll) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.actionButtons = actionButtons;
    this.checkinBtn = checkinBtn;
    this.checkinBtnText = checkinBtnText;
    this.checkinBtnTick = checkinBtnTick;
    this.close = close;
    this.eventDate = eventDate;
    this.eventDateEdit = eventDateEdit;
    this.eventNotes = eventNotes;
    this.eventTitle = eventTitle;
    this.habitBtns = habitBtns;
    this.habitCompleteBtn = habitCompleteBtn;
    this.habitSkipBtn = habitSkipBtn;
    this.icon = icon;
    this.iconBg = iconBg;
    this.iconContainer = iconContainer;
    this.imageButton = imageButton;
    this.modalScroll = modalScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind needs
    // to cast; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_schedule_event_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty-one ids and whose own type is
   * ConstraintLayout; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static FragmentScheduleEventDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and id is updated before each one. After a break, id names the
    // view that was not found, and later views are never searched.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.action_btn_1;
      Button actionBtn1 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.action_btn_1);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.action_btn_2;
      Button actionBtn2 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.action_btn_2);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.action_btn_3;
      Button actionBtn3 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.action_btn_3);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.action_btn_4;
      Button actionBtn4 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.action_btn_4);
      if (actionBtn4 == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LinearLayout actionButtons = rootView.findViewById(R.id.action_buttons);
      if (actionButtons == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.checkin_btn;
      RelativeLayout checkinBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.checkin_btn);
      if (checkinBtn == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.checkin_btn_text;
      TextView checkinBtnText = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.checkin_btn_text);
      if (checkinBtnText == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.checkin_btn_tick;
      ImageView checkinBtnTick = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.checkin_btn_tick);
      if (checkinBtnTick == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.close;
      Button close = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.event_date;
      TextView eventDate = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.event_date);
      if (eventDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.event_date_edit;
      Button eventDateEdit = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.event_date_edit);
      if (eventDateEdit == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.event_notes;
      TextView eventNotes = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.event_notes);
      if (eventNotes == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.event_title;
      TextView eventTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.event_title);
      if (eventTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_btns;
      LinearLayout habitBtns = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_btns);
      if (habitBtns == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_complete_btn;
      Button habitCompleteBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_complete_btn);
      if (habitCompleteBtn == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_skip_btn;
      Button habitSkipBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_skip_btn);
      if (habitSkipBtn == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(androidx.media.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.icon_bg;
      ConstraintLayout iconBg = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.icon_bg);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_container;
      ConstraintLayout iconContainer = rootView.findViewById(R.id.icon_container);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = rootView.findViewById(R.id.imageButton);
      if (imageButton == null) {
        break missingId;
      }

      // modalScroll is the last required view; passing this check means every lookup succeeded.
      id = R.id.modal_scroll;
      NestedScrollView modalScroll = rootView.findViewById(R.id.modal_scroll);
      if (modalScroll == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a view of another type throws
      // ClassCastException here even after all children were found.
      return new FragmentScheduleEventDialogBinding((ConstraintLayout) rootView, actionBtn1,
          actionBtn2, actionBtn3, actionBtn4, actionButtons, checkinBtn, checkinBtnText,
          checkinBtnTick, close, eventDate, eventDateEdit, eventNotes, eventTitle, habitBtns,
          habitCompleteBtn, habitSkipBtn, icon, iconBg, iconContainer, imageButton, modalScroll);
    }
    // getResourceName turns the failed id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name, and no binding is returned either way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
