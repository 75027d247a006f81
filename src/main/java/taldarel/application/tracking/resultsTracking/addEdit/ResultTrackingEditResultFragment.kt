/*
 * Shows a full-screen dialog that edits one result entry. setupForm builds a form from the view
 * model's sorted columns: a fixed date field first, then one field per column chosen by its unit
 * type, then notes and a delete button. The toolbar's save action validates the form and turns the
 * column fields into ResultSetRecords inside a ResultRecord for viewModel.saveRecord, and the
 * delete button confirms before calling viewModel.deleteRecord. The view model comes from
 * TrackingCoordinator in onCreate and must be set before onCreateView binds it and builds the
 * form, which submitForm later reads by position.
 */
package taldarel.application.tracking.resultsTracking.addEdit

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
import com.taldarel.ptd.databinding.FragmentResultTrackingEditResultBinding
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

import taldarel.coordinators.TrackingCoordinator
import taldarel.model.ResultRecord
import taldarel.model.ResultSetRecord
import taldarel.model.ResultUnitInputType
import taldarel.shared.helpers.serverDateTime
import taldarel.shared.helpers.strServerDate
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * A simple [Fragment] subclass.
 */
class ResultTrackingEditResultFragment : DialogFragment() {
    private lateinit var binding: FragmentResultTrackingEditResultBinding
    /**
     * Taken from TrackingCoordinator in onCreate rather than created here, so this dialog edits
     * whatever entry and set the coordinator currently holds.
     */
    lateinit var viewModel: ResultTrackingEditResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen theme; onStart also stretches the window to MATCH_PARENT in both directions.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = TrackingCoordinator.resultTrackingEditResultViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog, not the container, hosts the returned root.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_result_tracking_edit_result, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // setupForm must run here, before any toolbar tap, because validate and submitForm read
        // the lateinit formBuilder and would throw if it were not yet assigned.
        val view = binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        setupForm(view)

        // Resizing the window when the keyboard opens keeps the lower fields, such as notes,
        // reachable.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The navigation icon closes the dialog without saving.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.save_action)


