/*
 * Exposes the app bar, saving overlay, add-photo button, photo image, scroll container,
 * RecyclerView and toolbar of fragment_progress_photo_add, plus a ProgressPhotoAddViewModel slot.
 * The inflate overloads build the layout through inflateInternal and bind wraps an already
 * inflated root. The short forms supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated forms. A subclass implements setViewModel and any updates driven by it.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;
import taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel;
import taldarel.shared.ui.SavingOverlay;

/**
 * Data-binding base for fragment_progress_photo_add (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentProgressPhotoAddBinding extends ViewDataBinding {
  /**
   * Each view is stored once by the constructor and never replaced afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as SavingOverlay despite the name loadingOverlay. Callers must use SavingOverlay's API
   * on it.
   */
  @NonNull
  public final SavingOverlay loadingOverlay;

  @NonNull
  public final Button progressPhotoAddPhoto;

  @NonNull
  public final ImageView progressPhotoImage;

  @NonNull
  public final NestedScrollView progressPhotoScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ProgressPhotoAddViewModel mViewModel;

  protected FragmentProgressPhotoAddBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, SavingOverlay loadingOverlay, Button progressPhotoAddPhoto, ImageView progressPhotoImage, NestedScrollView progressPhotoScroll, RecyclerView recyclerView, Toolbar toolbar) {
    // Reserves _localFieldCount observed-field slots in the base class before the view references
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loadingOverlay = loadingOverlay;
    this.progressPhotoAddPhoto = progressPhotoAddPhoto;
    this.progressPhotoImage = progressPhotoImage;
    this.progressPhotoScroll = progressPhotoScroll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation records the view model and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ProgressPhotoAddViewModel viewModel);

  @Nullable
  public ProgressPhotoAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgressPhotoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressPhotoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressPhotoAddBinding>inflateInternal(inflater, R.layout.fragment_progress_photo_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressPhotoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<FragmentProgressPhotoAddBinding>inflateInternal(inflater, R.layout.fragment_progress_photo_add, null, false, component);
  }

  public static FragmentProgressPhotoAddBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressPhotoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of fragment_progress_photo_add.
    return (FragmentProgressPhotoAddBinding)bind(component, view, R.layout.fragment_progress_photo_add);
  }
}
