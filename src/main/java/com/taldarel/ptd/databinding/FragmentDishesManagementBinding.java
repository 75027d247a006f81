/*
 * Declares typed references to the views of the dishes management layout and a view-model slot,
 * and provides static factories that inflate or bind that layout.
 * FragmentDishesManagementBindingImpl extends this class: it locates the views, passes them to the
 * constructor, and implements setViewModel and the binding logic. Each factory without a component
 * argument calls its counterpart with DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentDishesManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewDish;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button dishesAbout;

  @NonNull
  public final LinearLayout dishesIntro;

  @NonNull
  public final RecyclerView dishesList;

  @NonNull
  public final NestedScrollView dishesScroll;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CalorieCounterDishesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches (2 in
   * FragmentDishesManagementBindingImpl). The view fields are final and are set only here.
   */
  protected FragmentDishesManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewDish, AppBarLayout appBarLayout, Button dishesAbout,
      LinearLayout dishesIntro, RecyclerView dishesList, NestedScrollView dishesScroll,
      ImageView imageView48, SavingOverlay savingOverlay, TextView textView43, TextView textView46,
      TextView textView47, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDish = addNewDish;
    this.appBarLayout = appBarLayout;
    this.dishesAbout = dishesAbout;
    this.dishesIntro = dishesIntro;
    this.dishesList = dishesList;
    this.dishesScroll = dishesScroll;
    this.imageView48 = imageView48;
    this.savingOverlay = savingOverlay;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel only returns what an implementation of this stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CalorieCounterDishesViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public CalorieCounterDishesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentDishesManagementBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDishesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated layout detached.
    return ViewDataBinding.<FragmentDishesManagementBinding>inflateInternal(inflater, R.layout.fragment_dishes_management, null, false, component);
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDishesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentDishesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDishesManagementBinding>inflateInternal(inflater, R.layout.fragment_dishes_management, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_dishes_management, using the default component.
   */
  @NonNull
  public static FragmentDishesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component).
   */
  @Deprecated
  public static FragmentDishesManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentDishesManagementBinding)bind(component, view, R.layout.fragment_dishes_management);
  }
}
