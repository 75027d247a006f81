/*
 * Declares typed handles to the views of the messenger channel list screen, plus a slot for its
 * view model. It also provides static entry points that inflate or bind
 * R.layout.fragment_messenger_channels through the data binding library. Each inflate or bind
 * overload without a component argument forwards to the matching overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the work to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass that implements
 * setViewModel and fills these fields through the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.application.messages.channels.MessengerChannelsViewModel;
import taldarel.shared.ui.LoadingOverlay;

/**
 * Abstract base: a subclass must implement setViewModel and store into mViewModel, and
 * getViewModel reads back whatever was last stored, or null before any view model is set.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMessengerChannelsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ConstraintLayout contentBlocker;

  @NonNull
  public final ConstraintLayout disabledAlert;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final LinearLayout searchNoResults;

  @NonNull
  public final TextView searchNoResultsText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MessengerChannelsViewModel mViewModel;

  protected FragmentMessengerChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView channelList,
      ConstraintLayout contentBlocker, ConstraintLayout disabledAlert,
      ConstraintLayout frameLayout10, ImageView imageView, ImageView imageView39,
      LoadingOverlay loadingOverlay, RecyclerView resultsList, LinearLayout searchNoResults,
      TextView searchNoResultsText, TextView textView4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.channelList = channelList;
    this.contentBlocker = contentBlocker;
    this.disabledAlert = disabledAlert;
    this.frameLayout10 = frameLayout10;
    this.imageView = imageView;
    this.imageView39 = imageView39;
    this.loadingOverlay = loadingOverlay;
    this.resultsList = resultsList;
    this.searchNoResults = searchNoResults;
    this.searchNoResultsText = searchNoResultsText;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MessengerChannelsViewModel viewModel);

  @Nullable
  public MessengerChannelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessengerChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any binding adapters registered on a
    // DataBindingComponent apply without the caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessengerChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it; attachToRoot
    // keeps the usual LayoutInflater meaning, adding the new view to root when true.
    return ViewDataBinding.<FragmentMessengerChannelsBinding>inflateInternal(inflater, R.layout.fragment_messenger_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessengerChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessengerChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated view stays detached and gets no layout
    // parameters from a parent; the caller adds it where needed.
    return ViewDataBinding.<FragmentMessengerChannelsBinding>inflateInternal(inflater, R.layout.fragment_messenger_channels, null, false, component);
  }

  public static FragmentMessengerChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessengerChannelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding registered for this layout id over an already inflated view; the
    // cast assumes view was inflated from fragment_messenger_channels.
    return (FragmentMessengerChannelsBinding)bind(component, view, R.layout.fragment_messenger_channels);
  }
}
