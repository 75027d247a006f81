/*
 * Shows a full-screen dialog in which a comment is typed and sent for the food diary entry held by
 * the view model that FoodDiaryCoordinator supplies. onCreate picks the theme and the view model,
 * onCreateView inflates the data-bound layout, onActivityCreated wires the views, and onStart
 * stretches the window. The view model must be set in onCreate before onActivityCreated binds it.
 * Edits enable Send only while the text is non-empty. Send hides the keyboard and calls
 * submitForm, which passes the text to saveDrinksComment and then either dismisses the dialog or
 * shows an error dialog whose retry runs submitForm again.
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
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddCommentBinding

import taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksCardAdapter
import taldarel.application.workout.results.add.showKeyboard
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.store.UserPreferences

class FoodDiaryAddCommentFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FoodDiaryAddCommentFragment {
            return FoodDiaryAddCommentFragment().apply {
                // The Bundle stays empty, because the entry and callbacks come from the
                // coordinator's view model, not from arguments.
                arguments = Bundle()
            }
        }
    }

    /**
     * Read from FoodDiaryCoordinator in onCreate rather than built by a ViewModelProvider, so its
     * meal, drink and onDismiss are whatever the coordinator holds at that moment.
     */
    private lateinit var viewModel: FoodDiaryAddCommentViewModel
    private lateinit var binding: FragmentFoodDiaryAddCommentBinding
    private lateinit var savingSpinner: SavingOverlay
    private lateinit var drinkTotals: RecyclerView
    private lateinit var drinksAdapter: FoodDiaryDrinksCardAdapter
    private lateinit var commentDescription: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = FoodDiaryCoordinator.foodDiaryAddCommentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_diary_add_comment, container, false)
        // Lets LiveData fields of the bound view model push their changes into the layout.
        binding.lifecycleOwner = this
        // ADJUST_RESIZE shrinks the layout above the soft keyboard instead of letting the keyboard
        // cover the field and Send.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel

        savingSpinner = requireView().findViewById(R.id.savingOverlay)
        // The overlay starts hidden so it covers nothing until a save begins.
        savingSpinner.visibility = View.INVISIBLE

        // Closing from the toolbar dismisses without saving the typed text.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { dismiss() }

        // Send saves the comment, then closes the dialog.
        requireView().findViewById<Button>(R.id.send).setOnClickListener {
            hideKeyboard(it)
            submitForm()
        }

        val userPrefs = UserPreferences()

        // The trainer's image is cropped to a circle.
        Glide.with(requireView().findViewById<ImageView>(R.id.trainer_thumb))
                .load(userPrefs.selectedTrainer?.trainer_image)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<ImageView>(R.id.trainer_thumb))

        commentDescription = requireView().findViewById(R.id.comment_description)

        // Send follows the field on each edit: deleting the last character leaves s empty and
        // disables it. Nothing here sets its state before the first edit.
        commentDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<Button>(R.id.send).isEnabled = (s != null && s.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The keyboard is requested 500 ms later on the main looper, so the dialog window can
        // appear before the field asks for input.
        Handler(Looper.getMainLooper()).postDelayed({ commentDescription.editText?.showKeyboard() }, 500)

        //Setup Meal
        if(viewModel.meal != null) {//If we have a meal.
            // meal is a val, so the null check above still holds for each !! below.
            requireView().findViewById<TextView>(R.id.food_diary_meal_summary).text = viewModel.meal!!.description
            // Clipping makes the photo follow the outline of the view's background shape.
            requireView().findViewById<ImageView>(R.id.food_diary_meal_thumbnail).clipToOutline = true
            if (viewModel.meal!!.photo_url.isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.food_diary_meal_thumbnail).visibility = View.VISIBLE
                Glide.with(requireView().findViewById<ImageView>(R.id.food_diary_meal_thumbnail))
                        .load(viewModel.meal!!.photo_url)
                        .into(requireView().findViewById(R.id.food_diary_meal_thumbnail))
            } else {
                // With an empty photo_url the thumbnail is GONE, not INVISIBLE, so it takes no
                // space next to the summary.
                requireView().findViewById<ImageView>(R.id.food_diary_meal_thumbnail).visibility = View.GONE
            }
        }

        //Setup Drinks
        drinkTotals = requireView().findViewById(R.id.food_diary_drinks_totals)
        drinksAdapter = FoodDiaryDrinksCardAdapter(this.requireContext())

        // The drink cards scroll sideways in one row.
        drinkTotals.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        drinkTotals.adapter = drinksAdapter
    }

    private fun submitForm() {
        viewModel.saveDrinksComment(commentDescription.editText?.text.toString()) { result ->
            if (result.isSuccess) {
                dismiss()
            } else {
                // If the fragment is no longer attached to an activity, nothing is shown. Retry
                // reads the field again and resends its current text.
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { submitForm() } }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the tapped view's window token, so the keyboard for this dialog's window closes.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, once the dialog window exists, so that it fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

}
