/*
 * Binds the four wheel pickers of the view_kfwheel_datetime_picker layout to typed fields: a date
 * picker, an extended date picker, an hour picker and a minute picker. inflate turns the layout
 * into views and hands the root to bind, which finds each picker by id beneath the root. The
 * constructor runs only after all four are found, so no field of a built binding is null.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.datepicker.KFWheelDatePicker;
import com.seldato.kformmaster.widget.datepicker.KFWheelExtendedDatePicker;
import com.seldato.kformmaster.widget.datepicker.KFWheelHourPicker;
import com.seldato.kformmaster.widget.datepicker.KFWheelMinutePicker;

public final class ViewKfwheelDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KFWheelDatePicker wheelDatePicker;

  @NonNull
  public final KFWheelExtendedDatePicker wheelFulldatePicker;

  @NonNull
  public final KFWheelHourPicker wheelHourPicker;

  @NonNull
  public final KFWheelMinutePicker wheelMinutePicker;

  private ViewKfwheelDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull KFWheelDatePicker wheelDatePicker,
      @NonNull KFWheelExtendedDatePicker wheelFulldatePicker,
      @NonNull KFWheelHourPicker wheelHourPicker,
      @NonNull KFWheelMinutePicker wheelMinutePicker) {
    this.rootView = rootView;
    this.wheelDatePicker = wheelDatePicker;
    this.wheelFulldatePicker = wheelFulldatePicker;
    this.wheelHourPicker = wheelHourPicker;
    this.wheelMinutePicker = wheelMinutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ViewKfwheelDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only for layout params; the view joins it through
   * addView, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ViewKfwheelDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kfwheel_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKfwheelDatetimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order (date, full date, hour, minute); the first null breaks out of
    // this block with id naming that view, and the later views are not searched.
    missingId: {
      id = R.id.wheel_date_picker;
      KFWheelDatePicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      id = R.id.wheel_fulldate_picker;
      KFWheelExtendedDatePicker wheelFulldatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelFulldatePicker == null) {
        break missingId;
      }

      id = R.id.wheel_hour_picker;
      KFWheelHourPicker wheelHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelHourPicker == null) {
        break missingId;
      }

      id = R.id.wheel_minute_picker;
      KFWheelMinutePicker wheelMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinutePicker == null) {
        break missingId;
      }

      // The root is cast here, so bind expects a LinearLayout root and throws ClassCastException
      // for any other view type.
      return new ViewKfwheelDatetimePickerBinding((LinearLayout) rootView, wheelDatePicker,
          wheelFulldatePicker, wheelHourPicker, wheelMinutePicker);
    }
    // Reached only after a break; getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
