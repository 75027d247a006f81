/*
 * Shows a full-screen dialog where the user writes a day's feedback, or edits an existing one, and
 * sends it. onCreate takes the shared view model from FoodDiaryCoordinator, and onActivityCreated
 * wires up the views. When the view model already holds an entry, onActivityCreated also prefills
 * the text and renames the toolbar. submitForm passes the text to saveFeedbackEntry and waits for
 * its callback. On success it hides the saving overlay and dismisses the dialog. On failure it
 * shows an error dialog whose retry calls submitForm again.
 */
package taldarel.application.tracking.foodDiary.add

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
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import kotlin.jvm.JvmStatic
import taldarel.application.workout.results.add.showKeyboard
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.store.UserPreferences

class FoodDiaryAddFeedbackFragment : DialogFragment() {

    private lateinit var viewModel: FoodDiaryAddFeedbackViewModel
    lateinit var savingSpinner: SavingOverlay
    private lateinit var feedbackDescription: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // The view model is read from the coordinator rather than created here, so its entry, date
        // and onDismiss are whatever the coordinator set up.
        viewModel = FoodDiaryCoordinator.foodDiaryAddFeedbackViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The window resizes its content above the soft keyboard instead of panning it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_food_diary_add_feedback, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savingSpinner = requireView().findViewById(R.id.savingOverlay)
        // The overlay stays hidden until submitForm shows it.
        savingSpinner.visibility = View.INVISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                dismiss()
            }

        requireView().findViewById<Button>(R.id.send)
            .setOnClickListener {
                // The keyboard is closed using the button's window token before the form is sent.
                this.hideKeyboard(it)
                submitForm()
            }


        val userPrefs = UserPreferences()
        // The trainer thumbnail comes from the selected trainer in preferences and is cropped to a
        // circle.
        Glide.with(requireView().findViewById<ImageView>(R.id.trainer_thumb))
            .load(userPrefs.selectedTrainer?.trainer_image)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.trainer_thumb))

        feedbackDescription = requireView().findViewById(R.id.feedback_description)
        feedbackDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Null or empty text disables send. Whitespace-only text is not empty, so it still
                // enables the button.
                requireView().findViewById<Button>(R.id.send).isEnabled =
                    !(editable == null || editable.isEmpty())
            }
        })


        // The keyboard request is posted on the main looper 500 ms later rather than made
        // directly.
        Handler(Looper.getMainLooper()).postDelayed({
            feedbackDescription.editText?.showKeyboard()
        }, 500)

        // In edit mode, setText fires the watcher above, so send is enabled whenever the saved
        // description is non-empty.
        if (viewModel.entry != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title =
                "Edit feedback for the day"
            feedbackDescription.editText?.setText(viewModel.entry?.description ?: "")
        }
    }

    internal fun submitForm() {
        savingSpinner.visibility = View.VISIBLE
        val comment = feedbackDescription.editText?.text.toString()

        viewModel.saveFeedbackEntry(comment) { result ->
            if (result.isSuccess) {
                savingSpinner.visibility = View.INVISIBLE
                dismiss()
            } else {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) {
                    submitForm()
                } }
            }
        }

    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is stretched to match the parent in both directions and given slide
        // animations. This is done in onStart, once the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {

        /**
         * Takes no arguments; all data reaches the fragment through the coordinator's view model.
         */
        @JvmStatic
        fun newInstance() =
            FoodDiaryAddFeedbackFragment().apply { }
    }

}
