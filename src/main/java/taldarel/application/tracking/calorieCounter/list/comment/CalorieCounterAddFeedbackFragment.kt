package taldarel.application.tracking.calorieCounter.list.comment

import android.os.Bundle
import android.view.View

import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

class CalorieCounterAddFeedbackFragment : CalorieCounterAddCommentFragment() {

    lateinit var viewModel: CalorieCounterAddCommentViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The coordinator must hold the view model before this fragment's activity is created.
        viewModel = CalorieCounterCoordinator.calorieCounterCommentViewModel
        binding.toolbar.title = if(viewModel.entry == null) "Add feedback" else "Edit feedback"

        // setText also fires the text watcher, so a non-empty existing description enables send.
        feedbackDescription.editText?.setText(viewModel.entry?.description ?: "")

    }

    override fun submitForm() {
        savingSpinner.visibility = View.VISIBLE
        // If editText is null, toString gives the literal text "null".
        val input = feedbackDescription.editText?.text.toString()

        viewModel.saveFeedbackEntry(input) { result ->
            if(result.isSuccess) {
                savingSpinner.visibility = View.INVISIBLE
                dismiss()
            } else {
                ErrorDialog.displayError(requireActivity(), ErrorType.Saving) {
                    // Retry resubmits whatever the field holds at that moment.
                    submitForm()
                }
            }
        }

    }
}
