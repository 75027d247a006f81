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
 * Data-binding base for fragment_guides_file_list; the layout declares no variables and no views with ids.
 */
public abstract class FragmentGuidesFileListBinding extends ViewDataBinding {
  protected FragmentGuidesFileListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return ViewDataBinding.<FragmentGuidesFileListBinding>inflateInternal(inflater, R.layout.fragment_guides_file_list, null, false, component);
  }

  @NonNull
  public static FragmentGuidesFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuidesFileListBinding)bind(component, view, R.layout.fragment_guides_file_list);
  }
}
