/*
 * Declares the data-binding holder for list_cell_food_diary_item: five typed child views on top of
 * ViewDataBinding, which tracks the root and the binding component. The static inflate and bind
 * methods delegate to ViewDataBinding, which creates the concrete subclass mapped to this layout.
 * The non-deprecated overloads pass DataBindingUtil's default component, while the deprecated ones
 * take a component directly. Callers get instances only through these factories, because the
 * constructor is protected.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public abstract class ListCellFoodDiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView foodItemAmount;

  @NonNull
  public final ImageView foodItemImage;

  @NonNull
  public final TextView foodItemServing;

  @NonNull
  public final TextView foodItemTitle;

  /**
   * _localFieldCount goes straight to the superclass; ListCellFoodDiaryItemBindingImpl passes 0,
   * and its onFieldChange never reports a change.
   */
  protected ListCellFoodDiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delete, TextView foodItemAmount, ImageView foodItemImage,
      TextView foodItemServing, TextView foodItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.foodItemAmount = foodItemAmount;
    this.foodItemImage = foodItemImage;
    this.foodItemServing = foodItemServing;
    this.foodItemTitle = foodItemTitle;
  }

  @NonNull
  public static ListCellFoodDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellFoodDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding the data-binding
    // runtime maps to it, cast to this type; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ListCellFoodDiaryItemBinding>inflateInternal(inflater, R.layout.list_cell_food_diary_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCellFoodDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellFoodDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ListCellFoodDiaryItemBinding>inflateInternal(inflater, R.layout.list_cell_food_diary_item, null, false, component);
  }

  @NonNull
  public static ListCellFoodDiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCellFoodDiaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout ID; the cast is not checked
    // at compile time, so a mismatched mapping fails here with ClassCastException.
    return (ListCellFoodDiaryItemBinding)bind(component, view, R.layout.list_cell_food_diary_item);
  }
}
