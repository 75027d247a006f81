/*
 * Declares the views of fragment_messenger_chat as final fields, plus a nullable view model slot
 * whose setter a subclass must supply. The static inflate methods create the layout through
 * inflateInternal, and bind attaches to a view already inflated from that layout. Both return this
 * type, so callers read views such as input or chatListView straight off the result. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.taldarel.ptd.R;

import taldarel.application.messages.chat.MessengerChatViewModel;
import taldarel.shared.ui.LoadingOverlay;
import taldarel.shared.ui.UploadingOverlay;

/**
 * Binding for the chat layout: the message list, the input bar and the loading and uploading
 * overlays, whose visibility follows the view model.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMessengerChatBinding extends ViewDataBinding {
  /**
   * Each view is handed in through the constructor and never reassigned, so it stays the same
   * instance for the life of the binding.
   */
  @NonNull
  public final MessagesList chatListView;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UploadingOverlay uploadingOverlay;

  /**
   * Holds whatever the last setViewModel call stored. It stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MessengerChatViewModel mViewModel;

  protected FragmentMessengerChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessagesList chatListView, ConstraintLayout frameLayout10,
      MessageInput input, LoadingOverlay loadingOverlay, Toolbar toolbar,
      UploadingOverlay uploadingOverlay) {
    // _localFieldCount tells the base class how many observable slots to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListView = chatListView;
    this.frameLayout10 = frameLayout10;
    this.input = input;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.uploadingOverlay = uploadingOverlay;
  }

  /**
   * An implementation stores the value and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MessengerChatViewModel viewModel);

  @Nullable
  public MessengerChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessengerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessengerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessengerChatBinding>inflateInternal(inflater, R.layout.fragment_messenger_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessengerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessengerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMessengerChatBinding>inflateInternal(inflater, R.layout.fragment_messenger_chat, null, false, component);
  }

  public static FragmentMessengerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessengerChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_messenger_chat, the layout id passed
    // to bind.
    return (FragmentMessengerChatBinding)bind(component, view, R.layout.fragment_messenger_chat);
  }
}
