/*
 * Wraps list_cell_food_diary_suggestion, a CardView holding an item image, a second image and a
 * title, in typed fields. inflate creates the card detached, optionally adds it to a parent, and
 * then calls bind. bind looks up the three children in order, fills listCellFoodDairyMeal with the
 * card itself, and throws naming the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view binding class for the layout file 'list_cell_food_diary_suggestion.xml'.
 */
public final class ListCellFoodDiarySuggestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final ImageView foodItemImageSelected;

  @NonNull
  public final TextView foodItemTitle;

  /**
   * Filled by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView listCellFoodDairyMeal;

  private ListCellFoodDiarySuggestionBinding(@NonNull CardView rootView,
      @NonNull ImageView foodItemImage, @NonNull ImageView foodItemImageSelected,
      @NonNull TextView foodItemTitle, @NonNull CardView listCellFoodDairyMeal) {
    this.rootView = rootView;
    this.foodItemImage = foodItemImage;
    this.foodItemImageSelected = foodItemImageSelected;
    this.foodItemTitle = foodItemTitle;
    this.listCellFoodDairyMeal = listCellFoodDairyMeal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellFoodDiarySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFoodDiarySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is the card itself; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_food_diary_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFoodDiarySuggestionBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so the exception after the block can name whichever one
    // was missing.
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.food_item_image;
      ImageView foodItemImage = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_item_image);
      if (foodItemImage == null) {
        break missingId;
      }

      // This lookup uses the com.taldarel.ptd R class, while the image and title IDs come from a
      // second R class.
      id = R.id.food_item_image_selected;
      ImageView foodItemImageSelected = rootView.findViewById(R.id.food_item_image_selected);
      if (foodItemImageSelected == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_item_title;
      TextView foodItemTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_item_title);
      if (foodItemTitle == null) {
        break missingId;
      }

      // An unchecked cast: if the root is not a CardView, a ClassCastException is thrown after all
      // three lookups succeed, instead of the missing-view exception.
      CardView listCellFoodDairyMeal = (CardView) rootView;

      return new ListCellFoodDiarySuggestionBinding((CardView) rootView, foodItemImage,
          foodItemImageSelected, foodItemTitle, listCellFoodDairyMeal);
    }
    // getResourceName turns the failed ID into its full resource name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
