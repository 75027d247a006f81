/*
 * Gives typed access to the views of the calorie counter meal summary layout and holds the view
 * model that the layout binds to. Instances come from the inflate overloads, which build the views
 * from the layout resource, or from bind, which wraps an existing view inflated from that layout.
 * Each path reaches ViewDataBinding with the default binding component unless one is supplied. The
 * constructor stores every located view in a final field, so these references stay fixed for the
 * life of the binding. A concrete subclass provides setViewModel and the bindings the view model
 * drives, and getViewModel returns whatever that subclass last stored.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentCalorieCounterMealSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMoreItems;

  @NonNull
  public final CardView bottomControls;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final LinearLayout commentControls;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final ImageView commentTrainerThumb;

  @NonNull
  public final Button createDish;

  /**
   * divider3 and divider5 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageButton editMenu;

  @NonNull
  public final MaterialButton foodDiaryMealAddPhoto;

  @NonNull
  public final ImageView foodDiaryMealImage;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView mealCals;

  @NonNull
  public final TextView mealCommentDelete;

  @NonNull
  public final TextView mealCommentEdit;

  @NonNull
  public final ImageButton mealImageEdit;

  @NonNull
  public final Button save;

  /**
   * SavingOverlay comes from the app's shared UI package and is located and cast in the same way
   * as the platform views.
   */
  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final NestedScrollView scrollView3;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView43;

  @Bindable
  protected CalorieCounterEntryFormViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields. Swapping two arguments of the same type,
   * such as two of the TextView or LinearLayout ones, would still compile but would wire the wrong
   * view to a field.
   */
  protected FragmentCalorieCounterMealSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addMoreItems, CardView bottomControls,
      LinearLayout comment, TextView commentBody, LinearLayout commentControls,
      TextView commentHeader, ImageView commentTrainerThumb, Button createDish, View divider3,
      View divider5, Button done, ImageButton editMenu, MaterialButton foodDiaryMealAddPhoto,
      ImageView foodDiaryMealImage, ImageView imageView48, RecyclerView itemList,
      LinearLayout linearLayout8, TextView mealCals, TextView mealCommentDelete,
      TextView mealCommentEdit, ImageButton mealImageEdit, Button save, SavingOverlay savingOverlay,
      NestedScrollView scrollView3, TextView textView39, TextView textView43) {
    // _localFieldCount comes from the subclass and sizes ViewDataBinding's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreItems = addMoreItems;
    this.bottomControls = bottomControls;
    this.comment = comment;
    this.commentBody = commentBody;
    this.commentControls = commentControls;
    this.commentHeader = commentHeader;
    this.commentTrainerThumb = commentTrainerThumb;
    this.createDish = createDish;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.done = done;
    this.editMenu = editMenu;
    this.foodDiaryMealAddPhoto = foodDiaryMealAddPhoto;
    this.foodDiaryMealImage = foodDiaryMealImage;
    this.imageView48 = imageView48;
    this.itemList = itemList;
    this.linearLayout8 = linearLayout8;
    this.mealCals = mealCals;
    this.mealCommentDelete = mealCommentDelete;
    this.mealCommentEdit = mealCommentEdit;
    this.mealImageEdit = mealImageEdit;
    this.save = save;
    this.savingOverlay = savingOverlay;
    this.scrollView3 = scrollView3;
    this.textView39 = textView39;
    this.textView43 = textView43;
  }

  public abstract void setViewModel(@Nullable CalorieCounterEntryFormViewModel viewModel);

  @Nullable
  public CalorieCounterEntryFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalorieCounterMealSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view and the default component, ending in inflateInternal with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalorieCounterMealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterMealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated views are
    // not added to it.
    return ViewDataBinding.<FragmentCalorieCounterMealSummaryBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_meal_summary, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterMealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentCalorieCounterMealSummaryBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_meal_summary, null, false, component);
  }

  @NonNull
  public static FragmentCalorieCounterMealSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterMealSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_calorie_counter_meal_summary.
    return (FragmentCalorieCounterMealSummaryBinding)bind(component, view, R.layout.fragment_calorie_counter_meal_summary);
  }
}
