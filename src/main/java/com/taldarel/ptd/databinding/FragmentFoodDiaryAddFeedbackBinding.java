/*
 * Declares the typed binding for the food diary add-feedback layout, with final references to its
 * app bar, feedback text field, two image views, saving overlay, send button and toolbar. Unlike
 * the add-comment binding it declares no bindable variable and no setter, so it only gives typed
 * access to views. Every static inflate and bind overload passes the same layout id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentFoodDiaryAddFeedbackBinding extends ViewDataBinding {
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
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * concrete binding tracks; the views arrive already resolved.
   */
  protected FragmentFoodDiaryAddFeedbackBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentFoodDiaryAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default one; the deprecated ones let
    // a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodDiaryAddFeedbackBinding>inflateInternal(inflater, R.layout.fragment_food_diary_add_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root sits in no container and the caller must
    // add it.
    return ViewDataBinding.<FragmentFoodDiaryAddFeedbackBinding>inflateInternal(inflater, R.layout.fragment_food_diary_add_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFoodDiaryAddFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDiaryAddFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_food_diary_add_feedback; passing that layout id lets
    // the base class build the matching implementation.
    return (FragmentFoodDiaryAddFeedbackBinding)bind(component, view, R.layout.fragment_food_diary_add_feedback);
  }
}
