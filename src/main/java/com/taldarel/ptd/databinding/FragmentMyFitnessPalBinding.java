/*
 * Exposes the app bar, toolbar and meal RecyclerView of fragment_my_fitness_pal as final fields,
 * plus a MyFitnessPalViewModel slot that a subclass fills through setViewModel. Callers obtain an
 * instance either by inflating the layout or by binding a view already inflated from it. The short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking forms.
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

import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalViewModel;

/**
 * Abstract because the subclass owns the dirty-flag state and decides what a new view model
 * changes on screen.
 */
public abstract class FragmentMyFitnessPalBinding extends ViewDataBinding {

    /**
     * Final and non-null, so code holding the binding can read views directly without a
     * findViewById lookup.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView mfpMealListView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected MyFitnessPalViewModel mViewModel;

    protected FragmentMyFitnessPalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RecyclerView mfpMealListView, Toolbar toolbar) {
        // The base constructor reserves _localFieldCount slots for observed fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.mfpMealListView = mfpMealListView;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable MyFitnessPalViewModel viewModel);

    @Nullable
    public MyFitnessPalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyFitnessPalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyFitnessPalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyFitnessPalBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_my_fitness_pal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyFitnessPalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyFitnessPalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<FragmentMyFitnessPalBinding>inflateInternal(inflater, com.taldarel.ptd.R.layout.fragment_my_fitness_pal, null, false, component);
    }

    @NonNull
    public static FragmentMyFitnessPalBinding bind(@NonNull View view) {
        // Works only on a view that is the root of fragment_my_fitness_pal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFitnessPalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed matching the view's layout.
        return (FragmentMyFitnessPalBinding)bind(component, view, com.taldarel.ptd.R.layout.fragment_my_fitness_pal);
    }
}
