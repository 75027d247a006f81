/*
 * Binds the serving breakdown layout: a constraint layout root holding a close button, a divider
 * and text views for an item name, serving size, grams, calories and per-nutrient amounts. inflate
 * builds the tree from the layout and passes the root to bind. bind resolves all thirteen children
 * by id before constructing the binding, so an instance exists only when every view was found. A
 * missing child aborts with a NullPointerException naming the first absent id, and getRoot returns
 * the root to display.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentCalorieCounterServingBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cholestorol;

  /**
   * Bound as an ImageButton; if the layout declares another view type under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView dietryFibre;

  /**
   * Typed as a plain View, so only generic View methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView protein;

  @NonNull
  public final TextView servingCals;

  @NonNull
  public final TextView servingGrams;

  @NonNull
  public final TextView servingSize;

  @NonNull
  public final TextView sodium;

  @NonNull
  public final TextView sugars;

  @NonNull
  public final TextView totalCarbs;

  @NonNull
  public final TextView totalFat;

  private FragmentCalorieCounterServingBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cholestorol, @NonNull ImageButton close, @NonNull TextView dietryFibre,
      @NonNull View divider2, @NonNull TextView itemName, @NonNull TextView protein,
      @NonNull TextView servingCals, @NonNull TextView servingGrams, @NonNull TextView servingSize,
      @NonNull TextView sodium, @NonNull TextView sugars, @NonNull TextView totalCarbs,
      @NonNull TextView totalFat) {
    this.rootView = rootView;
    this.cholestorol = cholestorol;
    this.close = close;
    this.dietryFibre = dietryFibre;
    this.divider2 = divider2;
    this.itemName = itemName;
    this.protein = protein;
    this.servingCals = servingCals;
    this.servingGrams = servingGrams;
    this.servingSize = servingSize;
    this.sodium = sodium;
    this.sugars = sugars;
    this.totalCarbs = totalCarbs;
    this.totalFat = totalFat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieCounterServingBreakdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieCounterServingBreakdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends its layout parameters to the root. Attachment happens in the
    // next step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calorie_counter_serving_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieCounterServingBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id first and then looks up the view; a null result breaks out with id
    // naming that view. The order fixes which missing view is reported: with both sodium and
    // totalFat absent, the message names sodium.
    missingId: {
      // Most ids here come from a different resource class than the layout id, and only divider2
      // uses the same one. Each lookup succeeds only if the layout carries that exact id.
      id = com.bhappdevelopment.lizaramos.R.id.cholestorol;
      TextView cholestorol = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.cholestorol);
      if (cholestorol == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.close;
      ImageButton close = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.dietry_fibre;
      TextView dietryFibre = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.dietry_fibre);
      if (dietryFibre == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.item_name;
      TextView itemName = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.protein;
      TextView protein = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.protein);
      if (protein == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.serving_cals;
      TextView servingCals = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.serving_cals);
      if (servingCals == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.serving_grams;
      TextView servingGrams = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.serving_grams);
      if (servingGrams == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.serving_size;
      TextView servingSize = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.serving_size);
      if (servingSize == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sodium;
      TextView sodium = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.sodium);
      if (sodium == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.sugars;
      TextView sugars = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.sugars);
      if (sugars == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.total_carbs;
      TextView totalCarbs = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.total_carbs);
      if (totalCarbs == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.total_fat;
      TextView totalFat = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.total_fat);
      if (totalFat == null) {
        break missingId;
      }

      // All thirteen lookups returned non-null views. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCalorieCounterServingBreakdownBinding((ConstraintLayout) rootView,
          cholestorol, close, dietryFibre, divider2, itemName, protein, servingCals, servingGrams,
          servingSize, sodium, sugars, totalCarbs, totalFat);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