        // The listener never checks the item id, so any item in save_action submits the form.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            submitForm()
            return@setOnMenuItemClickListener true
        }

        // The view model's saveComplete callback is pointed at this dialog, running onDismiss on
        // the view model before closing.
        viewModel.saveComplete = {
            viewModel.onDismiss()
            this.dismiss()
        }
    }

    /**
     * Every invalid element gets the same required-field message; when the form is already valid
     * no element error is touched, so this method clears no earlier messages.
     */
    private fun validate(): Boolean {
        // Validate form
        if (!formBuilder.isValidForm) {
            // Loop through elements
            for (element in formBuilder.elements) {
                // Check if validation fails
                if (!element.isValid) {
                    // Display the error
                    element.error = "This field is required."
                }
            }
        }

        return formBuilder.isValidForm
    }

    /**
     * An invalid form only shows messages and saves nothing. On a save failure the error dialog's
     * retry runs this method again, rebuilding the record from the fields as they are then.
     */
    fun submitForm() {
        if (validate()) {

            val results : ArrayList<ResultSetRecord> = ArrayList()
            // These defaults are always replaced, since the date is element 0 and notes sit at
            // lastIndex - 1.
            var date = Date().serverDateTime()
            var note = ""

            // With three columns there are six elements: date at 0, columns at 1 to 3, notes at 4
            // and delete at 5, so lastIndex is 5, notes are read at 4 and the delete button is
            // skipped unread.
            val lastIndex = formBuilder.elements.count() - 1
            formBuilder.elements.forEachIndexed { index, it ->
                // Form tags share one integer space: DATE, NOTES and DELETE use ordinals 0, 1 and
                // 2, and every result column uses its id as its tag. A column's id may equal one
                // of those ordinals, so the fixed fields are told apart by position, as setupForm
                // adds them: the date first, the notes and the delete button last. They are
                // skipped here so that only column values become ResultSetRecords.
                if (index == 0 || index >= lastIndex - 1) {
                    if (index == lastIndex - 1) {
                        note = it.valueAsString
                    } else if (index == 0) {
                        date = it.valueAsString
                    }
                    return@forEachIndexed
                }

                // The tag, set from col.id in setupForm, becomes the column id string; empty
                // fields are not filtered out, so every column yields one entry.
                results.add(ResultSetRecord(null, "${it.tag}", it.valueAsString, null ))
            }

            // Null when the view model holds no set.
            val set_number = viewModel.set?.set_number

            val resultRecord = ResultRecord(date, note, null, results, set_number)

            // Only failure is handled in this callback.
            viewModel.saveRecord(resultRecord) {
                it.onFailure {
                    // If the fragment is no longer attached to an activity, no error dialog
                    // appears.
                    activity?.let { ErrorDialog.displayError(it, ErrorType.Saving, { this.submitForm() }) }
                }
            }
        }
    }

    /**
     * Their ordinals 0, 1 and 2 serve as form tags for the fixed fields.
     */
    private enum class FormElement {
        DATE,
        NOTES,
        DELETE,
    }

    private lateinit var formBuilder : FormBuildHelper

    private fun setupForm(recycler: RecyclerView) {
        // When null, every column field and the notes start empty and only the date is filled.
        val savedRecord = viewModel.set

        formBuilder = form (recycler) {
            date(FormElement.DATE.ordinal) {
                title = "Date"

                // Falls back to the current date when viewModel.date does not parse.
                val date = viewModel.date.strServerDate() ?: Date()
                dateValue = date

                // Shows weekday, day, abbreviated month and two-digit year with US locale names.
                dateFormat = SimpleDateFormat("E d MMM yy", Locale.US)

                required = true
                maxLines = 1

                // The date is shown read-only, yet submitForm still reads its value.
                enabled = false
            }

            // columnsSorted fixes the order of the column fields between date and notes.
            viewModel.entry.columnsSorted.forEachIndexed { idx, col ->
                val record = savedRecord?.records?.filter {
                    it.recordset_id == col.id
                }?.firstOrNull()?.record

                when (col.unitType) {
                    ResultUnitInputType.int -> {
                        Log.i("ResultUnitInputType", "int")
                        number(col.id.toInt()) {
                            title = col.name
                            value = record

                            numbersOnly = true
                            required = false
                            enabled = true
                        }

                    }
                    ResultUnitInputType.decimal -> {
                        Log.i("ResultUnitInputType", "decimal")
                        // Unlike the int case, numbersOnly is not set.
                        number(col.id.toInt()) {
                            title = col.name
                            value = record

                            // Turns a comma into a dot, so "3,5" becomes "3.5". The rewritten
                            // value holds no comma, so the observer's second run changes nothing,
                            // and since the length is unchanged, value.count() puts the cursor at
                            // the end.
                            valueObservers.add{
                                value, elem ->
                                if(value != null && value.contains(",")) {
                                    elem.value=(value.replace(",","."))
                                    // place cursor at end
                                    (elem.editView as EditText).setSelection(value.count())
                                }
                            }

                            required = false
                            enabled = true
                        }
                    }
                    ResultUnitInputType.string -> {
                        Log.i("ResultUnitInputType", "string")
                        text(col.id.toInt()) {
                            title = col.name
                            value = record

                            required = false
                            enabled = true
                            maxLines = 1
                        }
                    }
                    ResultUnitInputType.time -> {
                        Log.i("ResultUnitInputType", "time")
                        // Not focusable, so no keyboard opens; a tap opens a duration picker
                        // instead.
                        text(col.id.toInt()) {
                            title = col.name
                            value = record

                            required = false
                            enabled = true
                            focusable = false

                            // All three pickers run 0 to 59, the hour picker included.
                            onClick = {

                                val view = LayoutInflater.from(context).inflate(R.layout.form_element_duration, null)

                                view.findViewById<NumberPicker>(R.id.hour).minValue = 0
                                view.findViewById<NumberPicker>(R.id.hour).maxValue = 59
                                view.findViewById<NumberPicker>(R.id.minute).minValue = 0
                                view.findViewById<NumberPicker>(R.id.minute).maxValue = 59
                                view.findViewById<NumberPicker>(R.id.second).minValue = 0
                                view.findViewById<NumberPicker>(R.id.second).maxValue = 59

                                // parse
                                val not_number = Regex("[^0-9 ]")
                                value?.let {
                                    // Parses the format written on Done: "1h 5m 30s" loses its
                                    // letters to give "1 5 30", then splits into three parts; any
                                    // other part count leaves all pickers at 0.
                                    val components = not_number.replace(it, "").split(" ")
                                    if(components.count() == 3) {
                                        // The isNotEmpty check comes first because isDigitsOnly
                                        // accepts an empty string, which toInt would reject.
                                        if(components[0].isNotEmpty() && TextUtils.isDigitsOnly(components[0]))
                                            view.findViewById<NumberPicker>(R.id.hour).setValue(components[0].toInt())
                                        if(components[1].isNotEmpty() && TextUtils.isDigitsOnly(components[1]))
                                            view.findViewById<NumberPicker>(R.id.minute).setValue(components[1].toInt())
                                        if(components[2].isNotEmpty() && TextUtils.isDigitsOnly(components[2]))
                                            view.findViewById<NumberPicker>(R.id.second).setValue(components[2].toInt())
                                    }
                                }

                                val dialog = AlertDialog.Builder(context)
                                dialog.setTitle(col.name)
                                dialog.setView(view)
                                dialog.setPositiveButton("Done") { _, _ ->
                                    val selectedTime = String.format("%sh %sm %ss", view.findViewById<NumberPicker>(R.id.hour).value, view.findViewById<NumberPicker>(R.id.minute).value, view.findViewById<NumberPicker>(R.id.second).value)
                                    // Written in the same "Xh Ym Zs" shape the parser above reads,
                                    // so reopening the picker restores these values.
                                    value = selectedTime
                                }
                                dialog.setNeutralButton("Cancel") { _, _ -> }

                                val alertDialog = dialog.create()
                                alertDialog.show()
                            }
                        }
                    }
                    ResultUnitInputType.date -> {
                        Log.i("ResultUnitInputType", "date")
                        date(col.id.toInt()) {
                            title = col.name
                            // If the stored text does not parse, dateValue is left at the
                            // element's default.
                            record?.let { dateValue = it.strServerDate() }

                            required = false
                            enabled = true
                        }
                    }
                }
            }

            // Notes sit second to last, where submitForm reads them by position.
            textArea(FormElement.NOTES.ordinal) {
                title = "Notes"

                val note = savedRecord?.note ?: ""

                value = note

                maxLines = 4

                required = false
                enabled = true
            }

            // Kept as the last element, which submitForm skips.
            button(FormElement.DELETE.ordinal) {
                value = "Delete Result"
                valueTextColor = Color.RED

                // The observer ignores its arguments and asks for confirmation; only the Delete
                // button goes on to deleteRecord.
                valueObservers.add{
                    _, _ ->
                        Log.i("PTD", "Delete")
                        val dialog = AlertDialog.Builder(context)
                        dialog.setTitle("Delete Result?")
                        dialog.setMessage("This will permanently remove the selected result.")
                        dialog.setPositiveButton("Delete") { _, _ ->
                            deleteRecord()
                        }

                        dialog.setNeutralButton("Cancel") { _, _ -> }

                        val alertDialog = dialog.create()
                        alertDialog.show()
                }
            }

        }
    }

    fun deleteRecord() {
        // Whenever the view model invokes this callback, an error dialog appears whose retry calls
        // deleteRecord again; nothing here closes this dialog.
        viewModel.deleteRecord() {
            activity?.let { ErrorDialog.displayError(it, ErrorType.Delete, { this.deleteRecord() }) }
        }
    }

    override fun onStart() {
        super.onStart()

        // Copied to a local val so the null check smart-casts it; the dialog property itself
        // cannot be smart-cast.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }

        this.dialog?.window?.setWindowAnimations(
                R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ResultTrackingEditResultFragment().apply {
            arguments = Bundle()
        }
    }
}
