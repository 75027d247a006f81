/*
 * Declares the coaching menu binding: the list, the loading overlay and the root layout are final
 * fields fixed at construction, alongside the coaching view model variable. Static inflate and
 * bind factories pass R.layout.fragment_coaching_menu to ViewDataBinding, and
 * FragmentCoachingMenuBindingImpl fills the fields and drives the overlay from the view model.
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

import taldarel.application.coaching.CoachingViewModel;

/**
 * Callers get a typed handle on the inflated views and the view model without calling
 * findViewById.
 */
public abstract class FragmentCoachingMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coachingListView;

  @NonNull
  public final taldarel.shared.ui.LoadingOverlay loadingOverlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Bindable
  protected CoachingViewModel mViewModel;

  /**
   * Arguments are positional: the subclass passes slots 2, 1 and 0 in that order, and
   * _localFieldCount 1 reserves one observed slot.
   */
  protected FragmentCoachingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView coachingListView, taldarel.shared.ui.LoadingOverlay loadingOverlay, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachingListView = coachingListView;
    this.loadingOverlay = loadingOverlay;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CoachingViewModel viewModel);

  @Nullable
  public CoachingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for this
    // layout id.
    return ViewDataBinding.<FragmentCoachingMenuBinding>inflateInternal(inflater, R.layout.fragment_coaching_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and its layout_ parameters are unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingMenuBinding>inflateInternal(inflater, R.layout.fragment_coaching_menu, null, false, component);
  }

  public static FragmentCoachingMenuBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_coaching_menu; the cast relies on the mapper
    // returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachingMenuBinding)bind(component, view, R.layout.fragment_coaching_menu);
  }
}
