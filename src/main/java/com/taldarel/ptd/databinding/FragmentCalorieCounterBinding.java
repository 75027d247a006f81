/*
 * Declares the typed binding for the calorie-counter fragment layout. It exposes seventeen view
 * references, each final and assigned once by the constructor from the views a subclass passes in.
 * The view model sits in a protected bindable field. That field is written by the subclass's
 * setViewModel and read back through getViewModel. The static inflate and bind factories all
 * resolve to ViewDataBinding against R.layout.fragment_calorie_counter. The binding they return is
 * therefore whatever concrete class data binding registers for that layout.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel;
import taldarel.shared.ui.SavingOverlay;
import taldarel.shared.ui.calendar.HCalendar;

public abstract class FragmentCalorieCounterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HCalendar cal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final TextView feedbackComment;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final ImageView feedbackThumbnail;

  @NonNull
  public final TextView foodDiaryDate;

  @NonNull
  public final NestedScrollView fooddiaryScroll;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final FloatingActionButton mealAddBtn;

  @NonNull
  public final RecyclerView mealsList;

  @NonNull
  public final TextView mfpCals;

  @NonNull
  public final CardView mfpCard;

  @NonNull
  public final LinearLayout noEntries;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final MaterialButton summary;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null on
   * a fresh binding.
   */
  @Bindable
  protected CalorieCounterViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored by position into the field of matching type. _localFieldCount goes to ViewDataBinding
   * and sizes its tracking of observable fields.
   */
  protected FragmentCalorieCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, HCalendar cal, ConstraintLayout constraintLayout,
      CardView feedbackCard, TextView feedbackComment, TextView feedbackHeader,
      ImageView feedbackThumbnail, TextView foodDiaryDate, NestedScrollView fooddiaryScroll,
      ImageView imageView40, FloatingActionButton mealAddBtn, RecyclerView mealsList,
      TextView mfpCals, CardView mfpCard, LinearLayout noEntries, SavingOverlay savingOverlay,
      MaterialButton summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cal = cal;
    this.constraintLayout = constraintLayout;
    this.feedbackCard = feedbackCard;
    this.feedbackComment = feedbackComment;
    this.feedbackHeader = feedbackHeader;
    this.feedbackThumbnail = feedbackThumbnail;
    this.foodDiaryDate = foodDiaryDate;
    this.fooddiaryScroll = fooddiaryScroll;
    this.imageView40 = imageView40;
    this.mealAddBtn = mealAddBtn;
    this.mealsList = mealsList;
    this.mfpCals = mfpCals;
    this.mfpCard = mfpCard;
    this.noEntries = noEntries;
    this.savingOverlay = savingOverlay;
    this.summary = summary;
  }

  /**
   * Each concrete binding decides here whether setting the view model also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CalorieCounterViewModel viewModel);

  @Nullable
  public CalorieCounterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalorieCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view tree. The caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentCalorieCounterBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter, null, false, component);
  }

  @NonNull
  public static FragmentCalorieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument inflate, while keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCalorieCounterBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalorieCounterBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_calorie_counter, because the layout id passed
    // here selects the binding class. The result is cast to this abstract type.
    return (FragmentCalorieCounterBinding)bind(component, view, R.layout.fragment_calorie_counter);
  }
}
