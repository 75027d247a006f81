/*
 * Typed access, through the data binding library, to the calorie counter dish item list cell: an
 * ImageButton, a dish image and three food item text views. They are assigned once in the
 * protected constructor, and callers obtain instances from the static inflate and bind methods.
 * The overloads without a component delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those delegate in turn to ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public abstract class ListCellCalorieCounterDishItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView foodItemAmount;

  @NonNull
  public final TextView foodItemServing;

  @NonNull
  public final TextView foodItemTitle;

  protected ListCellCalorieCounterDishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton delete, ImageView dishImage, TextView foodItemAmount,
      TextView foodItemServing, TextView foodItemTitle) {
    // ViewDataBinding stores the component and root and uses _localFieldCount for the number of
    // observable fields it will track. The five view references follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.dishImage = dishImage;
    this.foodItemAmount = foodItemAmount;
    this.foodItemServing = foodItemServing;
    this.foodItemTitle = foodItemTitle;
  }

  @NonNull
  public static ListCellCalorieCounterDishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component. Parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on, so with true the inflater adds the view to root itself.
    return ViewDataBinding.<ListCellCalorieCounterDishItemBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellCalorieCounterDishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the inflated root is returned detached.
    return ViewDataBinding.<ListCellCalorieCounterDishItemBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish_item, null, false, component);
  }

  public static ListCellCalorieCounterDishItemBinding bind(@NonNull View view) {
    // Shorthand for bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellCalorieCounterDishItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding for the given view and layout id, so the result is
    // cast to this type.
    return (ListCellCalorieCounterDishItemBinding)bind(component, view, R.layout.list_cell_calorie_counter_dish_item);
  }
}
