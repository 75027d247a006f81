/*
 * Base data-binding class for the fragment_calorie_counter_add_comment layout, holding its app
 * bar, toolbar, text input, send button, two images and saving overlay, along with a bindable
 * CalorieCounterAddCommentViewModel. setViewModel is abstract, so the concrete binding decides how
 * the model reaches the views. All inflate and bind overloads go through the data-binding library
 * with this layout's id; those without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.list.comment.CalorieCounterAddCommentViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentCalorieCounterAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout feedbackDescription;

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
   * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected CalorieCounterAddCommentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * arguments arrive already found and cast.
   */
  protected FragmentCalorieCounterAddCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextInputLayout feedbackDescription,
      ImageView imageView43, SavingOverlay savingOverlay, Button send, Toolbar toolbar,
      ImageView trainerThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.feedbackDescription = feedbackDescription;
    this.imageView43 = imageView43;
    this.savingOverlay = savingOverlay;
    this.send = send;
    this.toolbar = toolbar;
    this.trainerThumb = trainerThumb;
  }

  /**
   * Implementations must assign mViewModel so getViewModel sees the new model.
   */
  public abstract void setViewModel(@Nullable CalorieCounterAddCommentViewModel viewModel);

  @Nullable
  public CalorieCounterAddCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalorieCounterAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and builds the binding registered for it, which must be
    // this type for the cast to succeed.
    return ViewDataBinding.<FragmentCalorieCounterAddCommentBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalorieCounterAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is neither attached nor given parent LayoutParams.
    return ViewDataBinding.<FragmentCalorieCounterAddCommentBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_add_comment, null, false, component);
  }

  public static FragmentCalorieCounterAddCommentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalorieCounterAddCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_calorie_counter_add_comment, since the result is cast
    // to this type.
    return (FragmentCalorieCounterAddCommentBinding)bind(component, view, R.layout.fragment_calorie_counter_add_comment);
  }
}
