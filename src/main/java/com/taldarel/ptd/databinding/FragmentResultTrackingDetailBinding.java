/*
 * Typed entry point for the result-tracking detail layout, which carries no child view fields,
 * only the root and a bindable detail view model. Every inflate and bind overload passes the same
 * layout resource to ViewDataBinding and fills in the default binding component when none is
 * given. The object returned is the concrete subclass that implements setViewModel.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldarel.ptd.R;
import taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel;

/**
 * Data-binding base for fragment_result_tracking_detail (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentResultTrackingDetailBinding extends ViewDataBinding {
  /**
   * Assigned only through setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ResultTrackingDetailViewModel mViewModel;

  protected FragmentResultTrackingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResultTrackingDetailViewModel viewModel);

  @Nullable
  public ResultTrackingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingDetailBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<FragmentResultTrackingDetailBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_detail, null, false, component);
  }

  public static FragmentResultTrackingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultTrackingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to fragment_result_tracking_detail.
    return (FragmentResultTrackingDetailBinding)bind(component, view, R.layout.fragment_result_tracking_detail);
  }
}
