/*
 * Shows a full-screen dialog with a form for entering one result set, and saves it through the
 * shared tracking view model. The form is built from the view model's sorted columns, with a date
 * field first, one field per column in the middle, and a notes area last. When the toolbar's save
 * item is tapped, the form is validated and its elements are read back by position into a
 * ResultRecord of set records. That record goes to viewModel.saveRecord, and a failure shows an
 * error dialog. The dialog is closed through the handler given to setSaveComplete.
 */
package taldarel.application.tracking.resultsTracking.addEdit

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentResultTrackingAddResultBinding
import com.seldato.kformmaster.helper.FormBuildHelper
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.number
import com.seldato.kformmaster.helper.text
import com.seldato.kformmaster.helper.textArea
import com.seldato.kformmaster.model.BaseFormElement

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import taldarel.coordinators.TrackingCoordinator
import taldarel.model.ResultRecord
import taldarel.model.ResultSetRecord
import taldarel.model.ResultUnitInputType
import taldarel.shared.helpers.serverDateTime
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The dialog fragment whose lifecycle callbacks run in order: onCreate picks the style and view
 * model, onCreateView builds the form, onActivityCreated wires the toolbar, and onStart sizes the
 * window.
 */
@Suppress("UNREACHABLE_CODE")
class ResultTrackingAddResultFragment: DialogFragment() {
    private lateinit var binding: FragmentResultTrackingAddResultBinding
    /**
     * Assigned only in setupForm, which runs from onCreateView, so validate or submitForm called
     * before the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var formBuilder: FormBuildHelper
    private lateinit var viewModel: ResultTrackingAddResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the full-screen theme takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // The view model is shared through TrackingCoordinator rather than created per fragment,
        // and it must be set before onCreateView, which binds it and reads its item to build the
        // form.
        viewModel = TrackingCoordinator.resultsTrackingAddResultViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_result_tracking_add_result,
                container,
                false
        )
        binding.viewModel = viewModel
        // A lifecycle owner is set so that LiveData used in the layout's binding expressions
        // updates the view.
        binding.lifecycleOwner = this
        val view = binding.root
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        setupForm(recycler)

        // The window resizes when the keyboard opens, so the lower fields stay reachable. If there
        // is no dialog or window, the call does nothing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.save_action)
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            submitForm()
            true
        }
        // The closure calls onDismiss on the view model before closing the fragment.
        viewModel.setSaveComplete {
            viewModel.onDismiss()
            dismiss()
        }
    }

    /**
     * When the form is invalid, each element that fails its own check gets the same error text.
     * The result is the form builder's validity flag, read again after the errors are set.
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
    /**
     * Only the ordinals are used: Date is 0 and Notes is 1, and they serve as the form tags of the
     * first and last elements.
     */
    private enum class Tag {
        Date,
        Notes
    }
    private fun submitForm() {
        if (validate()) {

            // A default value only, because element 0 is always the date field and overwrites it
            // in the loop.
            var dateTime = Date().serverDateTime()
            var notes = ""
            val formData = mutableListOf<ResultSetRecord>()

            formBuilder.elements.forEachIndexed { index, it ->
                // The Date field is always first and the Notes field always last, as setupForm
                // adds them. Position is used rather than the tag, since a column id may equal
                // the ordinal of a Tag.
                if (index == 0) {
                    dateTime = it.valueAsString

                } else if (index == formBuilder.elements.count() - 1) {
                    notes = it.valueAsString
                } else {
                    // Each middle element becomes one set record keyed by its tag, which is the
                    // column id. For example, with columns 7 and 9 the elements are [date, 7, 9,
                    // notes], and indices 1 and 2 give records with ids "7" and "9". With no
                    // columns there are only two elements, and formData stays empty.
                    formData.add(
                        ResultSetRecord(
                            null,
                            it.tag.toString(),
                            it.valueAsString,
                            null
                        )
                    )

                }

            }
            val packaged = ResultRecord(
                    dateTime,
                    notes,
                    null,
                    formData,
                    null
            )
            // This callback handles only failure. On success nothing is done here.
            viewModel.saveRecord(packaged) { result ->
                if (result.isFailure) {
                    // The error dialog is shown only while the fragment is attached to an
                    // activity. The lambda passed to it shows a toast.
                    activity?.let { ErrorDialog.displayError(it, ErrorType.Loading, {
                        Toast.makeText(requireContext(), "Failed to save records, please try again.", Toast.LENGTH_LONG)
                                .show()
                    }) }
                }
            }

        }
    }

