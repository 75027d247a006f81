/*
 * Declares the data-binding base for the dish food item cell, holding its amount, image, serving
 * and title views. All of the static inflate and bind overloads resolve to the
 * list_cell_dish_food_item layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public abstract class ListCellDishFoodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView foodItemAmount;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final TextView foodItemServing;

  @NonNull
  public final TextView foodItemTitle;

  protected ListCellDishFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView foodItemAmount, ImageView foodItemImage, TextView foodItemServing,
      TextView foodItemTitle) {
    // The local field count is forwarded to ViewDataBinding, which sizes its per-field observer
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.foodItemAmount = foodItemAmount;
    this.foodItemImage = foodItemImage;
    this.foodItemServing = foodItemServing;
    this.foodItemTitle = foodItemTitle;
  }

  @NonNull
  public static ListCellDishFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellDishFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, cast to this type.
    return ViewDataBinding.<ListCellDishFoodItemBinding>inflateInternal(inflater, R.layout.list_cell_dish_food_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellDishFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellDishFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ListCellDishFoodItemBinding>inflateInternal(inflater, R.layout.list_cell_dish_food_item, null, false, component);
  }

  public static ListCellDishFoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellDishFoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a subclass of this type.
    return (ListCellDishFoodItemBinding)bind(component, view, R.layout.list_cell_dish_food_item);
  }
}
