/*
 * Gives typed access to seven views of the results layout, among them the result list, the add
 * button and a loading overlay. It also holds a bindable view model of the
 * ResultTrackingDetailViewModel type, which the detail layout uses as well. The static inflate and
 * bind overloads all hand fragment_result_tracking_results to ViewDataBinding and supply the
 * default binding component when none is given. The object they return is the concrete subclass
 * that implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldarel.ptd.R;
import taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Data-binding base for fragment_result_tracking_results (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentResultTrackingResultsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final TextView noGuidesText;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final FloatingActionButton resultTrackingAddBtn;

  @NonNull
  public final RecyclerView resultTrackingList;

  /**
   * Assigned only by setViewModel; until then it is null, and getViewModel returns it unchanged.
   * The same ResultTrackingDetailViewModel instance can be set on this binding and on the detail
   * binding alike.
   */
  @Bindable
  protected ResultTrackingDetailViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's mapped views and is stored once into its final
   * field. The subclass must pass them in this order, because a swapped pair of the same type
   * would not be caught by type checking.
   */
  protected FragmentResultTrackingResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout frameLayout9, ImageView imageView40, LoadingOverlay loadingOverlay, TextView noGuidesText, LinearLayout noResults, FloatingActionButton resultTrackingAddBtn, RecyclerView resultTrackingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout9 = frameLayout9;
    this.imageView40 = imageView40;
    this.loadingOverlay = loadingOverlay;
    this.noGuidesText = noGuidesText;
    this.noResults = noResults;
    this.resultTrackingAddBtn = resultTrackingAddBtn;
    this.resultTrackingList = resultTrackingList;
  }

  public abstract void setViewModel(@Nullable ResultTrackingDetailViewModel viewModel);

  @Nullable
  public ResultTrackingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultTrackingResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingResultsBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultTrackingResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultTrackingResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultTrackingResultsBinding>inflateInternal(inflater, R.layout.fragment_result_tracking_results, null, false, component);
  }

  public static FragmentResultTrackingResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultTrackingResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_result_tracking_results.
    return (FragmentResultTrackingResultsBinding)bind(component, view, R.layout.fragment_result_tracking_results);
  }
}
