/*
 * Holds typed references to the toolbar and recycler view of the add-result layout, together with
 * its bindable view model. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload goes to ViewDataBinding with the same layout
 * resource and uses the default binding component unless one is passed. The object returned is the
 * concrete subclass that implements setViewModel.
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
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel;

/**
 * Data-binding base for fragment_result_tracking_add_result (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentResultTrackingAddResultBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views and never reassigned, so it keeps
   * pointing at the view found when the binding was created.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by setViewModel; it stays null until a view model is supplied, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ResultTrackingAddResultViewModel mViewModel;

  protected FragmentResultTrackingAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ResultTrackingAddResultViewModel viewModel);

  @Nullable
  public ResultTrackingAddResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultTrackingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends its layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingAddResultBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_add_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultTrackingAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingAddResultBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_add_result, null, false, component);
  }

  public static FragmentResultTrackingAddResultBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns the binding for it, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultTrackingAddResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultTrackingAddResultBinding)bind(component, view, R.layout.fragment_result_tracking_add_result);
  }
}
