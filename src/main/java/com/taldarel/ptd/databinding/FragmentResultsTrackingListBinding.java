/*
 * Declares the typed view fields and the view-model property for the results-list layout, and
 * offers static ways to build it. The inflate and bind overloads without a component fill in the
 * default data-binding component and delegate to the deprecated overloads or the library's inflate
 * and bind helpers for this one layout resource. The concrete subclass supplies setViewModel and
 * fills the view fields through this constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarel.ptd.R;

import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * The view fields are final and set once in the constructor, so they keep the views found at
 * construction.
 */
public abstract class FragmentResultsTrackingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final LoadingOverlay loadingOverlay;
    @NonNull
    public final RecyclerView resultsTrackingListView;
    @NonNull
    public final TextView textView24;
    /**
     * Holds the bound view model; it is written by the subclass's setViewModel and read back by
     * getViewModel, and stays null until one is set.
     */
    @Bindable
    protected ResultsTrackingListViewModel mViewModel;

    protected FragmentResultsTrackingListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout empty, ImageView imageView31,
            LoadingOverlay loadingOverlay, RecyclerView resultsTrackingListView,
            TextView textView24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.imageView31 = imageView31;
        this.loadingOverlay = loadingOverlay;
        this.resultsTrackingListView = resultsTrackingListView;
        this.textView24 = textView24;
    }

    /**
     * Implementations must store the view model and schedule a rebind so that the views follow its
     * LiveData.
     */
    public abstract void setViewModel(@Nullable ResultsTrackingListViewModel viewModel);

    @Nullable
    public ResultsTrackingListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResultsTrackingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so the inflated layout is added to root only
        // when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultsTrackingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource fixes which binding class the library instantiates, and the cast
        // target must match it.
        return ViewDataBinding.<FragmentResultsTrackingListBinding>inflateInternal(inflater, R.layout.fragment_results_tracking_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResultsTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultsTrackingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentResultsTrackingListBinding>inflateInternal(inflater, R.layout.fragment_results_tracking_list, null, false, component);
    }

    @NonNull
    public static FragmentResultsTrackingListBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultsTrackingListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout resource.
        return (FragmentResultsTrackingListBinding)bind(component, view, R.layout.fragment_results_tracking_list);
    }
}
