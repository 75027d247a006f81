/*
 * Holds typed references to the views of a meal card list cell, so callers need no lookups of
 * their own. Both inflate overloads end in bind, which finds each required child under the root by
 * id. It then either builds the binding or throws an exception naming the first missing view. The
 * root card is exposed twice, privately through getRoot and publicly as listCellFoodDiaryMeal, and
 * nothing changes after construction.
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

public final class ListCellCalorieCounterMealBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final CardView listCellFoodDiaryMeal;

  @NonNull
  public final TextView mealCals;

  @NonNull
  public final TextView mealComment;

  @NonNull
  public final TextView mealCommentHeader;

  @NonNull
  public final ImageView mealIcon;

  @NonNull
  public final TextView mealSummary;

  @NonNull
  public final TextView mealTitle;

  @NonNull
  public final ImageView trainerThumb;

  private ListCellCalorieCounterMealBinding(@NonNull CardView rootView, @NonNull LinearLayout comment,
      @NonNull CardView listCellFoodDiaryMeal, @NonNull TextView mealCals,
      @NonNull TextView mealComment, @NonNull TextView mealCommentHeader,
      @NonNull ImageView mealIcon, @NonNull TextView mealSummary, @NonNull TextView mealTitle,
      @NonNull ImageView trainerThumb) {
    this.rootView = rootView;
    this.comment = comment;
    this.listCellFoodDiaryMeal = listCellFoodDiaryMeal;
    this.mealCals = mealCals;
    this.mealComment = mealComment;
    this.mealCommentHeader = mealCommentHeader;
    this.mealIcon = mealIcon;
    this.mealSummary = mealSummary;
    this.mealTitle = mealTitle;
    this.trainerThumb = trainerThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCalorieCounterMealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCalorieCounterMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // without adding the view. The addView below does the attaching, so the root is already in the
    // parent when bind runs with attachToParent true.
    View root = inflater.inflate(R.layout.list_cell_calorie_counter_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCalorieCounterMealBinding bind(@NonNull View rootView) {
    // Only the break paths assign id, so whenever control reaches the code after the block, id
    // holds the id of the first missing view.
    int id;
    missingId: {
      // Ids come from the com.bhappdevelopment.lizaramos R class, not com.taldarel.ptd.R, so
      // the layout must use those ids.
      LinearLayout comment = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.comment);
      if (comment == null) {
        id = com.bhappdevelopment.lizaramos.R.id.comment;
        break missingId;
      }
      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      CardView listCellFoodDiaryMeal = (CardView) rootView;

      // Checks run in field order, so if both meal_cals and meal_title were absent, the message
      // would name only meal_cals.
      TextView mealCals = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.meal_cals);
      if (mealCals == null) {
        id = com.bhappdevelopment.lizaramos.R.id.meal_cals;
        break missingId;
      }

      TextView mealComment = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.mealComment);
      if (mealComment == null) {
        id = com.bhappdevelopment.lizaramos.R.id.mealComment;
        break missingId;
      }

      TextView mealCommentHeader = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.mealCommentHeader);
      if (mealCommentHeader == null) {
        id = com.bhappdevelopment.lizaramos.R.id.mealCommentHeader;
        break missingId;
      }

      ImageView mealIcon = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.meal_icon);
      if (mealIcon == null) {
        id = com.bhappdevelopment.lizaramos.R.id.meal_icon;
        break missingId;
      }

      TextView mealSummary = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.meal_summary);
      if (mealSummary == null) {
        id = com.bhappdevelopment.lizaramos.R.id.meal_summary;
        break missingId;
      }

      TextView mealTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.meal_title);
      if (mealTitle == null) {
        id = com.bhappdevelopment.lizaramos.R.id.meal_title;
        break missingId;
      }

      ImageView trainerThumb = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.trainer_thumb);
      if (trainerThumb == null) {
        id = com.bhappdevelopment.lizaramos.R.id.trainer_thumb;
        break missingId;
      }

      return new ListCellCalorieCounterMealBinding((CardView) rootView, comment,
          listCellFoodDiaryMeal, mealCals, mealComment, mealCommentHeader, mealIcon, mealSummary,
          mealTitle, trainerThumb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
