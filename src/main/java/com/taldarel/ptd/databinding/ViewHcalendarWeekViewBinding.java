/*
 * Binds a one-week strip of seven day cells, each made of a card, a badge image and a date text.
 * inflate builds the tree from the week layout and passes it to bind. bind fetches all twenty-one
 * children by id and fails on the first one it cannot find. The binding then exposes every cell as
 * a final public field, so code holding it reaches each day without searching the tree again.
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

/**
 * Fields come in per-day triples named by a three-letter day prefix: the bare name is the card,
 * the Badge suffix is the image and the Date suffix is the text.
 */
public final class ViewHcalendarWeekViewBinding implements ViewBinding {
  /**
   * Root of the week layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Friday's card; like the other six day cards, it is found by id anywhere under the root, not
   * assumed to be a direct child.
   */
  @NonNull
  public final CardView fri;

  @NonNull
  public final ImageView friBadge;

  @NonNull
  public final TextView friDate;

  @NonNull
  public final CardView mon;

  @NonNull
  public final ImageView monBadge;

  @NonNull
  public final TextView monDate;

  @NonNull
  public final CardView sat;

  @NonNull
  public final ImageView satBadge;

  @NonNull
  public final TextView satDate;

  @NonNull
  public final CardView sun;

  @NonNull
  public final ImageView sunBadge;

  @NonNull
  public final TextView sunDate;

  @NonNull
  public final CardView thu;

  @NonNull
  public final ImageView thuBadge;

  @NonNull
  public final TextView thuDate;

  @NonNull
  public final CardView tue;

  @NonNull
  public final ImageView tueBadge;

  @NonNull
  public final TextView tueDate;

  @NonNull
  public final CardView wed;

  @NonNull
  public final ImageView wedBadge;

  @NonNull
  public final TextView wedDate;

  /**
   * Private, so instances only come from bind after every child has been found non-null;
   * parameters follow the alphabetical day order used in bind.
   */
  private ViewHcalendarWeekViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView fri,
      @NonNull ImageView friBadge, @NonNull TextView friDate, @NonNull CardView mon,
      @NonNull ImageView monBadge, @NonNull TextView monDate, @NonNull CardView sat,
      @NonNull ImageView satBadge, @NonNull TextView satDate, @NonNull CardView sun,
      @NonNull ImageView sunBadge, @NonNull TextView sunDate, @NonNull CardView thu,
      @NonNull ImageView thuBadge, @NonNull TextView thuDate, @NonNull CardView tue,
      @NonNull ImageView tueBadge, @NonNull TextView tueDate, @NonNull CardView wed,
      @NonNull ImageView wedBadge, @NonNull TextView wedDate) {
    this.rootView = rootView;
    this.fri = fri;
    this.friBadge = friBadge;
    this.friDate = friDate;
    this.mon = mon;
    this.monBadge = monBadge;
    this.monDate = monDate;
    this.sat = sat;
    this.satBadge = satBadge;
    this.satDate = satDate;
    this.sun = sun;
    this.sunBadge = sunBadge;
    this.sunDate = sunDate;
    this.thu = thu;
    this.thuBadge = thuBadge;
    this.thuDate = thuDate;
    this.tue = tue;
    this.tueBadge = tueBadge;
    this.tueDate = tueDate;
    this.wed = wed;
    this.wedBadge = wedBadge;
    this.wedDate = wedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ViewHcalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHcalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_hcalendar_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHcalendarWeekViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the exception below, with id
    // still holding the id that failed.
    missingId: {
      // These ids come from the com.bhappdevelopment.lizaramos R class, while the layout above
      // comes from com.taldarel.ptd.R; both must resolve to the same ids or every lookup
      // returns null.
      id = com.bhappdevelopment.lizaramos.R.id.fri;
      CardView fri = rootView.findViewById(id);
      if (fri == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.fri_badge;
      ImageView friBadge = rootView.findViewById(id);
      if (friBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.fri_date;
      TextView friDate = rootView.findViewById(id);
      if (friDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mon;
      CardView mon = rootView.findViewById(id);
      if (mon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mon_badge;
      ImageView monBadge = rootView.findViewById(id);
      if (monBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mon_date;
      TextView monDate = rootView.findViewById(id);
      if (monDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sat;
      CardView sat = rootView.findViewById(id);
      if (sat == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sat_badge;
      ImageView satBadge = rootView.findViewById(id);
      if (satBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sat_date;
      TextView satDate = rootView.findViewById(id);
      if (satDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sun;
      CardView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sun_badge;
      ImageView sunBadge = rootView.findViewById(id);
      if (sunBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sun_date;
      TextView sunDate = rootView.findViewById(id);
      if (sunDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.thu;
      CardView thu = rootView.findViewById(id);
      if (thu == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.thu_badge;
      ImageView thuBadge = rootView.findViewById(id);
      if (thuBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.thu_date;
      TextView thuDate = rootView.findViewById(id);
      if (thuDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.tue;
      CardView tue = rootView.findViewById(id);
      if (tue == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.tue_badge;
      ImageView tueBadge = rootView.findViewById(id);
      if (tueBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.tue_date;
      TextView tueDate = rootView.findViewById(id);
      if (tueDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.wed;
      CardView wed = rootView.findViewById(id);
      if (wed == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.wed_badge;
      ImageView wedBadge = rootView.findViewById(id);
      if (wedBadge == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.wed_date;
      TextView wedDate = rootView.findViewById(id);
      if (wedDate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the passed view itself becomes
      // rootView through the cast.
      return new ViewHcalendarWeekViewBinding((ConstraintLayout) rootView, fri, friBadge, friDate,
          mon, monBadge, monDate, sat, satBadge, satDate, sun, sunBadge, sunDate, thu, thuBadge,
          thuDate, tue, tueBadge, tueDate, wed, wedBadge, wedDate);
    }
    // getResourceName yields the full package:type/entry form, so a missing Wednesday date reads
    // like <package>:id/wed_date; if the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
