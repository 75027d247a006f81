/*
 * Shows a full-screen dialog with a form for recording one workout result: a date element, one
 * input per result column of the view model's exercise, and a notes area, with inputs prefilled
 * from the last result when sets already exist. The toolbar's save item runs submitForm, which
 * validates the form and reads the elements by position (first is the date, last is the note, the
 * rest are sets keyed by tag). It builds a ResultRecord from them and passes it to
 * viewModel.saveRecord; success closes the dialog and failure shows an error dialog whose action
 * retries the submit. onCreate must set viewModel before onCreateView binds it and setupForm reads
 * it, and formBuilder, assigned in setupForm, is then used by the delayed focus in
 * onActivityCreated and by submitForm.
 */
package taldarel.application.workout.results.add

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.NumberPicker
import android.app.AlertDialog
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutResultAddBinding
import com.seldato.kformmaster.helper.FormBuildHelper
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.number
import com.seldato.kformmaster.helper.text
import com.seldato.kformmaster.helper.textArea
import com.seldato.kformmaster.listener.OnFormElementValueChangedListener
import com.seldato.kformmaster.model.BaseFormElement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import taldarel.coordinators.WorkoutCoordinator
import taldarel.model.ResultRecord
import taldarel.model.ResultSetRecord
import taldarel.model.ResultUnitInputType
import taldarel.shared.helpers.serverDateTime
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

class WorkoutResultAddFragment : DialogFragment() {

    /**
     * The ordinals 0 and 1 are used as form tags, and column ids are used as tags too. A column
     * whose id converts to 0 or 1 therefore shares a tag with the date or the note, so submitForm
     * tells those two elements apart by position instead.
     */
    private enum class Tag {
        Date,
        Notes
    }

