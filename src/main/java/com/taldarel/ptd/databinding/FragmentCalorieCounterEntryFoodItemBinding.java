/*
 * Declares the view fields and the typed inflate and bind entry points for the food item search
 * layout, and leaves setViewModel and the binding work to a subclass. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout, and each bind overload ends in
 * ViewDataBinding.bind. When the caller gives no binding component, the default component from
 * DataBindingUtil is used. The one bindable variable is a CalorieCounterEntryFormViewModel, kept
 * in mViewModel and read back through getViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel;

public abstract class FragmentCalorieCounterEntryFoodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final RecyclerView foodItems;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Written only by the subclass's setViewModel; null is allowed, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CalorieCounterEntryFormViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored before any binding pass runs.
   */
  protected FragmentCalorieCounterEntryFoodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancel, RecyclerView foodItems, ImageView imageView34,
      TextView recentTitle, LinearLayout search, CardView searchCard, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.foodItems = foodItems;
    this.imageView34 = imageView34;
    this.recentTitle = recentTitle;
    this.search = search;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
  }

  /**
   * Implementations store the model and mark the binding dirty so the visibility and list values
   * are read from it again.
   */
  public abstract void setViewModel(@Nullable CalorieCounterEntryFormViewModel viewModel);

  @Nullable
  public CalorieCounterEntryFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever component was set as the default on DataBindingUtil, which is null unless one
   * was set.
   */
  @NonNull
  public static FragmentCalorieCounterEntryFoodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterEntryFoodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and binds the result in one step, so the returned
    // binding already holds all of its view fields.
    return ViewDataBinding.<FragmentCalorieCounterEntryFoodItemBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_food_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalorieCounterEntryFoodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterEntryFoodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached.
    return ViewDataBinding.<FragmentCalorieCounterEntryFoodItemBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_food_item, null, false, component);
  }

  public static FragmentCalorieCounterEntryFoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalorieCounterEntryFoodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, because the base bind chooses
    // the binding class from the layout id given here.
    return (FragmentCalorieCounterEntryFoodItemBinding)bind(component, view, R.layout.fragment_calorie_counter_entry_food_item);
  }
}
