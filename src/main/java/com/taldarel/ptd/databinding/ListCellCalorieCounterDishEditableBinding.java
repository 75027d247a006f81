/*
 * Typed access, through the data binding library, to the editable calorie counter dish list cell:
 * a dish image, a title text and an ImageButton held in final fields. Instances are created only
 * through the static inflate and bind methods. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ListCellCalorieCounterDishEditableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishTitle;

  @NonNull
  public final ImageButton editMenu;

  protected ListCellCalorieCounterDishEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dishImage, TextView dishTitle, ImageButton editMenu) {
    // The base constructor records the component and root and sizes its observer slots from
    // _localFieldCount before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dishImage = dishImage;
    this.dishTitle = dishTitle;
    this.editMenu = editMenu;
  }

  @NonNull
  public static ListCellCalorieCounterDishEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root as part of inflation, with no
    // separate addView step.
    return ViewDataBinding.<ListCellCalorieCounterDishEditableBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellCalorieCounterDishEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellCalorieCounterDishEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root detached.
    return ViewDataBinding.<ListCellCalorieCounterDishEditableBinding>inflateInternal(inflater, R.layout.list_cell_calorie_counter_dish_editable, null, false, component);
  }

  public static ListCellCalorieCounterDishEditableBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellCalorieCounterDishEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class. bind is not
    // annotated @NonNull, unlike the inflate overloads.
    return (ListCellCalorieCounterDishEditableBinding)bind(component, view, R.layout.list_cell_calorie_counter_dish_editable);
  }
}
