/*
 * Declares the typed binding for the food diary add-comment layout: final references to ten views
 * plus the bindable FoodDiaryAddCommentViewModel, with setViewModel left to a subclass that pushes
 * model values into the views. Every static inflate and bind method passes the same layout id to
 * ViewDataBinding.inflateInternal or bind. Whichever entry point is used, the data binding library
 * builds the concrete binding and returns it cast to this type.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentFoodDiaryAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout commentDescription;

  @NonNull
  public final RecyclerView foodDiaryDrinksTotals;

  @NonNull
  public final TextView foodDiaryMealSummary;

  @NonNull
  public final ImageView foodDiaryMealThumbnail;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView trainerThumb;

  /**
   * Assigned only through the subclass's setViewModel; until one is supplied it stays null and
   * getViewModel returns null.
   */
  @Bindable
  protected FoodDiaryAddCommentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentFoodDiaryAddCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextInputLayout commentDescription,
      RecyclerView foodDiaryDrinksTotals, TextView foodDiaryMealSummary,
      ImageView foodDiaryMealThumbnail, ImageView imageView43, SavingOverlay savingOverlay,
      Button send, Toolbar toolbar, ImageView trainerThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.commentDescription = commentDescription;
    this.foodDiaryDrinksTotals = foodDiaryDrinksTotals;
    this.foodDiaryMealSummary = foodDiaryMealSummary;
    this.foodDiaryMealThumbnail = foodDiaryMealThumbnail;
    this.imageView43 = imageView43;
    this.savingOverlay = savingOverlay;
    this.send = send;
    this.toolbar = toolbar;
    this.trainerThumb = trainerThumb;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the views follow
   * it.
   */
  public abstract void setViewModel(@Nullable FoodDiaryAddCommentViewModel viewModel);

  @Nullable
  public FoodDiaryAddCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFoodDiaryAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one, so callers don't
    // supply one; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodDiaryAddCommentBinding>inflateInternal(inflater, R.layout.fragment_food_diary_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root sits in no container and the caller must
    // add it.
    return ViewDataBinding.<FragmentFoodDiaryAddCommentBinding>inflateInternal(inflater, R.layout.fragment_food_diary_add_comment, null, false, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_food_diary_add_comment; passing that layout id lets
    // the base class build the matching implementation.
    return (FragmentFoodDiaryAddCommentBinding)bind(component, view, R.layout.fragment_food_diary_add_comment);
  }
}
