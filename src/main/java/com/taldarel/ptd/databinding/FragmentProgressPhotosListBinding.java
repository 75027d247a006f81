/*
 * Declares the data-binding base for the progress-photos list layout: typed fields for its views
 * and a protected, bindable view-model slot that a subclass fills through setViewModel. Each
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.fragment_progress_photos_list, and the result is cast to this type. The overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldarel.ptd.R;

import taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Abstract: views and view model are held here, but moving view-model values into the views is
 * left to a subclass.
 */
public abstract class FragmentProgressPhotosListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final LoadingOverlay loadingOverlay;
    @NonNull
    public final FloatingActionButton progressPhotoAddBtn;
    @NonNull
    public final Button progressPhotoCompareBtn;
    @NonNull
    public final RecyclerView progressPhotosListView;
    @NonNull
    public final ImageButton progressPohotoDeleteBtn;
    @NonNull
    public final TextView textView24;
    @Bindable
    protected ProgressPhotosListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must match the number of observed
     * fields the subclass registers.
     */
    protected FragmentProgressPhotosListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout empty, ImageView imageView20, ImageView imageView31,
            LoadingOverlay loadingOverlay, FloatingActionButton progressPhotoAddBtn,
            Button progressPhotoCompareBtn, RecyclerView progressPhotosListView,
            ImageButton progressPohotoDeleteBtn, TextView textView24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.imageView20 = imageView20;
        this.imageView31 = imageView31;
        this.loadingOverlay = loadingOverlay;
        this.progressPhotoAddBtn = progressPhotoAddBtn;
        this.progressPhotoCompareBtn = progressPhotoCompareBtn;
        this.progressPhotosListView = progressPhotosListView;
        this.progressPohotoDeleteBtn = progressPohotoDeleteBtn;
        this.textView24 = textView24;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns only that
     * field.
     */
    public abstract void setViewModel(@Nullable ProgressPhotosListViewModel viewModel);

    @Nullable
    public ProgressPhotosListViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentProgressPhotosListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgressPhotosListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the plain view-binding inflate, attachToRoot is passed to the library call as
        // given.
        return ViewDataBinding.<FragmentProgressPhotosListBinding>inflateInternal(inflater, R.layout.fragment_progress_photos_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProgressPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgressPhotosListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProgressPhotosListBinding>inflateInternal(inflater, R.layout.fragment_progress_photos_list, null, false, component);
    }

    @NonNull
    public static FragmentProgressPhotosListBinding bind(@NonNull View view) {
        // The view must be the root of the fragment_progress_photos_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgressPhotosListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library result is cast down to this abstract type.
        return (FragmentProgressPhotosListBinding)bind(component, view, R.layout.fragment_progress_photos_list);
    }
}
