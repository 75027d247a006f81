/*
 * Declares the client picker binding: the app bar, toolbar, two RecyclerViews and loading overlay
 * are final fields set once by the constructor, next to the view model variable. Static inflate
 * and bind factories pass R.layout.fragment_client_select to ViewDataBinding, and a subclass
 * supplies the views and implements setViewModel.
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
import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;
import taldarel.application.settings.clientSelect.ClientSelectViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Data-binding base for the client picker: the clients list, the search results and the loading overlay follow the view model.
 */
public abstract class FragmentClientSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView clientsListView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ClientSelectViewModel mViewModel;

  /**
   * Arguments are positional: a subclass that swaps clientsListView and resultsList still compiles
   * but wires each field to the other list.
   */
  protected FragmentClientSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RecyclerView clientsListView, LoadingOverlay loadingOverlay, RecyclerView resultsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clientsListView = clientsListView;
    this.loadingOverlay = loadingOverlay;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether a call marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ClientSelectViewModel viewModel);

  @Nullable
  public ClientSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the mapper creates
    // for this layout id; attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<FragmentClientSelectBinding>inflateInternal(inflater, R.layout.fragment_client_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ parameters on the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientSelectBinding>inflateInternal(inflater, R.layout.fragment_client_select, null, false, component);
  }

  @NonNull
  public static FragmentClientSelectBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_client_select; the cast relies on the mapper
    // returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClientSelectBinding)bind(component, view, R.layout.fragment_client_select);
  }
}
