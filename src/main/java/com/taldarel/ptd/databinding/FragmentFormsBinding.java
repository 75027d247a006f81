/*
 * Gives the forms screen its empty-state layout, forms list and loading overlay as public views,
 * plus a bindable FormsViewModel slot. It also offers the static inflate and bind entry points for
 * fragment_forms. The subclass implements setViewModel and drives the empty view's visibility from
 * the view model. Callers inflate first and then set the view model so that a rebind can pick it
 * up.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taldarel.ptd.R;
import taldarel.application.forms.list.FormsViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Data-binding base for fragment_forms (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView formsListView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected FormsViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the subclass may track, and the subclass passes 1.
   */
  protected FragmentFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout empty, RecyclerView formsListView, LoadingOverlay loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.formsListView = formsListView;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so the empty view
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable FormsViewModel viewModel);

  @Nullable
  public FormsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_forms into root when attachToRoot is true; otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentFormsBinding>inflateInternal(inflater, R.layout.fragment_forms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the hierarchy detached, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentFormsBinding>inflateInternal(inflater, R.layout.fragment_forms, null, false, component);
  }

  public static FragmentFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that was inflated from fragment_forms.
    return (FragmentFormsBinding)bind(component, view, R.layout.fragment_forms);
  }
}
