/*
 * Stand-in for the kformmaster form library (com.seldato.kformmaster, served nowhere): the form
 * elements the result-form screens build, with the properties they set and read.
 */
package com.seldato.kformmaster.model

import android.view.View
import java.text.DateFormat
import java.util.Date

open class BaseFormElement<T>(var tag: Int = -1) {
    var title: String? = null
    var required = false
    var enabled = true
    /** false: the value field takes no focus, so only [onClick] can set the value. */
    var focusable = true
    var maxLines = 1
    var valueTextColor: Int? = null
    var onFocus: (() -> Unit)? = null
    var onClick: (() -> Unit)? = null
    /** Called with the new value after each change (for a button: on each click). */
    val valueObservers: MutableList<(T?, BaseFormElement<T>) -> Unit> = mutableListOf()

    /** The value field while the element is on screen. */
    var editView: View? = null
        internal set

    // Set by the form: redraws the element's views; tells the form's listener.
    internal var refresh: (() -> Unit)? = null
    internal var changed: (() -> Unit)? = null

    var value: T? = null
        set(v) {
            if (field == v) return
            field = v
            refresh?.invoke()
            notifyValueChanged()
        }

    /** Shown under the value; null hides it. */
    var error: String? = null
        set(v) {
            field = v
            refresh?.invoke()
        }

    open val valueAsString: String get() = value?.toString() ?: ""

    val isValid: Boolean get() = !required || valueAsString.isNotEmpty()

    internal fun notifyValueChanged() {
        valueObservers.toList().forEach { it(value, this) }
        changed?.invoke()
    }
}

class FormSingleLineEditTextElement(tag: Int = -1) : BaseFormElement<String>(tag)

class FormMultiLineEditTextElement(tag: Int = -1) : BaseFormElement<String>(tag)

class FormNumberEditTextElement(tag: Int = -1) : BaseFormElement<String>(tag) {
    /** true: whole numbers only; false: decimals too. */
    var numbersOnly = false
}

/** A button; its value is the label. */
class FormButtonElement(tag: Int = -1) : BaseFormElement<String>(tag)

class FormPickerDateElement(tag: Int = -1) : BaseFormElement<Date>(tag) {
    var dateValue: Date?
        get() = value
        set(v) { value = v }

    var dateFormat: DateFormat = DateFormat.getDateInstance()

    /** The date in [dateFormat], or "" with no date. */
    override val valueAsString: String get() = value?.let { dateFormat.format(it) } ?: ""
}
