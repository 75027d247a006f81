/*
 * Holds typed references to the views of the fragment_dishes_add_food_items layout: a search
 * input, cancel buttons, a RecyclerView of food items and the noEntries container. It also holds
 * the same dish view model type that the add-dish binding uses. All inflate and bind overloads
 * resolve through the library with that layout id, and they fall back to the default binding
 * component. A subclass supplies setViewModel and the view updates, and this class keeps the model
 * for getViewModel.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel;

/**
 * Instances come from the static factories, since the constructor is protected and setViewModel is
 * abstract.
 */
public abstract class FragmentDishesAddFoodItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final Button cancelSearch;

  @NonNull
  public final RecyclerView foodItems;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout noEntries;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchCard;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * It is null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected CalorieCounterDishesViewModel mViewModel;

  /**
   * Each view reference is assigned exactly once. _localFieldCount tells the base class how many
   * observed fields its subclass tracks.
   */
  protected FragmentDishesAddFoodItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancel, Button cancelSearch, RecyclerView foodItems,
      ImageView imageView34, ImageView imageView40, LinearLayout noEntries, LinearLayout search,
      LinearLayout searchCard, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelSearch = cancelSearch;
    this.foodItems = foodItems;
    this.imageView34 = imageView34;
    this.imageView40 = imageView40;
    this.noEntries = noEntries;
    this.search = search;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable CalorieCounterDishesViewModel viewModel);

  @Nullable
  public CalorieCounterDishesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentDishesAddFoodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesAddFoodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesAddFoodItemsBinding>inflateInternal(inflater, R.layout.fragment_dishes_add_food_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view into a
   * container itself.
   */
  @NonNull
  public static FragmentDishesAddFoodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesAddFoodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesAddFoodItemsBinding>inflateInternal(inflater, R.layout.fragment_dishes_add_food_items, null, false, component);
  }

  /**
   * The view should be the root of a fragment_dishes_add_food_items layout, because the lookup and
   * cast in the overload below rely on that layout id.
   */
  public static FragmentDishesAddFoodItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishesAddFoodItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDishesAddFoodItemsBinding)bind(component, view, R.layout.fragment_dishes_add_food_items);
  }
}
