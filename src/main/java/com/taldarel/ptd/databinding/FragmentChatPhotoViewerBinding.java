/*
 * Binds the chat photo viewer layout: an app bar with a toolbar above an image view, all inside a
 * constraint layout root. bind looks up the app bar, image view and toolbar by id and throws a
 * NullPointerException naming the first missing one. frameLayout is not looked up; it is the root
 * itself. inflate creates the tree and delegates to bind.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentChatPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView chatPhotoView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView chatPhotoView,
      @NonNull ConstraintLayout frameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatPhotoView = chatPhotoView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.chatPhotoView;
      ImageView chatPhotoView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.chatPhotoView);
      if (chatPhotoView == null) {
        break missingId;
      }

      // No lookup or id update happens for this field because the root view is the frame layout. A
      // root of another type throws ClassCastException here, before the toolbar is checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // The toolbar id comes from yet another resource class than the app bar and image view ids,
      // and the lookup finds the toolbar only if the layout uses that id.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatPhotoViewerBinding((ConstraintLayout) rootView, appBarLayout,
          chatPhotoView, frameLayout, toolbar);
    }
    // id still holds the last id set before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
