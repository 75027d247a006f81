/*
 * Wraps the views of the list_cell_mfp_row layout: a LinearLayout root holding an ImageView, a
 * RecyclerView and a TextView. Both inflate overloads lead to bind, which looks up the three
 * children by id in a fixed order. It either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellMfpRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView mfpMealItems;

  @NonNull
  public final TextView mfpMealTitle;

  private ListCellMfpRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView19,
      @NonNull RecyclerView mfpMealItems, @NonNull TextView mfpMealTitle) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.mfpMealItems = mfpMealItems;
    this.mfpMealTitle = mfpMealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMfpRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMfpRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own LinearLayout, which bind needs,
    // while a non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.list_cell_mfp_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMfpRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.mfp_meal_items;
      // The lookup casts to RecyclerView on assignment, so a view with this id but of another
      // class throws ClassCastException instead of reaching the missing-view path.
      RecyclerView mfpMealItems = rootView.findViewById(id);
      if (mfpMealItems == null) {
        break missingId;
      }

      id = R.id.mfp_meal_title;
      TextView mfpMealTitle = rootView.findViewById(id);
      if (mfpMealTitle == null) {
        break missingId;
      }

      // The root cast runs last, only after all three lookups succeed.
      return new ListCellMfpRowBinding((LinearLayout) rootView, imageView19, mfpMealItems,
          mfpMealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
