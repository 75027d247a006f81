/*
 * Shows a full-screen dialog where the user types a comment and sends it to the shared comment
 * view model held by CalorieCounterCoordinator. The save callback either closes the dialog or
 * opens an error dialog whose retry calls submitForm again. onCreateView inflates the binding
 * first. onActivityCreated then wires the toolbar, send button, trainer thumbnail and text
 * watcher, so the lateinit fields can only be used after that point. Subclasses can override
 * submitForm, or change the title and field after calling super.
 */
package taldarel.application.tracking.calorieCounter.list.comment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddFeedbackBinding


import taldarel.application.workout.results.add.showKeyboard
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.store.UserPreferences

/**
 * Full-screen dialog for typing a comment; Send saves it through the coordinator's comment view
 * model.
 */
open class CalorieCounterAddCommentFragment: DialogFragment() {

    protected lateinit var binding: FragmentFoodDiaryAddFeedbackBinding
    lateinit var feedbackDescription: TextInputLayout
    lateinit var savingSpinner: SavingOverlay

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is built with the full-screen
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Resize mode makes the layout shrink to stay above the soft keyboard instead of being
        // covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_diary_add_feedback, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.title = "Add comment"
        savingSpinner = binding.savingOverlay
        // The overlay starts hidden and is shown only while submitForm waits for the save result.
        savingSpinner.visibility = View.INVISIBLE

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.send.setOnClickListener {
            hideKeyboard(it)
            submitForm()
        }

        val userPreferences = UserPreferences()

        Glide.with(binding.trainerThumb)
                .load(userPreferences.selectedTrainer?.trainer_image)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.trainerThumb)

        feedbackDescription = binding.feedbackDescription

        feedbackDescription.editText?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Send is enabled only while the field holds text, so deleting the last
                    // character disables it again.
                    binding.send.isEnabled = !s.isNullOrEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })
        }

        // 500ms delay to show keyboard
        Handler(Looper.getMainLooper()).postDelayed({
            feedbackDescription.editText?.let { it.showKeyboard() }
        }, 500)

    }

    open fun submitForm() {
        savingSpinner.visibility = View.VISIBLE
        // The text is read when Send is pressed and is passed on untrimmed.
        val input = feedbackDescription.editText?.text.toString()

        CalorieCounterCoordinator.calorieCounterCommentViewModel.saveFeedbackEntry(input) { result ->
            if (!isAdded) return@saveFeedbackEntry
            if(result.isSuccess) {
                savingSpinner.visibility = View.INVISIBLE
                dismiss()
            } else {
                // The overlay is hidden before the error dialog appears. The retry action runs
                // submitForm again, which shows the overlay and re-reads the current text.
                savingSpinner.visibility = View.INVISIBLE
                ErrorDialog.displayError(requireActivity(), ErrorType.Saving) {
                    submitForm()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that owns the given view. Flag 0 requests no special
     * hide behaviour.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Hide the keyboard
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart, once the dialog window exists, so the dialog fills
        // the whole screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                CalorieCounterAddCommentFragment().apply {
                    // The arguments bundle is empty because this dialog reads nothing from it.
                    arguments = Bundle()
                }
    }

}