    /**
     * Assigned in onCreate from WorkoutCoordinator; both the data binding and setupForm read it,
     * so it must be set before onCreateView runs.
     */
    lateinit var viewModel: WorkoutResultAddViewModel
    /**
     * Assigned only inside setupForm; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formBuilder: FormBuildHelper
    private lateinit var binding: FragmentWorkoutResultAddBinding

    companion object {
        @JvmStatic
        fun newInstance() =
            WorkoutResultAddFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which onCreate
        // guarantees.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        viewModel = WorkoutCoordinator.getWorkoutResultAddViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_result_add, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views.
        binding.lifecycleOwner = this
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)

        setupForm(recyclerView)

        // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the form list can
        // scroll to the focused field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The navigation icon closes the dialog without saving anything.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                dismiss()
            }

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .inflateMenu(R.menu.save_action)

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener {
                // Any menu item runs submitForm, and returning true marks the click as handled.
                submitForm()
                true
            }

        // The 500 ms delay gives the RecyclerView time to lay out the element views; if the target
        // element has no edit view yet, the safe call does nothing. For example, field 2 focuses
        // element 3.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // The date element comes first, so the field index is shifted by one
            formBuilder.getElementAtIndex(viewModel.field + 1).editView?.showKeyboard()
        }, 500)
    }

    private fun validate(): Boolean {
        // All elements are built with required = false, so this loop only marks elements the
        // form library itself reports as invalid.
        if (!formBuilder.isValidForm) {
            for (element in formBuilder.elements) {
                if (!element.isValid) {
                    element.error = "This field is required."
                }
            }
        }
        // The error texts are only a side effect; the result is the library's own validity check.
        return formBuilder.isValidForm
    }

    private fun submitForm() {
        // The view can be null once the fragment's view is destroyed, so the keyboard is hidden
        // only while a view exists.
        if (view != null) {
            view!!.hideKeyboard()
        }

        if (validate()) {
            val sets: MutableList<ResultSetRecord> = mutableListOf()
            var note = ""
            // The current time is only a default; element 0 always overwrites it with the date
            // element's string.
            var date = Date().serverDateTime()

            // With no result columns the form has two elements, lastIndex is 1, and the record is
            // saved with an empty set list.
            val lastIndex = formBuilder.elements.count() - 1
            for ((index, element) in formBuilder.elements.withIndex()) {
                val value = element.valueAsString
                // The date element is first and the notes element is last. Every element between
                // them becomes one ResultSetRecord, keyed by the column id as a string.
                if (index == 0 || index == lastIndex) {
                    if (index == lastIndex) {
                        note = value
                    } else {
                        date = value
                    }
                    continue
                }

                // The tag is the column id converted to Int, so an id "12" comes back as "12", but
                // an id like "007" comes back as "7".
                sets.add(ResultSetRecord(recordset_id = element.tag.toString(), record = value))
            }

            val result = ResultRecord(date = date, notes = note, recordset = sets)

            // The callback gets a result object; only isSuccess decides between closing and the
            // error dialog.
            viewModel.saveRecord(result) {
                if (it.isSuccess) {
                    dismiss()
                } else {
                    // The retry action calls submitForm again, which re-validates and re-reads the
                    // current form values.
                    activity?.let { ErrorDialog.displayError(it, errorType = ErrorType.Saving, action = {
                        submitForm()
                    }) }
                }
            }
        }
    }

    private fun setupForm(recyclerView: RecyclerView) {
        // Read once while the form is built; later changes to lastResult do not refresh the
        // prefilled values.
        val last = viewModel.model.lastResult.value
        // Value changes need no handling here, but the form builder takes a listener.
        val listener = object : OnFormElementValueChangedListener {
            override fun onValueChanged(formElement: BaseFormElement<*>) {
            }
        }
        formBuilder = form(recyclerView, listener) {
            // The date uses the ordinal of Tag.Date, 0, as its tag.
            date(tag = Tag.Date.ordinal) {
                title = "Date"
                // Today, in the server's date format (as the edit form sends its date)
                dateValue = Date()
                dateFormat = SimpleDateFormat("E d MMM yy", Locale.ENGLISH)
            }

            // A missing exResults yields no column elements, leaving only the date and notes.
            for (column in viewModel.model.exercise.exResults?.columnsSorted ?: emptyList()) {
                // Values are prefilled from the last result only when sets already exist and a
                // last result is loaded; otherwise every input starts empty.
                val value = if (viewModel.model.setCount > 0 && last != null)
                    last.value(column) else ""

                when (column.unitType) {
                    ResultUnitInputType.int -> {
                        Log.i("ResultUnitInputType", "int")
                        // Each column id must parse as an Int, because toInt throws
                        // NumberFormatException otherwise.
                        number(tag = column.id.toInt()) {
                            title = column.name
                            this.value = value
                            numbersOnly = true
                            required = false
                            enabled = true
                            // Focusing a field that still holds the prefilled value clears it, so
                            // typing replaces it: a prefill "20" becomes "" on focus. A value the
                            // user has changed is kept.
                            onFocus = {
                                if (this.value == value) {
                                    this.value = ""
                                }
                            }
                        }
                    }
                    ResultUnitInputType.decimal -> {
                        Log.i("ResultUnitInputType", "decimal")
                        number(tag = column.id.toInt()) {
                            title = column.name
                            this.value = value
                            required = false
                            enabled = true
                            // Accept a comma as decimal separator by turning it into a dot
                            valueObservers.add { v, e ->
                                if (v != null && v.contains(",")) {
                                    // Replacing a comma with a dot keeps the length, so the cursor
                                    // goes back to the end: "2,5" becomes "2.5" with the cursor at
                                    // 3. The new value has no comma, so the observer does not
                                    // rewrite it again.
                                    e.value = v.replace(",", ".")
                                    (e.editView as EditText)
                                        .setSelection(v.length)
                                }
                            }
                            onFocus = {
                                if (this.value == value) {
                                    this.value = ""
                                }
                            }
                        }
                    }
                    ResultUnitInputType.string -> {
                        Log.i("ResultUnitInputType", "string")
                        text(tag = column.id.toInt()) {
                            title = column.name
                            this.value = value
                            required = false
                            enabled = true
                            maxLines = 1
                            onFocus = {
                                if (this.value == value) {
                                    this.value = ""
                                }
                            }
                        }
                    }
                    ResultUnitInputType.time -> {
                        Log.i("ResultUnitInputType", "time")
                        text(tag = column.id.toInt()) {
                            title = column.name
                            this.value = value
                            required = false
                            enabled = true
                            // Not focusable, so a tap runs onClick and opens the picker dialog
                            // instead of the keyboard.
                            focusable = false
                            onClick = {
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.form_element_duration, null)
                                view.findViewById<NumberPicker>(R.id.hour)
                                    .minValue = 0
                                view.findViewById<NumberPicker>(R.id.hour)
                                    .maxValue = 59
                                view.findViewById<NumberPicker>(R.id.minute)
                                    .minValue = 0
                                view.findViewById<NumberPicker>(R.id.minute)
                                    .maxValue = 59
                                view.findViewById<NumberPicker>(R.id.second)
                                    .minValue = 0
                                view.findViewById<NumberPicker>(R.id.second)
                                    .maxValue = 59
                                val builder = AlertDialog.Builder(context)
                                // Preset the pickers from a value like "1h 2m 3s"
                                val nonDigits = "[^0-9 ]".toRegex()
                                val numbersList = this.value?.replace(nonDigits,"")?.split(" ")
                                if (numbersList != null && numbersList.count() == 3) {
                                    // Stripping everything but digits and spaces turns "1h 2m 3s"
                                    // into "1 2 3", giving three parts; an empty value splits into
                                    // one part, so the pickers keep their minimum of 0.
                                    if (numbersList[0].isNotEmpty() &&
                                        TextUtils.isDigitsOnly(numbersList[0]))
                                        view.findViewById<NumberPicker>(R.id.hour)
                                            .value = Integer.parseInt(numbersList[0])
                                    if (numbersList[1].isNotEmpty() &&
                                        TextUtils.isDigitsOnly(numbersList[1]))
                                        view.findViewById<NumberPicker>(R.id.minute)
                                            .value = Integer.parseInt(numbersList[1])
                                    if (numbersList[2].isNotEmpty() &&
                                        TextUtils.isDigitsOnly(numbersList[2]))
                                        view.findViewById<NumberPicker>(R.id.second)
                                            .value = Integer.parseInt(numbersList[2])
                                }
                                builder.setTitle(column.name)
                                builder.setView(view)
                                builder.setPositiveButton("Done") { _, _ ->
                                    val time = String.format("%sh %sm %ss",
                                        view.findViewById<NumberPicker>(R.id.hour)
                                            .value,
                                        view.findViewById<NumberPicker>(R.id.minute)
                                            .value,
                                        view.findViewById<NumberPicker>(R.id.second)
                                            .value)
                                    // The format matches the parsing above: 0, 5 and 30 become "0h
                                    // 5m 30s", which presets the pickers when the dialog is opened
                                    // again.
                                    this.value = time
                                }
                                builder.setNeutralButton("Cancel") { _, _ -> }
                                val alertDialog = builder.create()
                                alertDialog.show()
                            }
                        }
                    }
                    // Date columns get no prefill and no focus handling, unlike the other input
                    // types.
                    ResultUnitInputType.date -> {
                        Log.i("ResultUnitInputType", "date")
                        date(tag = column.id.toInt()) {
                            title = column.name
                        }
                    }
                    else -> {
                    }
                }
            }

            // The notes use the ordinal of Tag.Notes, 1, as their tag, and it is always the last
            // element, which submitForm relies on.
            textArea(tag = Tag.Notes.ordinal) {
                val value = if (viewModel.model.setCount > 0 && last != null)
                    last.note else ""

                title = "Notes"
                this.value = value
                maxLines = 4
                required = false
                enabled = true

                editView?.showKeyboard()
                // The prefilled note is cleared on first focus in the same way as the column
                // inputs.
                onFocus = {
                    if (this.value == value) {
                        this.value = ""
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog's window exists once super.onStart has run, so the full-screen size and slide
        // animation are applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

}
