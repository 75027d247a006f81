/*
 * Wraps the views of the list_cell_menu_item layout: a CardView root, an ImageView, a TextView and
 * an inner ConstraintLayout. The two inflate overloads funnel into bind, which first casts the
 * root and then looks up the three child ids in order. It either returns a holder with all fields
 * set or throws for the first id it cannot find.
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

public final class ListCellMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView listCellMenuItem;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final TextView menuItemTitle;

  @NonNull
  public final ConstraintLayout resultTrackingSetBg;

  private ListCellMenuItemBinding(@NonNull CardView rootView, @NonNull CardView listCellMenuItem,
      @NonNull ImageView listMenuIcon, @NonNull TextView menuItemTitle,
      @NonNull ConstraintLayout resultTrackingSetBg) {
    this.rootView = rootView;
    this.listCellMenuItem = listCellMenuItem;
    this.listMenuIcon = listMenuIcon;
    this.menuItemTitle = menuItemTitle;
    this.resultTrackingSetBg = resultTrackingSetBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_menu_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // With this cast first, a root of any other type throws ClassCastException before the id
      // checks run.
      CardView cardView = (CardView) rootView;

      id = R.id.list_menu_icon;
      ImageView listMenuIcon = rootView.findViewById(id);
      if (listMenuIcon == null) {
        break missingId;
      }

      id = R.id.menuItemTitle;
      TextView menuItemTitle = rootView.findViewById(id);
      if (menuItemTitle == null) {
        break missingId;
      }

      id = R.id.result_tracking_set_bg;
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // in the layout.
      ConstraintLayout resultTrackingSetBg = rootView.findViewById(id);
      if (resultTrackingSetBg == null) {
        break missingId;
      }

      return new ListCellMenuItemBinding((CardView) rootView, cardView, listMenuIcon, menuItemTitle,
          resultTrackingSetBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
