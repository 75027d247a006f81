/*
 * Provides the guides menu's folder list and search field as public final views. It also offers
 * static entry points that inflate or bind fragment_guides_menu. Overloads without a component
 * forward DataBindingUtil's default one, and every path ends in ViewDataBinding.inflateInternal or
 * bind. The subclass looks the two views up and passes them to the constructor.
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
 * Data-binding base for fragment_guides_menu: the guides' search and folder list; no variables.
 */
public abstract class FragmentGuidesMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guidesFolderList;

  @NonNull
  public final androidx.appcompat.widget.SearchView guidesSearch;

  /**
   * The parameter order is list, then search, which is the reverse of their slot order in the
   * subclass.
   */
  protected FragmentGuidesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView guidesFolderList, androidx.appcompat.widget.SearchView guidesSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidesFolderList = guidesFolderList;
    this.guidesSearch = guidesSearch;
  }

  @NonNull
  public static FragmentGuidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent when attachToRoot is true; otherwise it only supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentGuidesMenuBinding>inflateInternal(inflater, R.layout.fragment_guides_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentGuidesMenuBinding>inflateInternal(inflater, R.layout.fragment_guides_menu, null, false, component);
  }

  @NonNull
  public static FragmentGuidesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that comes from fragment_guides_menu.
    return (FragmentGuidesMenuBinding)bind(component, view, R.layout.fragment_guides_menu);
  }
}
