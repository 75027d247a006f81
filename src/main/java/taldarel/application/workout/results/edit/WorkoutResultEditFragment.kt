/*
 * Shows a full-screen dialog with a form for editing one workout result set, then saves the form
 * back as a ResultRecord or deletes the result. onCreate takes the shared view model from
 * WorkoutCoordinator. onCreateView binds the layout and builds the form into its RecyclerView.
 * onActivityCreated wires the toolbar's close and save actions. The form always runs in this
 * order: the date, then the column fields, then the notes, then a delete button, and submitForm
 * depends on that order. Saving and deleting report back through view-model callbacks, which close
 * the dialog on success or offer a retry dialog on failure.
 */
package taldarel.application.workout.results.edit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.NumberPicker

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutResultEditBinding
import com.seldato.kformmaster.helper.FormBuildHelper
import com.seldato.kformmaster.helper.button
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.number
import com.seldato.kformmaster.helper.text
import com.seldato.kformmaster.helper.textArea

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import taldarel.coordinators.WorkoutCoordinator
import taldarel.model.ResultRecord
import taldarel.model.ResultSetRecord
import taldarel.model.ResultUnitInputType
import taldarel.shared.helpers.serverDateTime
import taldarel.shared.helpers.strServerDate
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * Holds no state of its own beyond the binding and the form, and all result data is read from and
 * written through the shared view model.
 */
class WorkoutResultEditFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: FragmentWorkoutResultEditBinding
    /**
     * Set by setupForm during onCreateView; validate and submitForm read its elements and depend
     * on that having run first.
     */
    private lateinit var formBuilder: FormBuildHelper

    /**
     * The ordinals 0, 1 and 2 serve as form element tags for the fixed fields. Column fields are
     * tagged with their numeric column id, so a column with id 0, 1 or 2 shares a tag with one of
     * these.
     */
    private enum class Tag {
        Date,
        Notes,
        Delete,
        // any result ID here
    }

    /**
     * Set in onCreate before onCreateView binds it to the layout and reads set, date and entry
     * from it.
     */
    internal lateinit var viewModel: WorkoutResultEditViewModel

    companion object {
        /**
         * The arguments bundle is empty, so everything the dialog shows comes from the
         * coordinator's view model, not from arguments.
         */
        @JvmStatic
        fun newInstance() = WorkoutResultEditFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog style must be set here, before the dialog is created, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        // The coordinator must have filled this view model with the entry and set before the
        // dialog is shown, because setupForm reads them straight away.
        viewModel = WorkoutCoordinator.workoutResultEditViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentWorkoutResultEditBinding>(
            inflater,
            R.layout.fragment_workout_result_edit,
            container,
            false
        ).apply {
            this.viewModel = this@WorkoutResultEditFragment.viewModel
            // A lifecycle owner is needed so that LiveData expressions in the layout keep updating
            // the views.
            this.lifecycleOwner = this@WorkoutResultEditFragment
        }

        // Building the form here means formBuilder is ready before onActivityCreated attaches the
        // save action that calls submitForm.
        setupForm(binding.root.findViewById(R.id.recyclerView))

        // With this input mode the window resizes when the keyboard opens, so the lower fields
        // such as notes can still scroll into view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The navigation icon closes the dialog without saving anything.
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        view!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.save_action)

        // The clicked item is not checked, so every item in the inflated menu submits the form.
        view!!.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            submitForm()
            true
        }
    }

    /**
     * When the form is invalid, every failing element gets an error message so that the user can
     * see each problem. The method then returns the form's overall validity.
     */
    private fun validate(): Boolean {
        if (!formBuilder.isValidForm) {
            for (element in formBuilder.elements) {
                if (!element.isValid) {
                    element.error = "This field is required."
                }
            }
        }
        return formBuilder.isValidForm
    }

    internal fun submitForm() {
        if (validate()) {
            val recordsSet = arrayListOf<ResultSetRecord>()
            // This value is used only if no date element is found. Otherwise the loop below
            // replaces it with the date element's string value.
            var theDate = Date().serverDateTime() // default to now
            var notes = ""

            // The date element is first, the notes and the delete button are last. A column's id
            // may equal a Tag's ordinal, so the fixed fields are told apart by position.
            val lastIndex = formBuilder.elements.count() - 1
            // For example, with three columns there are six elements and lastIndex is 5, so the
            // map is {0: Date, 4: Notes, 5: Delete}, and indices 1 to 3 become records. With no
            // columns, the indices 0, 1 and 2 are all fixed fields.
            val fixed = mapOf(0 to Tag.Date, lastIndex - 1 to Tag.Notes, lastIndex to Tag.Delete)
            for ((index, element) in formBuilder.elements.withIndex()) {
                val t = fixed[index]
                if (t == null) {
                    // A column's element tag is its column id, so turning it back into a string
                    // gives the recordset_id that setupForm matched when it filled the field.
                    recordsSet.add(
                        ResultSetRecord(
                            recordset_id = element.tag.toString(),
                            record = element.valueAsString
                        )
                    )
                    continue
                }

                when (t) {
                    Tag.Date -> {
                        theDate = element.valueAsString
                        continue
                    }
                    Tag.Notes -> {
                        notes = element.valueAsString
                        continue
                    }
                    // The delete button carries no result data, so its value is skipped.
                    Tag.Delete -> continue
                }
            }

            // overall_result is always sent as null from here. Only the date, the notes and the
            // column values come from the form.
            val record = ResultRecord(
                date = theDate,
                notes = notes,
                overall_result = null,
                recordset = recordsSet,
                set_number = viewModel.set.set_number
            )

            // On success the view model is told before the dialog closes. On failure the retry
            // action calls submitForm again, which validates and reads the form again rather than
            // reusing this record.
            viewModel.saveRecord(record) { result ->
                if (result.isSuccess) {
                    viewModel.onDismiss()
                    dismiss()
                } else {
                    ErrorDialog.displayError(
                        requireActivity(), ErrorType.Saving
                    ) { submitForm() }
                }
            }
        }
    }

    /**
     * Adds elements in a fixed order, date first and notes and delete last, because submitForm
     * tells the fixed fields apart from the columns by their position.
     */
    private fun setupForm(mRecyclerView: RecyclerView) {
        val set = viewModel.set
        formBuilder = form(mRecyclerView) {

            // The date field is disabled, so the saved date is always the one loaded from the view
            // model. If strServerDate gives null, the field shows the current time instead.
            date(Tag.Date.ordinal) {
                title = "Date"
                dateValue = viewModel.date.strServerDate() ?: Date()
                // Locale.US keeps day and month names in English whatever the device language is.
                dateFormat = SimpleDateFormat("E d MMM yy", Locale.US)
                required = true
                maxLines = 1
                enabled = false
            }

            for (entry in viewModel.entry.columnsSorted) {
                // Gets the value already stored for this column by matching recordset_id to the
                // column id. The result is null when there is no set or no matching record, which
                // leaves the field empty.
                val record = set?.records?.firstOrNull { it.recordset_id == entry.id }?.record
                when (entry.unitType) {
                    ResultUnitInputType.int -> {
                        Log.i("ResultUnitInputType", "int")
                        // Integer columns accept digits only. Decimal columns below leave out
                        // numbersOnly, so a decimal separator can be typed.
                        number(entry.id.toInt()) {
                            title = entry.name
                            value = record
                            numbersOnly = true
                            required = false
                            enabled = true
                        }
                    }
                    ResultUnitInputType.decimal -> {
                        Log.i("ResultUnitInputType", "decimal")
                        number(entry.id.toInt()) {
                            title = entry.name
                            value = record
                            required = false
                            enabled = true
                            // Replaces commas with dots so that input typed with a comma decimal
                            // separator is stored with a dot. Setting element.value runs the
                            // observer again, but the new value has no comma, so it stops there.
                            // The replacement keeps the length, so the cursor goes to the end.
                            valueObservers.add { newValue, element ->
                                if (newValue != null) {
                                    if (newValue.contains(",")) {
                                        element.value = newValue.replace(",", ".")
                                        (element.editView as EditText).setSelection(newValue.length)
                                    }
                                }
                            }
                        }
                    }
                    ResultUnitInputType.time -> {
                        Log.i("ResultUnitInputType", "time")
                        // The field cannot be focused, so it cannot be typed in. A tap opens three
                        // pickers, and Done writes a value such as "1h 5m 30s".
                        text(entry.id.toInt()) {
                            title = entry.name
                            value = record
                            required = false
                            enabled = true
                            focusable = false
                            onClick = {
                                // ok so let's pop a dialog and three numberpickers
                                val currentValue = this@text.value
                                @SuppressLint("InflateParams")
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.form_element_duration, null).apply {

                                    // All three pickers, hours included, range from 0 to 59.
                                    val hourPicker = findViewById<NumberPicker>(R.id.hour).apply {
                                        this.minValue = 0
                                        this.maxValue = 59
                                    }
                                    val minutePicker = findViewById<NumberPicker>(R.id.minute).apply {
                                        this.minValue = 0
                                        this.maxValue = 59
                                    }
                                    val secondPicker = findViewById<NumberPicker>(R.id.second).apply {
                                        this.minValue = 0
                                        this.maxValue = 59
                                    }

                                    // Parses the current text by removing everything except digits
                                    // and spaces and then splitting on spaces: "1h 5m 30s" becomes
                                    // "1 5 30" and then ["1", "5", "30"]. Any other number of
                                    // parts leaves the pickers at their defaults.
                                    if (currentValue != null) {
                                        val badChars = "[^0-9 ]".toRegex()
                                        val parts = badChars.replace(currentValue, "").split(" ")
                                        if (parts.size == 3) {
                                            // The empty and digit checks skip parts that toInt
                                            // could not parse, such as the empty strings left when
                                            // two spaces sit next to each other.
                                            if (parts[0].isNotEmpty() && TextUtils.isDigitsOnly(parts[0])) {
                                                findViewById<NumberPicker>(R.id.hour).value = parts[0].toInt()
                                            }
                                            if (parts[1].isNotEmpty() && TextUtils.isDigitsOnly(parts[1])) {
                                                findViewById<NumberPicker>(R.id.minute).value = parts[1].toInt()
                                            }
                                            if (parts[2].isNotEmpty() && TextUtils.isDigitsOnly(parts[2])) {
                                                findViewById<NumberPicker>(R.id.second).value = parts[2].toInt()
                                            }
                                        }
                                    }
                                }

                                val builder = AlertDialog.Builder(context)
                                builder.setTitle(entry.name)
                                builder.setView(view)

                                // Set up the buttons
                                builder.setPositiveButton("Done") { _, _ ->
                                    this.value = String.format("%sh %sm %ss",
                                        view.findViewById<NumberPicker>(R.id.hour).value,
                                        view.findViewById<NumberPicker>(R.id.minute).value,
                                        view.findViewById<NumberPicker>(R.id.second).value
                                    )
                                }
                                builder.setNeutralButton("Cancel") { dialogInterface, i ->

                                }

                                val dialog = builder.create()
                                dialog.show()
                            }
                        }
                    }
                    // Free-text columns are limited to one line.
                    ResultUnitInputType.string -> {
                        Log.i("ResultUnitInputType", "string")
                        text(entry.id.toInt()) {
                            title = entry.name
                            value = record
                            required = false
                            enabled = true
                            maxLines = 1
                        }
                    }
                    ResultUnitInputType.date -> {
                        Log.i("ResultUnitInputType", "date")
                        // A stored value is parsed with strServerDate. With no stored record, the
                        // date is left null.
                        date(entry.id.toInt()) {
                            title = entry.name
                            dateValue = record?.let { it.strServerDate() }
                            required = false
                            enabled = true
                        }
                    }
                }
            }

            // Notes start with the set's saved note, or an empty string when there is no set or no
            // note.
            textArea(Tag.Notes.ordinal) {
                title = "Notes"
                value = set?.note ?: ""
                maxLines = 4
                required = false
                enabled = true
            }

            // The observer only opens a confirmation dialog, and only its Delete button goes on to
            // call deleteRecord.
            button(Tag.Delete.ordinal) {
                value = "Delete Result"
                valueTextColor = Color.RED
                valueObservers.add { newValue, element ->
                    val builder = AlertDialog.Builder(context)

                    // Set up the alert builder
                    builder.setTitle("Delete Result?")
                    builder.setMessage("This will permanently remove the selected result.")

                    // Add a "Delete" button to the alert. Tapping it removes the record.
                    builder.setPositiveButton("Delete") { dialog, which ->
                        deleteRecord()
                    }

                    // Add a "Cancel" button to the alert. This does nothing
                    builder.setNeutralButton("Cancel") { dialog, which -> }

                    // Create and show the alert
                    val mDialog = builder.create()
                    mDialog.show()
                }
            }
        }
    }

    /**
     * Works like the save path: on success it tells the view model and closes the dialog, and on
     * failure the error dialog's retry action calls deleteRecord again.
     */
    internal fun deleteRecord() {
        viewModel.deleteRecord { result ->
            if (result.isSuccess) {
                viewModel.onDismiss()
                dismiss()
            } else {
                ErrorDialog.displayError(
                    requireActivity(), ErrorType.Delete
                ) { deleteRecord() }
            }
        }
    }

    /**
     * The dialog window exists by onStart, so the full-screen size and slide animation are applied
     * here instead of in onCreateView.
     */
    override fun onStart() {
        super.onStart()

        // Both dimensions are MATCH_PARENT so the dialog fills the screen instead of using the
        // default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setWindowAnimations(
            R.style.AppTheme_Slide
        )
    }
}
