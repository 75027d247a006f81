/*
 * Wraps list_cell_food_diary_drink_total, a ConstraintLayout root holding an icon and a total
 * text, in a holder of typed fields. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind. bind looks up the two children in order and throws,
 * naming the first missing ID.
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

/**
 * A view binding class for the layout file 'list_cell_food_diary_drink_total.xml'.
 */
public final class ListCellFoodDiaryDrinkTotalBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodDiaryDrinkIcon;

  @NonNull
  public final TextView foodDiaryDrinkTotal;

  private ListCellFoodDiaryDrinkTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodDiaryDrinkIcon, @NonNull TextView foodDiaryDrinkTotal) {
    this.rootView = rootView;
    this.foodDiaryDrinkIcon = foodDiaryDrinkIcon;
    this.foodDiaryDrinkTotal = foodDiaryDrinkTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellFoodDiaryDrinkTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFoodDiaryDrinkTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so bind gets the layout root
    // itself; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_food_diary_drink_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFoodDiaryDrinkTotalBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so the exception after the labelled block names the view that was
    // missing, for example the total text if only the icon was found.
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_icon;
      ImageView foodDiaryDrinkIcon = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_icon);
      if (foodDiaryDrinkIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_drink_total;
      TextView foodDiaryDrinkTotal = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_drink_total);
      if (foodDiaryDrinkTotal == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // after both children were found.
      return new ListCellFoodDiaryDrinkTotalBinding((ConstraintLayout) rootView,
          foodDiaryDrinkIcon, foodDiaryDrinkTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
