/*
 * Declares the dashboard binding. Ten views (three buttons, three text views, two RecyclerViews, a
 * frame container and the loading overlay) are final fields set once by the constructor, next to a
 * view model variable. Static inflate and bind factories pass R.layout.fragment_dashboard to
 * ViewDataBinding. Callers reach the views through these fields; nothing here writes to them.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taldarel.ptd.R;
import taldarel.application.dashboard.DashboardViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Data-binding base for the dashboard. The view model variable is used in no expression: DashboardFragment observes it.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button clientSelect;

  @NonNull
  public final Button exitClient;

  @NonNull
  public final FrameLayout interludeContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView msgBadge;

  @NonNull
  public final TextView profileReminder;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final RecyclerView widgetsList;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Ten view arguments follow the count in this fixed order; a swapped pair of same-typed
   * arguments, such as clientSelect and logout, compiles but wires the wrong view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clientSelect, Button exitClient, FrameLayout interludeContainer, RecyclerView itemsList, LoadingOverlay loadingOverlay, Button logout, TextView msgBadge, TextView profileReminder, TextView trainerName, RecyclerView widgetsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientSelect = clientSelect;
    this.exitClient = exitClient;
    this.interludeContainer = interludeContainer;
    this.itemsList = itemsList;
    this.loadingOverlay = loadingOverlay;
    this.logout = logout;
    this.msgBadge = msgBadge;
    this.profileReminder = profileReminder;
    this.trainerName = trainerName;
    this.widgetsList = widgetsList;
  }

  /**
   * The subclass only stores the value.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the mapper creates
    // for this layout id; attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_ parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_dashboard; the cast relies on the mapper
    // returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
