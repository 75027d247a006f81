/*
 * Abstract data-binding base for the food item quantity dialog, holding ten views from its layout
 * and a FoodItemQuantityDialogViewModel variable. A concrete subclass supplies setViewModel and
 * the binding logic. The static inflate and bind methods route to ViewDataBinding.inflateInternal
 * or bind with this layout's id and a binding component, and these build the binding for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component directly.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogViewModel;

public abstract class FragmentFoodItemQuantityDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final TextView foodItemName;

  @NonNull
  public final TextView itemCals;

  @NonNull
  public final TextInputLayout itemGrams;

  @NonNull
  public final ImageButton itemInfo;

  @NonNull
  public final Button itemSubmit;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputLayout servingUnit;

  @NonNull
  public final TextInputEditText servingWeightGrams;

  @Bindable
  protected FoodItemQuantityDialogViewModel mViewModel;

  protected FragmentFoodItemQuantityDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton close, ImageView foodItemImage, TextView foodItemName,
      TextView itemCals, TextInputLayout itemGrams, ImageButton itemInfo, Button itemSubmit,
      TextInputEditText quantity, TextInputLayout servingUnit,
      TextInputEditText servingWeightGrams) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.foodItemImage = foodItemImage;
    this.foodItemName = foodItemName;
    this.itemCals = itemCals;
    this.itemGrams = itemGrams;
    this.itemInfo = itemInfo;
    this.itemSubmit = itemSubmit;
    this.quantity = quantity;
    this.servingUnit = servingUnit;
    this.servingWeightGrams = servingWeightGrams;
  }

  public abstract void setViewModel(@Nullable FoodItemQuantityDialogViewModel viewModel);

  @Nullable
  public FoodItemQuantityDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFoodItemQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this form behaves like the deprecated four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodItemQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFoodItemQuantityDialogBinding>inflateInternal(inflater, R.layout.fragment_food_item_quantity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodItemQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodItemQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFoodItemQuantityDialogBinding>inflateInternal(inflater, R.layout.fragment_food_item_quantity_dialog, null, false, component);
  }

  public static FragmentFoodItemQuantityDialogBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodItemQuantityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding class is created,
    // and the result is cast to this type.
    return (FragmentFoodItemQuantityDialogBinding)bind(component, view, R.layout.fragment_food_item_quantity_dialog);
  }
}
