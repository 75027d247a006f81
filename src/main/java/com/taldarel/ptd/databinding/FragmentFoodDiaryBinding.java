/*
 * Holds typed references to the views of the food diary fragment layout, plus a bindable
 * FoodDiaryViewModel, and offers static factories that return an instance. Callers get one through
 * an inflate overload, which builds the view tree from R.layout.fragment_food_diary, or through
 * bind, which wraps a tree already inflated from that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and pass it to the deprecated ones that take an Object
 * component. Being abstract, the class relies on a subclass to pass in the views and to implement
 * setViewModel, while getViewModel only reads mViewModel.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldarel.ptd.R;

import taldarel.application.tracking.foodDiary.list.FoodDiaryTrainerCommentInput;
import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel;
import taldarel.shared.ui.LoadingOverlay;
import taldarel.shared.ui.SavingOverlay;
import taldarel.shared.ui.calendar.HCalendar;

public abstract class FragmentFoodDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addMenuBg;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HCalendar cal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView drinksCard;

  @NonNull
  public final LinearLayout drinksComment;

  @NonNull
  public final TextView drinksCommentBody;

  @NonNull
  public final LinearLayout drinksCommentControls;

  @NonNull
  public final TextView drinksCommentDelete;

  @NonNull
  public final TextView drinksCommentEdit;

  @NonNull
  public final TextView drinksCommentHeader;

  @NonNull
  public final FoodDiaryTrainerCommentInput drinksCommentInput;

  @NonNull
  public final ImageView drinksThumbnail;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final TextView feedbackComment;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final ImageView feedbackThumbnail;

  @NonNull
  public final FloatingActionButton foodDiaryAddBtn;

  @NonNull
  public final TextView foodDiaryDate;

  @NonNull
  public final FloatingActionButton foodDiaryDrinksBtn;

  @NonNull
  public final LinearLayout foodDiaryDrinksMenu;

  @NonNull
  public final TextView foodDiaryDrinksMenuLbl;

  @NonNull
  public final RecyclerView foodDiaryDrinksTotals;

  @NonNull
  public final FloatingActionButton foodDiaryFeedbackBtn;

  @NonNull
  public final LinearLayout foodDiaryFeedbackMenu;

  @NonNull
  public final TextView foodDiaryFeedbackMenuLbl;

  @NonNull
  public final LinearLayout foodDiaryFoodMenu;

  @NonNull
  public final TextView foodDiaryFoodMenuLbl;

  @NonNull
  public final FloatingActionButton foodDiaryMealBtn;

  @NonNull
  public final NestedScrollView fooddiaryScroll;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final RecyclerView mealsList;

  @NonNull
  public final LinearLayout noEntries;

  @NonNull
  public final SavingOverlay savingOverlay;

  @NonNull
  public final TextView textView35;

  @Bindable
  protected FoodDiaryViewModel mViewModel;

  protected FragmentFoodDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMenuBg, AppBarLayout appBarLayout, HCalendar cal,
      ConstraintLayout constraintLayout, CardView drinksCard, LinearLayout drinksComment,
      TextView drinksCommentBody, LinearLayout drinksCommentControls, TextView drinksCommentDelete,
      TextView drinksCommentEdit, TextView drinksCommentHeader,
      FoodDiaryTrainerCommentInput drinksCommentInput, ImageView drinksThumbnail,
      CardView feedbackCard, TextView feedbackComment, TextView feedbackHeader,
      ImageView feedbackThumbnail, FloatingActionButton foodDiaryAddBtn, TextView foodDiaryDate,
      FloatingActionButton foodDiaryDrinksBtn, LinearLayout foodDiaryDrinksMenu,
      TextView foodDiaryDrinksMenuLbl, RecyclerView foodDiaryDrinksTotals,
      FloatingActionButton foodDiaryFeedbackBtn, LinearLayout foodDiaryFeedbackMenu,
      TextView foodDiaryFeedbackMenuLbl, LinearLayout foodDiaryFoodMenu,
      TextView foodDiaryFoodMenuLbl, FloatingActionButton foodDiaryMealBtn,
      NestedScrollView fooddiaryScroll, ImageView imageButton2, ImageView imageView40,
      LoadingOverlay loadingOverlay, RecyclerView mealsList, LinearLayout noEntries,
      SavingOverlay savingOverlay, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenuBg = addMenuBg;
    this.appBarLayout = appBarLayout;
    this.cal = cal;
    this.constraintLayout = constraintLayout;
    this.drinksCard = drinksCard;
    this.drinksComment = drinksComment;
    this.drinksCommentBody = drinksCommentBody;
    this.drinksCommentControls = drinksCommentControls;
    this.drinksCommentDelete = drinksCommentDelete;
    this.drinksCommentEdit = drinksCommentEdit;
    this.drinksCommentHeader = drinksCommentHeader;
    this.drinksCommentInput = drinksCommentInput;
    this.drinksThumbnail = drinksThumbnail;
    this.feedbackCard = feedbackCard;
    this.feedbackComment = feedbackComment;
    this.feedbackHeader = feedbackHeader;
    this.feedbackThumbnail = feedbackThumbnail;
    this.foodDiaryAddBtn = foodDiaryAddBtn;
    this.foodDiaryDate = foodDiaryDate;
    this.foodDiaryDrinksBtn = foodDiaryDrinksBtn;
    this.foodDiaryDrinksMenu = foodDiaryDrinksMenu;
    this.foodDiaryDrinksMenuLbl = foodDiaryDrinksMenuLbl;
    this.foodDiaryDrinksTotals = foodDiaryDrinksTotals;
    this.foodDiaryFeedbackBtn = foodDiaryFeedbackBtn;
    this.foodDiaryFeedbackMenu = foodDiaryFeedbackMenu;
    this.foodDiaryFeedbackMenuLbl = foodDiaryFeedbackMenuLbl;
    this.foodDiaryFoodMenu = foodDiaryFoodMenu;
    this.foodDiaryFoodMenuLbl = foodDiaryFoodMenuLbl;
    this.foodDiaryMealBtn = foodDiaryMealBtn;
    this.fooddiaryScroll = fooddiaryScroll;
    this.imageButton2 = imageButton2;
    this.imageView40 = imageView40;
    this.loadingOverlay = loadingOverlay;
    this.mealsList = mealsList;
    this.noEntries = noEntries;
    this.savingOverlay = savingOverlay;
    this.textView35 = textView35;
  }

  /**
   * Left abstract, so the subclass decides how a new or null model is stored and pushed into the
   * views.
   */
  public abstract void setViewModel(@Nullable FoodDiaryViewModel viewModel);

  /**
   * Returns the field exactly as stored, with no fallback, so callers must handle null before any
   * model is set.
   */
  @Nullable
  public FoodDiaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout parameters, which is the usual LayoutInflater contract.
   */
  @NonNull
  public static FragmentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_food_diary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_food_diary layout and returns its binding, typed
    // by the explicit type argument. Every inflate overload ends up here.
    return ViewDataBinding.<FragmentFoodDiaryBinding>inflateInternal(inflater, R.layout.fragment_food_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
   * The caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_food_diary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument overload, with root fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<FragmentFoodDiaryBinding>inflateInternal(inflater, R.layout.fragment_food_diary, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_food_diary. The default
   * component is filled in here, just as in the single-argument inflate.
   */
  public static FragmentFoodDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFoodDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    // The layout id tells it which binding to build for the view.
    return (FragmentFoodDiaryBinding)bind(component, view, R.layout.fragment_food_diary);
  }
}
