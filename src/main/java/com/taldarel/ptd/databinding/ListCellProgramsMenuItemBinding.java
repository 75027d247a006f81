/*
 * Gives typed access to one list_cell_programs_menu_item card. inflate builds the tree without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind reuses the root as
 * the item field and finds an icon, a title and an inner ConstraintLayout by id. The first id not
 * found ends the checks with an exception naming it.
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
 * A view Binding object that can be used to access views in the
 * list_cell_programs_menu_item.xml layout file.
 *
 * <p>Instances of this class should be used to inflate
 * list_cell_programs_menu_item.xml.
 */
public final class ListCellProgramsMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final CardView listCellMenuItem;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final TextView menuItemTitle;

  /**
   * A ConstraintLayout inside the card, found by id rather than being the root.
   */
  @NonNull
  public final ConstraintLayout resultTrackingSetBg;

  private ListCellProgramsMenuItemBinding(@NonNull CardView rootView,
      @NonNull CardView listCellMenuItem, @NonNull ImageView listMenuIcon,
      @NonNull TextView menuItemTitle, @NonNull ConstraintLayout resultTrackingSetBg) {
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
  public static ListCellProgramsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellProgramsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_programs_menu_item, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent must only be true when a parent is given, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellProgramsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a CardView.
      CardView listCellMenuItem = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.list_menu_icon;
      ImageView listMenuIcon = rootView.findViewById(id);
      if (listMenuIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.menuItemTitle;
      TextView menuItemTitle = rootView.findViewById(id);
      if (menuItemTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_set_bg;
      // If a view with this id exists but is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of breaking to the missing-view error.
      ConstraintLayout resultTrackingSetBg = rootView.findViewById(id);
      if (resultTrackingSetBg == null) {
        break missingId;
      }

      return new ListCellProgramsMenuItemBinding((CardView) rootView, listCellMenuItem,
          listMenuIcon, menuItemTitle, resultTrackingSetBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
