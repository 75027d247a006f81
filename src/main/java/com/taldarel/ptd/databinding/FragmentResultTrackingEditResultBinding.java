/*
 * Exposes the toolbar and recycler view of the edit-result layout as typed fields, alongside a
 * bindable edit view model. Static factories inflate the layout or attach to a view already built
 * from it. All overloads route to ViewDataBinding with the fragment_result_tracking_edit_result
 * resource and substitute the default binding component when none is passed. The returned object
 * is the subclass that implements setViewModel.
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
import com.taldarel.ptd.R;
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingEditResultViewModel;

/**
 * Data-binding base for fragment_result_tracking_edit_result (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentResultTrackingEditResultBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the mapped views and final afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changed only by setViewModel; it is null until a view model is set, and getViewModel reports
   * it unchanged.
   */
  @Bindable
  protected ResultTrackingEditResultViewModel mViewModel;

  protected FragmentResultTrackingEditResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ResultTrackingEditResultViewModel viewModel);

  @Nullable
  public ResultTrackingEditResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultTrackingEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is used only for layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingEditResultBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_edit_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultTrackingEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root lacks layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingEditResultBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_edit_result, null, false, component);
  }

  public static FragmentResultTrackingEditResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultTrackingEditResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (FragmentResultTrackingEditResultBinding)bind(component, view, R.layout.fragment_result_tracking_edit_result);
  }
}
