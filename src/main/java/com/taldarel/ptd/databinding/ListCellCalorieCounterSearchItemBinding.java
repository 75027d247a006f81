/*
 * Gives typed access to a search result row holding a food image and a title. inflate creates the
 * row from its layout and passes it to bind. bind requires both children, casts the root to
 * ConstraintLayout, and throws a NullPointerException with the resource name of the first missing
 * child.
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

public final class ListCellCalorieCounterSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final TextView foodItemTitle;

  private ListCellCalorieCounterSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodItemImage, @NonNull TextView foodItemTitle) {
    this.rootView = rootView;
    this.foodItemImage = foodItemImage;
    this.foodItemTitle = foodItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCalorieCounterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCalorieCounterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the inflater. Attaching is left to the addView
    // call below, which runs before bind, so bind works on the same root either way.
    View root = inflater.inflate(R.layout.list_cell_calorie_counter_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCalorieCounterSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the title, so a row lacking both reports food_item_image.
      ImageView foodItemImage = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_item_image);
      if (foodItemImage == null) {
        id = com.bhappdevelopment.lizaramos.R.id.food_item_image;
        break missingId;
      }

      TextView foodItemTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_item_title);
      if (foodItemTitle == null) {
        id = com.bhappdevelopment.lizaramos.R.id.food_item_title;
        break missingId;
      }

      return new ListCellCalorieCounterSearchItemBinding((ConstraintLayout) rootView,
          foodItemImage, foodItemTitle);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
