/*
 * Declares the typed view references and the view-model slot for the add-meal layout, and provides
 * the static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_food_diary_add_meal, so the
 * returned object is whatever binding class is registered for that layout. The overloads without a
 * component argument forward to their deprecated counterparts using
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view instances through
 * the protected constructor and implements setViewModel. getViewModel returns whatever that
 * subclass last stored.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentFoodDiaryAddMealBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView dashboardScroll;

  @NonNull
  public final Button foodDiaryAddMealSave;

  @NonNull
  public final MaterialButton foodDiaryMealAddPhoto;

  @NonNull
  public final Button foodDiaryMealDelete;

  @NonNull
  public final ImageView foodDiaryMealImage;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextInputLayout mealDate;

  @NonNull
  public final TextInputLayout mealDescription;

  @NonNull
  public final TextInputLayout mealType;

  @NonNull
  public final TextInputLayout mealTypeOther;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FoodDiaryAddMealViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the add-meal subclass passes
   * 6, one slot per LiveData it watches. The view arguments are stored as given, so their order
   * must match the subclass's slot casts.
   */
  protected FragmentFoodDiaryAddMealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, NestedScrollView dashboardScroll,
      Button foodDiaryAddMealSave, MaterialButton foodDiaryMealAddPhoto, Button foodDiaryMealDelete,
      ImageView foodDiaryMealImage, ImageView imageView43, TextInputLayout mealDate,
      TextInputLayout mealDescription, TextInputLayout mealType, TextInputLayout mealTypeOther,
      SavingOverlay savingOverlay, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dashboardScroll = dashboardScroll;
    this.foodDiaryAddMealSave = foodDiaryAddMealSave;
    this.foodDiaryMealAddPhoto = foodDiaryMealAddPhoto;
    this.foodDiaryMealDelete = foodDiaryMealDelete;
    this.foodDiaryMealImage = foodDiaryMealImage;
    this.imageView43 = imageView43;
    this.mealDate = mealDate;
    this.mealDescription = mealDescription;
    this.mealType = mealType;
    this.mealTypeOther = mealTypeOther;
    this.savingOverlay = savingOverlay;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the model, mark the binding dirty and request a rebind
   * so the views pick up the new model's values.
   */
  public abstract void setViewModel(@Nullable FoodDiaryAddMealViewModel viewModel);

  @Nullable
  public FoodDiaryAddMealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFoodDiaryAddMealBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created standalone and the caller
    // must add getRoot() to a container itself.
    return (FragmentFoodDiaryAddMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_food_diary_add_meal, null, false, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return (FragmentFoodDiaryAddMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_food_diary_add_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddMealBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddMealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the add-meal layout; binding by that layout id
    // picks the matching binding class.
    return (FragmentFoodDiaryAddMealBinding) bind(component, view, R.layout.fragment_food_diary_add_meal);
  }
}
