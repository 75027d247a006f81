/*
 * Exposes the views of the dishes layout and the CalorieCounterDishesViewModel bound to them,
 * along with static factories that inflate or bind that layout. ViewDataBinding creates the
 * concrete subclass, which passes the views it has looked up to the constructor and implements
 * setViewModel; getViewModel returns the model last stored.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel;

public abstract class FragmentCalorieCounterDishesBinding extends ViewDataBinding {
  @NonNull
  public final Button dishesAbout;

  /**
   * The subclass drives this container's visibility from the view model's empty-state value.
   */
  @NonNull
  public final LinearLayout dishesIntro;

  /**
   * The subclass hands this list's items to the dishes adapter whenever the view model's dish list
   * changes.
   */
  @NonNull
  public final RecyclerView dishesList;

  @NonNull
  public final NestedScrollView dishesScroll;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * Null until setViewModel is called; marked bindable so that replacing it is reported as a
   * property change.
   */
  @Bindable
  protected CalorieCounterDishesViewModel mViewModel;

  /**
   * Views arrive in this parameter order from the subclass; _localFieldCount is the number of
   * observed values it tracks.
   */
  protected FragmentCalorieCounterDishesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dishesAbout, LinearLayout dishesIntro, RecyclerView dishesList,
      NestedScrollView dishesScroll, TextView recentTitle, TextView textView46,
      TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishesAbout = dishesAbout;
    this.dishesIntro = dishesIntro;
    this.dishesList = dishesList;
    this.dishesScroll = dishesScroll;
    this.recentTitle = recentTitle;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  public abstract void setViewModel(@Nullable CalorieCounterDishesViewModel viewModel);

  @Nullable
  public CalorieCounterDishesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalorieCounterDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id; the overloads without a
   * component use DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentCalorieCounterDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieCounterDishesBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_dishes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalorieCounterDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieCounterDishesBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_dishes, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout in a binding instance.
   */
  public static FragmentCalorieCounterDishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalorieCounterDishesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCalorieCounterDishesBinding)bind(component, view, R.layout.fragment_calorie_counter_dishes);
  }
}
