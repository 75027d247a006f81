/*
 * Declares the binding type for fragment_adherence_chart. It holds the view model variable and
 * offers static inflate and bind factories that all pass this layout's id to ViewDataBinding. The
 * Impl subclass overrides setViewModel to store into mViewModel, set a dirty bit and schedule a
 * rebind.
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
import taldarel.application.tracking.adherenceChart.AdherenceChartViewModel;

/**
 * Data-binding base for fragment_adherence_chart (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentAdherenceChartBinding extends ViewDataBinding {
  @Bindable
  protected AdherenceChartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 0
   * because it observes nothing.
   */
  protected FragmentAdherenceChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AdherenceChartViewModel viewModel);

  @Nullable
  public AdherenceChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdherenceChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdherenceChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root and asks the data-binding mapper for the
    // matching binding; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentAdherenceChartBinding>inflateInternal(inflater, R.layout.fragment_adherence_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdherenceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdherenceChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ parameters are not resolved against a container and the
    // view comes back unattached.
    return ViewDataBinding.<FragmentAdherenceChartBinding>inflateInternal(inflater, R.layout.fragment_adherence_chart, null, false, component);
  }

  public static FragmentAdherenceChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdherenceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_adherence_chart; the cast assumes the mapper
    // returned this binding type for that layout id.
    return (FragmentAdherenceChartBinding)bind(component, view, R.layout.fragment_adherence_chart);
  }
}
