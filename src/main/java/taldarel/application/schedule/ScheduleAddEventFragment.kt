/*
 * A full-screen dialog collects one event through a kformmaster form and hands it to the
 * schedule's view model. onCreateView builds the toolbar, whose menu triggers save, and the form,
 * whose three elements are told apart by the integer tags in the companion object. save must run
 * after onCreateView, because it reads the form builder and binding set there. It validates, reads
 * each value by tag, shows the loading overlay and calls addEvent with a callback that either
 * closes the dialog or shows an error offering to run save again.
 */
package taldarel.application.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.seldato.kformmaster.helper.FormBuildHelper
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.text
import com.seldato.kformmaster.helper.textArea
import com.seldato.kformmaster.model.FormPickerDateElement
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentScheduleAddEventBinding
import taldarel.coordinators.ScheduleCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The client's own event: a title, a date (the selected one to start with) and a note. Save
 * adds it through the view model and closes; a failed save offers a retry. The default view model
 * lets the system re-create the dialog: the schedule has one, kept by its coordinator.
 */
class ScheduleAddEventFragment(private val viewModel: ScheduleViewModel = ScheduleCoordinator.getScheduleViewModel()) : DialogFragment() {

    private lateinit var binding: FragmentScheduleAddEventBinding
    private lateinit var formBuilder: FormBuildHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleAddEventBinding.inflate(inflater, container, false)
        // Hidden until save sends a request.
        binding.loadingOverlay.visibility = View.GONE
        binding.toolbar.title = "Add Event"
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.inflateMenu(R.menu.save_action)
        // Any item of the menu saves; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { save(); true }
        formBuilder = form(binding.recyclerView) {
            text(TITLE) { title = "Title"; required = true }
            // Starts from the view model's selectedDate, so the event defaults to the day the
            // schedule has selected.
            date(DATE) { title = "Date"; value = viewModel.selectedDate; required = true }
            textArea(NOTE) { title = "Note" }
        }
        return binding.root
    }

    internal fun save() {
        if (!formBuilder.isValidForm) {
            // Each invalid element gets its own message, e.g. an empty Title shows "Title is
            // required", and no request is sent.
            formBuilder.elements.filter { !it.isValid }.forEach { it.error = "${it.title} is required" }
            return
        }
        val title = formBuilder.elements.first { it.tag == TITLE }.valueAsString
        // The date element is cast to read its typed value; the !! relies on the date being
        // required and the form having passed validation.
        val date = (formBuilder.elements.first { it.tag == DATE } as FormPickerDateElement).value!!
        val note = formBuilder.elements.first { it.tag == NOTE }.valueAsString
        binding.loadingOverlay.visibility = View.VISIBLE
        viewModel.addEvent(date, title, note) { result ->
            binding.loadingOverlay.visibility = View.GONE
            // A retry runs save again from the start, so it re-validates and re-reads whatever the
            // form holds at that moment.
            if (result.isSuccess) dismiss() else ErrorDialog.displayError(requireContext(), ErrorType.Saving) { save() }
        }
    }

    companion object {
        /**
         * save finds elements with first { it.tag == ... }, so each tag must stay unique and match
         * the one used when the form is built, or first throws.
         */
        private const val TITLE = 1
        private const val DATE = 2
        private const val NOTE = 3
    }
}
