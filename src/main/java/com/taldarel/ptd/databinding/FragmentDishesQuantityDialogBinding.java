/*
 * Declares typed references to the views of the dish quantity dialog layout and a slot for a
 * CalorieCounterEntryFormViewModel, and provides static factories that inflate or bind
 * fragment_dishes_quantity_dialog. The constructor takes views that are already located, and
 * setViewModel is left abstract for an extending class. Factories without a component argument
 * delegate to their counterparts using DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentDishesQuantityDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RecyclerView foodItems;

  @NonNull
  public final TextView itemCals;

  @NonNull
  public final TextInputLayout itemGrams;

  @NonNull
  public final Button itemSubmit;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final TextInputEditText servingQuantity;

  @NonNull
  public final TextView textView44;

  @Bindable
  protected CalorieCounterEntryFormViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. All view fields
   * are final and are assigned only here.
   */
  protected FragmentDishesQuantityDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton close, ImageView dishImage, TextView dishName,
      RecyclerView foodItems, TextView itemCals, TextInputLayout itemGrams, Button itemSubmit,
      SavingOverlay savingOverlay, TextInputEditText servingQuantity, TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.foodItems = foodItems;
    this.itemCals = itemCals;
    this.itemGrams = itemGrams;
    this.itemSubmit = itemSubmit;
    this.savingOverlay = savingOverlay;
    this.servingQuantity = servingQuantity;
    this.textView44 = textView44;
  }

  /**
   * Abstract; getViewModel only returns what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CalorieCounterEntryFormViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public CalorieCounterEntryFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the dialog detached, with no parent layout params, using the default component.
   */
  @NonNull
  public static FragmentDishesQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, root, attachToRoot,
   *     component).
   */
  @NonNull
  @Deprecated
  public static FragmentDishesQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the dialog layout unattached.
    return ViewDataBinding.<FragmentDishesQuantityDialogBinding>inflateInternal(inflater, R.layout.fragment_dishes_quantity_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDishesQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXXX, root, attachToRoot,
   *     component).
   */
  @NonNull
  @Deprecated
  public static FragmentDishesQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesQuantityDialogBinding>inflateInternal(inflater, R.layout.fragment_dishes_quantity_dialog, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated fragment_dishes_quantity_dialog view with the default component.
   */
  @NonNull
  public static FragmentDishesQuantityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component).
   */
  @Deprecated
  public static FragmentDishesQuantityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the generic bind to this binding type.
    return (FragmentDishesQuantityDialogBinding)bind(component, view, R.layout.fragment_dishes_quantity_dialog);
  }
}
