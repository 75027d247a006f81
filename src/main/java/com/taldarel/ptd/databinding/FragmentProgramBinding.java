/*
 * Exposes the loading overlay, attachments button, program RecyclerView and root ConstraintLayout
 * of fragment_program, plus a ProgramViewModel slot. Instances come from the inflate overloads,
 * which build the layout, or from bind, which wraps an already inflated root. The subclass
 * implements setViewModel and decides which views react to the view model.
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

import taldarel.application.programs.detail.ProgramViewModel;

public abstract class FragmentProgramBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never replaced afterwards.
   */
  @NonNull
  public final taldarel.shared.ui.LoadingOverlay loadingOverlay;

  @NonNull
  public final android.widget.ImageButton programAttachments;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView programListView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Null until setViewModel runs, and getViewModel returns whatever is stored here.
   */
  @Bindable
  protected ProgramViewModel mViewModel;

  protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      taldarel.shared.ui.LoadingOverlay loadingOverlay, android.widget.ImageButton programAttachments, androidx.recyclerview.widget.RecyclerView programListView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // _localFieldCount sets how many observed-field slots the base class keeps for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.programAttachments = programAttachments;
    this.programListView = programListView;
    this.rootLayout = rootLayout;
  }

  /**
   * An implementation is expected to record the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable ProgramViewModel viewModel);

  @Nullable
  public ProgramViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is an unattached root.
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, null, false, component);
  }

  public static FragmentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_program.
    return (FragmentProgramBinding)bind(component, view, R.layout.fragment_program);
  }
}
