/*
 * Wraps list_cell_form_assessment_item, a CardView root holding a date, an icon, a title and a
 * ConstraintLayout background, in typed fields. The inflate overloads create the card detached,
 * optionally attach it, and then defer to bind. bind checks four child IDs in order, fills
 * listCellMenuItem with the card itself, and throws with the resource name of the first ID it
 * cannot find.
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
 * A view binding class for the layout file 'list_cell_form_assessment_item.xml'.
 */
public final class ListCellFormAssessmentItemBinding implements ViewBinding {
  /**
   * Same object as listCellMenuItem; both come from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView listCellMenuItem;

  @NonNull
  public final ConstraintLayout resultTrackingSetBg;

  @NonNull
  public final TextView title;

  private ListCellFormAssessmentItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull CardView listCellMenuItem,
      @NonNull ConstraintLayout resultTrackingSetBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.listCellMenuItem = listCellMenuItem;
    this.resultTrackingSetBg = resultTrackingSetBg;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellFormAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFormAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the result of inflate, so bind sees the card rather than the
    // parent; addView attaches it when asked.
    View root = inflater.inflate(R.layout.list_cell_form_assessment_item, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFormAssessmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.date;
      TextView date = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.date);
      if (date == null) {
        break missingId;
      }

      // The icon and title IDs come from the androidx.media R class, so these lookups succeed only
      // if the layout uses those same ID values; date and the background come from a second R
      // class.
      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(androidx.media.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a CardView throws ClassCastException here,
      // after date and icon were found.
      CardView listCellMenuItem = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_set_bg;
      ConstraintLayout resultTrackingSetBg = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.result_tracking_set_bg);
      if (resultTrackingSetBg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ListCellFormAssessmentItemBinding((CardView) rootView, date, icon,
          listCellMenuItem, resultTrackingSetBg, title);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
