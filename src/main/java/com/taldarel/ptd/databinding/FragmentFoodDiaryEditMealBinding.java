/*
 * Exposes the four id-carrying views of the fragment_food_diary_edit_meal layout (app bar, list,
 * saving overlay and toolbar) together with a bindable FoodDiaryAddMealViewModel slot. Callers get
 * an instance through the static inflate or bind methods. Each of these passes this layout id and
 * a binding component, DataBindingUtil's default one when none is given, on to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass looks up the views, passes them to the constructor
 * and implements setViewModel.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentFoodDiaryEditMealBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SavingOverlay savingOverlay;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the subclass's setViewModel writes this, so getViewModel returns null until that has
     * been called.
     */
    @Bindable
    protected FoodDiaryAddMealViewModel mViewModel;

    /**
     * The view references arrive already resolved by the subclass. _localFieldCount tells the base
     * class how many observable fields the subclass may register.
     */
    protected FragmentFoodDiaryEditMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RecyclerView recyclerView, SavingOverlay savingOverlay, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.savingOverlay = savingOverlay;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete binding, which decides whether a new view model also triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable FoodDiaryAddMealViewModel viewModel);

    @Nullable
    public FoodDiaryAddMealViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFoodDiaryEditMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component so that every overload ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoodDiaryEditMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for this layout id typed by the type parameter.
        return ViewDataBinding.<FragmentFoodDiaryEditMealBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_food_diary_edit_meal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFoodDiaryEditMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoodDiaryEditMealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false the new hierarchy stays detached, and the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentFoodDiaryEditMealBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_food_diary_edit_meal, null, false, component);
    }

    @NonNull
    public static FragmentFoodDiaryEditMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoodDiaryEditMealBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the view must come from
        // fragment_food_diary_edit_meal for the cast to hold.
        return (FragmentFoodDiaryEditMealBinding)bind(component, view, com.taldarel.ptd.R.layout.fragment_food_diary_edit_meal);
    }
}
