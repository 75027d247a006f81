/*
 * Wraps list_cell_food_diary_meal, whose root is a CardView, exposing its title, summary,
 * thumbnails and comment views as typed fields. Inflating always creates the view detached and
 * then optionally adds it to a parent before calling bind. bind checks eight child IDs one after
 * another. The first that is not found stops the lookups and raises an exception naming that ID.
 * Only when all of them are present does bind build the holder, passing the root twice, as
 * rootView and as listCellFoodDiaryMeal.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view binding class for the layout file 'list_cell_food_diary_meal.xml'.
 */
public final class ListCellFoodDiaryMealBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView foodDiaryMealSummary;

  @NonNull
  public final ImageView foodDiaryMealThumbnail;

  @NonNull
  public final TextView foodDiaryMealTitle;

  @NonNull
  public final ImageView imageButton2;

  /**
   * Same CardView as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView listCellFoodDiaryMeal;

  @NonNull
  public final TextView mealComment;

  @NonNull
  public final TextView mealCommentHeader;

  @NonNull
  public final ImageView trainerThumb;

  private ListCellFoodDiaryMealBinding(@NonNull CardView rootView, @NonNull LinearLayout comment,
      @NonNull TextView foodDiaryMealSummary, @NonNull ImageView foodDiaryMealThumbnail,
      @NonNull TextView foodDiaryMealTitle, @NonNull ImageView imageButton2,
      @NonNull CardView listCellFoodDiaryMeal, @NonNull TextView mealComment,
      @NonNull TextView mealCommentHeader, @NonNull ImageView trainerThumb) {
    this.rootView = rootView;
    this.comment = comment;
    this.foodDiaryMealSummary = foodDiaryMealSummary;
    this.foodDiaryMealThumbnail = foodDiaryMealThumbnail;
    this.foodDiaryMealTitle = foodDiaryMealTitle;
    this.imageButton2 = imageButton2;
    this.listCellFoodDiaryMeal = listCellFoodDiaryMeal;
    this.mealComment = mealComment;
    this.mealCommentHeader = mealCommentHeader;
    this.trainerThumb = trainerThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellFoodDiaryMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFoodDiaryMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to addView so that bind
    // receives the card itself and not the parent.
    View root = inflater.inflate(R.layout.list_cell_food_diary_meal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFoodDiaryMealBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; after a break it still names the failed view. For example, if
    // mealComment is missing, id is the mealComment ID and the trainer_thumb lookup is skipped.
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.comment;
      LinearLayout comment = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_meal_summary;
      TextView foodDiaryMealSummary = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_meal_summary);
      if (foodDiaryMealSummary == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_meal_thumbnail;
      ImageView foodDiaryMealThumbnail = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_meal_thumbnail);
      if (foodDiaryMealThumbnail == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.food_diary_meal_title;
      TextView foodDiaryMealTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.food_diary_meal_title);
      if (foodDiaryMealTitle == null) {
        break missingId;
      }

      // This ID comes from the com.taldarel.ptd R class; every other lookup here uses a second R
      // class.
      id = R.id.imageButton2;
      ImageView imageButton2 = rootView.findViewById(R.id.imageButton2);
      if (imageButton2 == null) {
        break missingId;
      }

      // Taken from the root by a cast between the lookups; a root that is not a CardView throws
      // ClassCastException here, only after the first five lookups succeed.
      CardView listCellFoodDiaryMeal = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.mealComment;
      TextView mealComment = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.mealComment);
      if (mealComment == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mealCommentHeader;
      TextView mealCommentHeader = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.mealCommentHeader);
      if (mealCommentHeader == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_thumb;
      ImageView trainerThumb = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.trainer_thumb);
      if (trainerThumb == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root fills both rootView and
      // listCellFoodDiaryMeal.
      return new ListCellFoodDiaryMealBinding((CardView) rootView, comment, foodDiaryMealSummary,
          foodDiaryMealThumbnail, foodDiaryMealTitle, imageButton2, listCellFoodDiaryMeal,
          mealComment, mealCommentHeader, trainerThumb);
    }
    // getResourceName gives the full resource name of the failed ID for the message, and throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
