/*
 * Reuses the comment dialog for feedback. It reads the coordinator's shared view model to title
 * the toolbar "Add" or "Edit" and to prefill the field with the entry's description.
 */
package taldarel.application.tracking.calorieCounter.list.comment

import android.os.Bundle

import taldarel.coordinators.CalorieCounterCoordinator

class CalorieCounterAddFeedbackFragment : CalorieCounterAddCommentFragment() {

    lateinit var viewModel: CalorieCounterAddCommentViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = CalorieCounterCoordinator.calorieCounterCommentViewModel
        // This runs after super, so it replaces the parent's "Add comment" title.
        binding.toolbar.title = if(viewModel.entry == null) "Add feedback" else "Edit feedback"

        feedbackDescription.editText?.setText(viewModel.entry?.description ?: "")

    }

}
