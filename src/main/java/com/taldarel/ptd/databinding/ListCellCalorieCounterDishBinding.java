/*
 * Typed access to the calorie counter dish list cell through the data binding library. The dish
 * image and two text views are stored once by the protected constructor, and instances come from
 * the static inflate and bind methods. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands this
 * layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class ListCellCalorieCounterDishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishServing;

  @NonNull
  public final TextView dishTitle;

  protected ListCellCalorieCounterDishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dishImage, TextView dishServing, TextView dishTitle) {
    // The base class keeps the binding component and root, and uses _localFieldCount to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dishImage = dishImage;
    this.dishServing = dishServing;
    this.dishTitle = dishTitle;
  }

  @NonNull
  public static ListCellCalorieCounterDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the view is added to root during inflation.
    return ViewDataBinding.<ListCellCalorieCounterDishBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellCalorieCounterDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached.
    return ViewDataBinding.<ListCellCalorieCounterDishBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish, null, false, component);
  }

  public static ListCellCalorieCounterDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellCalorieCounterDishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells the library
    // which binding to create for the given view.
    return (ListCellCalorieCounterDishBinding)bind(component, view, R.layout.list_cell_calorie_counter_dish);
  }
}
