/*
 * Stand-in for the widgets of the kformmaster form library (com.seldato.kformmaster, served nowhere):
 * the views its layouts name, as plain AppCompat views.
 */
package com.seldato.kformmaster.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

/** An element's title. */
class IconTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

/** An element's value field. */
class ClearableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)

/** The button of a button element. */
class IconButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)

/** The group of a segmented element's choices. */
class SegmentedGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs)

/** One choice of a segmented element. */
class RadioButtonCenter(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
