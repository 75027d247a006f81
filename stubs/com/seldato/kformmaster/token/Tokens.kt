/*
 * Stand-in for the token views of the kformmaster form library (com.seldato.kformmaster, served
 * nowhere), as plain AppCompat views.
 */
package com.seldato.kformmaster.token

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView

/** One token (layout item_token). */
class TokenTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

/** The value field of a token element: comma-separated entries with completion. */
class ItemsCompletionView(context: Context, attrs: AttributeSet?) : AppCompatMultiAutoCompleteTextView(context, attrs)
