/*
 * Base data-binding class for the fragment_assessments layout, holding its list, empty-state,
 * image, text and loading-overlay views along with a bindable AssessmentsViewModel. setViewModel
 * is abstract; the subclass implementing it stores the model and schedules the layout's
 * expressions to run. Every inflate and bind overload funnels into the data-binding library with
 * the layout id, and overloads without a component pass DataBindingUtil's default component.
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

import com.taldarel.ptd.R;

import taldarel.application.assessments.list.AssessmentsViewModel;
import taldarel.shared.ui.LoadingOverlay;

public abstract class FragmentAssessmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assessmentsListView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final TextView textView24;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected AssessmentsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass passes 1 for
   * its single LiveData.
   */
  protected FragmentAssessmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assessmentsListView, LinearLayout empty, ConstraintLayout frameLayout4,
      ImageView imageView31, LoadingOverlay loadingOverlay, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentsListView = assessmentsListView;
    this.empty = empty;
    this.frameLayout4 = frameLayout4;
    this.imageView31 = imageView31;
    this.loadingOverlay = loadingOverlay;
    this.textView24 = textView24;
  }

  /**
   * Implementations must store the model in mViewModel so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable AssessmentsViewModel viewModel);

  @Nullable
  public AssessmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssessmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding registered for it; the cast type
    // must match that registration.
    return ViewDataBinding.<FragmentAssessmentsBinding>inflateInternal(inflater, R.layout.fragment_assessments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssessmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<FragmentAssessmentsBinding>inflateInternal(inflater, R.layout.fragment_assessments, null, false, component);
  }

  public static FragmentAssessmentsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssessmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from fragment_assessments.
    return (FragmentAssessmentsBinding)bind(component, view, R.layout.fragment_assessments);
  }
}
