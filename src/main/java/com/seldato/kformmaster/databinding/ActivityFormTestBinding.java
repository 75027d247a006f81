/*
 * Wraps the activity_form_test layout, whose root is itself a RecyclerView, so callers get that
 * list without a lookup. Both inflate overloads end in bind, which casts the root and stores the
 * same object twice: once as the root and once as recyclerView.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldato.kformmaster.R;

/**
 * A view binding class for the {@code activity_form_test.xml} layout file.
 */
public final class ActivityFormTestBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFormTestBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no child is searched; a root of any other type fails this
    // cast with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityFormTestBinding((RecyclerView) rootView, recyclerView);
  }
}
