/*
 * Stand-in for the kformmaster form library (com.seldato.kformmaster, served nowhere): the form's
 * listener, told each time an element's value changes.
 */
package com.seldato.kformmaster.listener

import com.seldato.kformmaster.model.BaseFormElement

interface OnFormElementValueChangedListener {
    fun onValueChanged(formElement: BaseFormElement<*>)
}
