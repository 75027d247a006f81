/*
 * Holds typed references to the views of the fragment_dishes_add_dish layout and the view model
 * variable that drives them. Instances come either from inflating that layout or from binding a
 * view already inflated from it. Every inflate and bind overload passes that layout id to the
 * library, using the default binding component when the caller gives none. A subclass decides how
 * setViewModel turns the variable into view updates, and this class only stores the model so
 * getViewModel can return it.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel;
import taldarel.shared.ui.SavingOverlay;

/**
 * Callers obtain instances through the static inflate and bind methods, because the constructor is
 * protected and setViewModel is left abstract.
 */
public abstract class FragmentDishesAddDishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDishFoodItems;

  @NonNull
  public final Button addDishSave;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView dashboardScroll;

  @NonNull
  public final MaterialButton dishAddPhoto;

  @NonNull
  public final RecyclerView dishFoodItems;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextInputLayout dishName;

  @NonNull
  public final TextInputLayout dishServing;

  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CalorieCounterDishesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * reference is assigned once here, so the final fields never change for the life of the binding.
   */
  protected FragmentDishesAddDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addDishFoodItems, Button addDishSave, AppBarLayout appBarLayout,
      NestedScrollView dashboardScroll, MaterialButton dishAddPhoto, RecyclerView dishFoodItems,
      ImageView dishImage, TextInputLayout dishName, TextInputLayout dishServing,
      ConstraintLayout frameLayout16, ImageView imageView46, ImageView imageView48,
      SavingOverlay savingOverlay, TextView textView43, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDishFoodItems = addDishFoodItems;
    this.addDishSave = addDishSave;
    this.appBarLayout = appBarLayout;
    this.dashboardScroll = dashboardScroll;
    this.dishAddPhoto = dishAddPhoto;
    this.dishFoodItems = dishFoodItems;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishServing = dishServing;
    this.frameLayout16 = frameLayout16;
    this.imageView46 = imageView46;
    this.imageView48 = imageView48;
    this.savingOverlay = savingOverlay;
    this.textView43 = textView43;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CalorieCounterDishesViewModel viewModel);

  @Nullable
  public CalorieCounterDishesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static FragmentDishesAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the component, so the returned binding always matches
   * fragment_dishes_add_dish.
   */
  @NonNull
  @Deprecated
  public static FragmentDishesAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesAddDishBinding>inflateInternal(inflater, R.layout.fragment_dishes_add_dish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container and may see default layout parameters.
   */
  @NonNull
  public static FragmentDishesAddDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesAddDishBinding>inflateInternal(inflater, R.layout.fragment_dishes_add_dish, null, false, component);
  }

  /**
   * The view should be the root of a fragment_dishes_add_dish layout, because the two-argument
   * overload looks the binding up by that layout id and casts the result.
   */
  public static FragmentDishesAddDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishesAddDishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDishesAddDishBinding)bind(component, view, R.layout.fragment_dishes_add_dish);
  }
}
