/*
 * Binds item_token, whose root is itself a TokenTextView. No child lookup is needed, and both the
 * root and itemToken refer to that one view. inflate inflates the layout and hands the root to
 * bind, which also accepts an existing view.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.token.TokenTextView;

public final class ItemTokenBinding implements ViewBinding {
  @NonNull
  private final TokenTextView rootView;

  /**
   * itemToken is the same object as rootView. Through it, callers reach the token view under a
   * named field as well as through getRoot.
   */
  @NonNull
  public final TokenTextView itemToken;

  private ItemTokenBinding(@NonNull TokenTextView rootView, @NonNull TokenTextView itemToken) {
    this.rootView = rootView;
    this.itemToken = itemToken;
  }

  @Override
  @NonNull
  public TokenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because casting null would succeed silently. Without it, a
    // null argument would yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TokenTextView.
    TokenTextView itemToken = (TokenTextView) rootView;

    return new ItemTokenBinding((TokenTextView) rootView, itemToken);
  }
}
