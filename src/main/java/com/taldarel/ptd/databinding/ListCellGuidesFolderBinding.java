/*
 * Wraps the views of the list_cell_guides_folder layout: two TextViews, an ImageView, an inner
 * ConstraintLayout and the CardView root. Either inflate overload inflates that layout without
 * attaching, optionally adds it to the parent, and hands the root to bind. bind looks each view up
 * by id, stops at the first one absent and throws with that id's resource name, and otherwise
 * returns a holder whose fields are all non-null.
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

public final class ListCellGuidesFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView folderFileCount;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final CardView listCellGuidesFolder;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final ConstraintLayout resultTrackingSetBg;

  private ListCellGuidesFolderBinding(@NonNull CardView rootView,
      @NonNull TextView folderFileCount, @NonNull TextView folderName,
      @NonNull CardView listCellGuidesFolder, @NonNull ImageView listMenuIcon,
      @NonNull ConstraintLayout resultTrackingSetBg) {
    this.rootView = rootView;
    this.folderFileCount = folderFileCount;
    this.folderName = folderName;
    this.listCellGuidesFolder = listCellGuidesFolder;
    this.listMenuIcon = listMenuIcon;
    this.resultTrackingSetBg = resultTrackingSetBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGuidesFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGuidesFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply the root's layout
    // params while the actual attach is left to addView below.
    View root = inflater.inflate(R.layout.list_cell_guides_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGuidesFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.folderFileCount;
      TextView folderFileCount = rootView.findViewById(id);
      if (folderFileCount == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      // The cast sits between lookups: if folderFileCount is missing, its id is reported even when
      // the root is not a CardView, but a non-CardView root with only list_menu_icon missing fails
      // here with ClassCastException first.
      CardView listCellGuidesFolder = (CardView) rootView;

      id = R.id.list_menu_icon;
      ImageView listMenuIcon = rootView.findViewById(id);
      if (listMenuIcon == null) {
        break missingId;
      }

      id = R.id.result_tracking_set_bg;
      ConstraintLayout resultTrackingSetBg = rootView.findViewById(id);
      if (resultTrackingSetBg == null) {
        break missingId;
      }

      return new ListCellGuidesFolderBinding((CardView) rootView, folderFileCount, folderName,
          listCellGuidesFolder, listMenuIcon, resultTrackingSetBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
