/*
 * Exposes the guides file list's RecyclerView as a public final view. It also provides static
 * entry points that inflate or bind fragment_guides_file_list. Overloads without a component pass
 * DataBindingUtil's default component on, and every path ends in ViewDataBinding.inflateInternal
 * or bind. The subclass performs the view lookup and hands the list to the constructor.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldarel.ptd.R;

/**
 * Data-binding base for fragment_guides_file_list: the list of a folder's or a search's files; no variables.
 */
public abstract class FragmentGuidesFileListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guidesFileList;

  /**
   * The list reference is fixed here. The layout has no variables, so there is no view-model slot.
   */
  protected FragmentGuidesFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView guidesFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidesFileList = guidesFileList;
  }

  @NonNull
  public static FragmentGuidesFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentGuidesFileListBinding>inflateInternal(inflater, R.layout.fragment_guides_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidesFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentGuidesFileListBinding>inflateInternal(inflater, R.layout.fragment_guides_file_list, null, false, component);
  }

  @NonNull
  public static FragmentGuidesFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_guides_file_list.
    return (FragmentGuidesFileListBinding)bind(component, view, R.layout.fragment_guides_file_list);
  }
}
