/*
 * Wraps the list_cell_food_diary_drink layout, whose root is a LinearLayout, so callers get typed
 * references to its views instead of repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID in a fixed order and builds the
 * immutable holder through the private constructor. If any lookup returns null, bind throws with
 * the resource name of that ID, so a holder is never built with a missing view.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view binding class for the layout file 'list_cell_food_diary_drink.xml'.
 */
public final class ListCellFoodDiaryDrinkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout object here and in
   * listCellFoodDairyMeal.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foodDiaryDrinkIcon;

  @NonNull
  public final ImageButton foodDiaryDrinkQuantityDecrease;

  @NonNull
  public final ImageButton foodDiaryDrinkQuantityIncrease;

  @NonNull
  public final TextView foodDiaryDrinkTitle;

  @NonNull
  public final TextView foodDiaryDrinkTotal;

  @NonNull
  public final ImageView imageView43;

  /**
   * Not found by ID: bind fills it by casting the root view, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout listCellFoodDairyMeal;

  private ListCellFoodDiaryDrinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foodDiaryDrinkIcon,
      @NonNull ImageButton foodDiaryDrinkQuantityDecrease,
      @NonNull ImageButton foodDiaryDrinkQuantityIncrease,
      @NonNull TextView foodDiaryDrinkTitle, @NonNull TextView foodDiaryDrinkTotal,
      @NonNull ImageView imageView43, @NonNull LinearLayout listCellFoodDairyMeal) {
    this.rootView = rootView;
    this.foodDiaryDrinkIcon = foodDiaryDrinkIcon;
    this.foodDiaryDrinkQuantityDecrease = foodDiaryDrinkQuantityDecrease;
    this.foodDiaryDrinkQuantityIncrease = foodDiaryDrinkQuantityIncrease;
    this.foodDiaryDrinkTitle = foodDiaryDrinkTitle;
    this.foodDiaryDrinkTotal = foodDiaryDrinkTotal;
    this.imageView43 = imageView43;
    this.listCellFoodDairyMeal = listCellFoodDairyMeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container to resolve its layout
   * parameters against and is returned detached.
   */
  @NonNull
  public static ListCellFoodDiaryDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFoodDiaryDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it;
    // attachToRoot is always false, so the result is the layout root and not the parent, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.list_cell_food_diary_drink, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFoodDiaryDrinkBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a break leaves the labelled block with id still
    // holding the ID that failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Most IDs in this method come from a second R class rather than the com.taldarel.ptd one,
      // and a lookup finds a view only if the inflated layout carries that same ID value.
      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_icon;
      ImageView foodDiaryDrinkIcon = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_icon);
      if (foodDiaryDrinkIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_quantity_decrease;
      ImageButton foodDiaryDrinkQuantityDecrease = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_quantity_decrease);
      if (foodDiaryDrinkQuantityDecrease == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_quantity_increase;
      ImageButton foodDiaryDrinkQuantityIncrease = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_quantity_increase);
      if (foodDiaryDrinkQuantityIncrease == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_title;
      TextView foodDiaryDrinkTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_title);
      if (foodDiaryDrinkTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_total;
      TextView foodDiaryDrinkTotal = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_total);
      if (foodDiaryDrinkTotal == null) {
        break missingId;
      }

      // imageView43 is the only ID here taken from the com.taldarel.ptd R class imported at the
      // top.
      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(R.id.imageView43);
      if (imageView43 == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout listCellFoodDairyMeal = (LinearLayout) rootView;

      return new ListCellFoodDiaryDrinkBinding((LinearLayout) rootView, foodDiaryDrinkIcon,
          foodDiaryDrinkQuantityDecrease, foodDiaryDrinkQuantityIncrease, foodDiaryDrinkTitle,
          foodDiaryDrinkTotal, imageView43, listCellFoodDairyMeal);
    }
    // Reached only through a break; getResourceName turns the failed ID into its full
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