    private fun setupForm(recycler: RecyclerView) {
        formBuilder = form(recycler) {

            date(ResultTrackingAddResultFragment.Tag.Date.ordinal) {
                title = "Date"
                // Today by default, sent in the server's format as the edit screen shows it, so the
                // saved set can be found again by that date when it is edited.
                dateValue = Date()
                // This sets how the chosen date is written into the field, which is the text that
                // submitForm reads back as dateTime.
                dateFormat = SimpleDateFormat("E d MMM yy", Locale.US)
                required = false
                enabled = true
            }

            // Each column's unitType selects the widget, and the column id becomes the element tag
            // that submitForm sends back as the record key.
            val columns = viewModel.item.columnsSorted
            for (column in columns) {
                when (column.unitType) {
                    ResultUnitInputType.int -> {
                        Log.i("ResultUnitInputType", "int")
                        number(column.id.toInt()) {
                            title = column.name
                            value = ""
                            numbersOnly = true
                            required = false
                            enabled = true
                        }
                    }
                    ResultUnitInputType.decimal -> {
                        Log.i("ResultUnitInputType", "decimal")
                        number(column.id.toInt()) {
                            title = column.name
                            value = ""
                            required = false
                            enabled = true
                            // Listen to value change
                            valueObservers.add { value: String?, element: BaseFormElement<String> ->
                                if (value != null) {
                                    // Replace a decimal comma with a dot and keep the cursor at the end
                                    if (value.contains(",")) {
                                        // Replacing "," with "." keeps the length the same, so
                                        // value.length below still points to the end of the text.
                                        element.value = value.replace(",", ".")
                                        val editText: EditText = element.editView as EditText
                                        editText.setSelection(value.length)
                                    }

                                }
                            }
                        }
                    }
                    ResultUnitInputType.string -> {
                        Log.i("ResultUnitInputType", "string")
                        text(column.id.toInt()) {
                            title = column.name
                            value = ""
                            required = false
                            enabled = true
                            maxLines = 1
                        }
                    }
                    ResultUnitInputType.time -> {
                        Log.i("ResultUnitInputType", "time")
                        text(column.id.toInt()) {
                            title = column.name
                            value = ""
                            required = false
                            enabled = true
                            // The field cannot take focus, so typing is blocked, and the value is
                            // set only through the picker dialog below.
                            focusable = false
                            onClick = {
                                val mDialogView = LayoutInflater.from(context).inflate(R.layout.form_element_duration, null)
                                // Initialize the custom number picker
                                mDialogView.findViewById<NumberPicker>(R.id.hour).minValue = 0
                                mDialogView.findViewById<NumberPicker>(R.id.hour).maxValue = 59
                                mDialogView.findViewById<NumberPicker>(R.id.minute).minValue = 0
                                mDialogView.findViewById<NumberPicker>(R.id.minute).maxValue = 59
                                mDialogView.findViewById<NumberPicker>(R.id.second).minValue = 0
                                mDialogView.findViewById<NumberPicker>(R.id.second).maxValue = 59
                                val digitsOnly = Regex("""[^0-9 ]""")
                                digitsOnly.replace(value ?: "", "").split(" ").let {
                                    if (it.count() == 3) {
                                        if (it[0].isNotEmpty() && TextUtils.isDigitsOnly(it[0]))
                                            mDialogView.findViewById<NumberPicker>(R.id.hour).value = it[0].toInt()
                                        if (it[1].isNotEmpty() && TextUtils.isDigitsOnly(it[1]))
                                            mDialogView.findViewById<NumberPicker>(R.id.minute).value = it[1].toInt()
                                        if (it[2].isNotEmpty() && TextUtils.isDigitsOnly(it[2]))
                                            mDialogView.findViewById<NumberPicker>(R.id.second).value = it[2].toInt()
                                    }
                                }
                                val mBuilder = AlertDialog.Builder(context)
                                        .setTitle(column.name)
                                        .setView(mDialogView)
                                        .setPositiveButton("Done") { dialog, which ->
                                            value = String.format("%sh %sm %ss", mDialogView.findViewById<NumberPicker>(R.id.hour).value, mDialogView.findViewById<NumberPicker>(R.id.minute).value, mDialogView.findViewById<NumberPicker>(R.id.second).value)
                                        }
                                        .setNeutralButton("Cancel") { dialog, which ->
                                            // Do nothing if user press cancel
                                        }
                                val mAlertDialog = mBuilder.create()
                                mAlertDialog.show()
                            }
                        }
                    }
                    ResultUnitInputType.date -> {
                        Log.i("ResultUnitInputType", "date")
                        // No initial date is set, unlike the leading date field.
                        date(column.id.toInt()) {
                            title = column.name
                            required = false
                            enabled = true
                        }
                    }
                }
            }

            // The form is added last so that submitForm can take the final element as notes.
            textArea(ResultTrackingAddResultFragment.Tag.Notes.ordinal) {
                title = "Notes"
                value = ""
                maxLines = 4
                required = false
                enabled = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Together with the full-screen style set in onCreate, this makes the dialog window fill
        // the screen each time the fragment starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ResultTrackingAddResultFragment().apply {
            // An empty argument bundle is attached, because the fragment gets all of its data from
            // the shared view model.
            arguments = Bundle()
        }
    }
}
