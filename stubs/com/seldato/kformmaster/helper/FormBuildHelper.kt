/*
 * Stand-in for the kformmaster form library (com.seldato.kformmaster, served nowhere): the form
 * builder. form(recyclerView) { text(tag) { ... } ... } lists the elements in the RecyclerView
 * (layouts form_element, form_element_datetimepicker, form_element_button) and keeps each
 * element's value in step with its field.
 */
package com.seldato.kformmaster.helper

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldato.kformmaster.databinding.FormElementBinding
import com.seldato.kformmaster.databinding.FormElementButtonBinding
import com.seldato.kformmaster.databinding.FormElementDatetimepickerBinding
import com.seldato.kformmaster.listener.OnFormElementValueChangedListener
import com.seldato.kformmaster.model.BaseFormElement
import com.seldato.kformmaster.model.FormButtonElement
import com.seldato.kformmaster.model.FormMultiLineEditTextElement
import com.seldato.kformmaster.model.FormNumberEditTextElement
import com.seldato.kformmaster.model.FormPickerDateElement
import com.seldato.kformmaster.model.FormSingleLineEditTextElement

class FormBuildHelper(recyclerView: RecyclerView, private val listener: OnFormElementValueChangedListener? = null) {
    private val items = mutableListOf<BaseFormElement<*>>()
    private val adapter = FormAdapter(items)

    val elements: List<BaseFormElement<*>> get() = items

    /** Whether every element is valid. */
    val isValidForm: Boolean get() = items.all { it.isValid }

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    fun getElementAtIndex(index: Int): BaseFormElement<*> = items[index]

    internal fun <E : BaseFormElement<*>> addFormElement(element: E): E {
        element.changed = { listener?.onValueChanged(element) }
        items.add(element)
        adapter.notifyItemInserted(items.size - 1)
        return element
    }
}

fun form(recyclerView: RecyclerView, listener: OnFormElementValueChangedListener? = null, init: FormBuildHelper.() -> Unit) =
    FormBuildHelper(recyclerView, listener).apply(init)

fun FormBuildHelper.text(tag: Int = -1, init: FormSingleLineEditTextElement.() -> Unit) =
    addFormElement(FormSingleLineEditTextElement(tag).apply(init))

fun FormBuildHelper.textArea(tag: Int = -1, init: FormMultiLineEditTextElement.() -> Unit) =
    addFormElement(FormMultiLineEditTextElement(tag).apply(init))

fun FormBuildHelper.number(tag: Int = -1, init: FormNumberEditTextElement.() -> Unit) =
    addFormElement(FormNumberEditTextElement(tag).apply(init))

fun FormBuildHelper.date(tag: Int = -1, init: FormPickerDateElement.() -> Unit) =
    addFormElement(FormPickerDateElement(tag).apply(init))

fun FormBuildHelper.button(tag: Int = -1, init: FormButtonElement.() -> Unit) =
    addFormElement(FormButtonElement(tag).apply(init))

private class FormAdapter(private val items: List<BaseFormElement<*>>) : RecyclerView.Adapter<FormAdapter.Holder>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is FormPickerDateElement -> 1
        is FormButtonElement -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> DateHolder(FormElementDatetimepickerBinding.inflate(inflater, parent, false))
            2 -> ButtonHolder(FormElementButtonBinding.inflate(inflater, parent, false))
            else -> TextHolder(FormElementBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    abstract class Holder(root: View, private val valueView: TextView) : RecyclerView.ViewHolder(root) {
        var element: BaseFormElement<*>? = null
        /** true while show() sets up the field: text it sets then (input type re-sets the text) is not a user's. */
        protected var showing = false
        private val refresh = { element?.let { display(it) } ?: Unit }

        fun bind(e: BaseFormElement<*>) {
            element?.takeIf { it.refresh === refresh }?.apply { refresh = null; editView = null }
            element = e
            e.refresh = refresh
            e.editView = valueView
            display(e)
        }

        private fun display(e: BaseFormElement<*>) {
            showing = true
            try { show(e) } finally { showing = false }
        }

        open fun show(e: BaseFormElement<*>) {
            if (valueView.text.toString() != e.valueAsString) valueView.text = e.valueAsString
            valueView.isEnabled = e.enabled
            e.valueTextColor?.let { valueView.setTextColor(it) }
        }

        fun showError(errorView: TextView, e: BaseFormElement<*>) {
            errorView.text = e.error
            errorView.visibility = if (e.error.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** text, textArea and number elements: the typed text is the value. */
    class TextHolder(private val b: FormElementBinding) : Holder(b.root, b.formElementValue) {
        init {
            b.formElementValue.doAfterTextChanged { text ->
                @Suppress("UNCHECKED_CAST")
                (element as? BaseFormElement<String>)?.takeUnless { showing }?.let {
                    if (text.toString() != it.valueAsString) it.value = text.toString()
                }
            }
            b.formElementValue.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) element?.onFocus?.invoke() }
            b.formElementValue.setOnClickListener { element?.onClick?.invoke() }
        }

        override fun show(e: BaseFormElement<*>) {
            b.formElementTitle.text = e.title
            val field: EditText = b.formElementValue
            field.inputType = when {
                e is FormNumberEditTextElement && e.numbersOnly -> InputType.TYPE_CLASS_NUMBER
                e is FormNumberEditTextElement ->
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                e is FormMultiLineEditTextElement -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                else -> InputType.TYPE_CLASS_TEXT
            }
            field.maxLines = e.maxLines
            field.isFocusable = e.focusable
            field.isFocusableInTouchMode = e.focusable
            super.show(e)
            showError(b.formElementError, e)
        }
    }

    /** date elements: a tap opens the date wheels; turning them sets the value. */
    class DateHolder(private val b: FormElementDatetimepickerBinding) : Holder(b.root, b.formElementValue) {
        init {
            b.formElementValue.setOnClickListener {
                val e = element as? FormPickerDateElement ?: return@setOnClickListener
                if (!e.enabled) return@setOnClickListener
                b.pickerWrapper.toggle()
                // Opening shows the element's date, or takes the date the wheels show.
                if (b.pickerWrapper.isExpanded) {
                    val date = e.value
                    if (date != null) b.formElementPicker.date = date else e.value = b.formElementPicker.date
                }
            }
            b.formElementPicker.onDateChanged = { (element as? FormPickerDateElement)?.value = it }
        }

        override fun show(e: BaseFormElement<*>) {
            b.formElementTitle.text = e.title
            b.formElementValue.maxLines = e.maxLines
            super.show(e)
            showError(b.formElementError, e)
        }
    }

    /** button elements: the value is the label; a tap calls the value observers. */
    class ButtonHolder(b: FormElementButtonBinding) : Holder(b.root, b.formElementValue) {
        init {
            b.formElementValue.setOnClickListener { element?.notifyValueChanged() }
        }
    }
}
