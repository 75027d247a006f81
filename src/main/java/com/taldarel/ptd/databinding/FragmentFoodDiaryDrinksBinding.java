/*
 * Declares the typed view fields and the view model slot for the food diary drinks layout, plus
 * static inflate and bind entry points. setViewModel is left for a subclass to implement. The
 * short inflate and bind overloads pass the default component to the deprecated ones. Those hand
 * the fragment_food_diary_drinks layout resource to ViewDataBinding, which builds the concrete
 * binding and returns it typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel;
import taldarel.shared.ui.SavingOverlay;

public abstract class FragmentFoodDiaryDrinksBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button foodDiaryDrinksButton;

    @NonNull
    public final RecyclerView foodDiaryDrinksListView;

    @NonNull
    public final ImageView imageView43;

    @NonNull
    public final SavingOverlay savingOverlay;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only through the subclass's setViewModel and returned as-is by getViewModel. It
     * stays null until a model is set.
     */
    @Bindable
    protected FoodDiaryViewModel mViewModel;

    /**
     * _localFieldCount is forwarded unchanged and fixes how many observed fields the subclass may
     * register. Each view is assigned once, so the fields never change after construction.
     */
    protected FragmentFoodDiaryDrinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, Button foodDiaryDrinksButton,
        RecyclerView foodDiaryDrinksListView, ImageView imageView43, SavingOverlay savingOverlay,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.foodDiaryDrinksButton = foodDiaryDrinksButton;
        this.foodDiaryDrinksListView = foodDiaryDrinksListView;
        this.imageView43 = imageView43;
        this.savingOverlay = savingOverlay;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FoodDiaryViewModel viewModel);

    @Nullable
    public FoodDiaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFoodDiaryDrinksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches the four-argument overload given
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoodDiaryDrinksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoodDiaryDrinksBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_food_diary_drinks, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFoodDiaryDrinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoodDiaryDrinksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is created unattached, and no parent layout params are applied
        // to its root.
        return ViewDataBinding.<FragmentFoodDiaryDrinksBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_food_diary_drinks, null, false, component);
    }

    @NonNull
    public static FragmentFoodDiaryDrinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoodDiaryDrinksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_food_diary_drinks. A view of
        // another layout gives a different binding type, and the cast fails.
        return (FragmentFoodDiaryDrinksBinding)bind(component, view, com.taldarel.ptd.R.layout.fragment_food_diary_drinks);
    }
}
