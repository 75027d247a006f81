/*
 * Shows a dish in an expanded bottom sheet where the user picks a serving quantity, with its
 * photo, name and per-item breakdown. onCreateView takes the shared view models from
 * CalorieCounterCoordinator, and onViewCreated wires the views. Every edit of the quantity field
 * runs updateServingCals, which refreshes the calorie label, the submit button and the adapter's
 * scale. Setting the field to the dish's servings at the end of onViewCreated fires that path
 * once, so the first state is built the same way. Submit passes the parsed quantity to the entry
 * form view model and closes; deleteDish asks the dishes view model to delete and offers a retry
 * on failure.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentDishesQuantityDialogBinding

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.OnKeyboardVisibilityListener
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.Dish
import taldarel.shared.helpers.pluralise
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.shared.ui.setSingleTapOnClickListener

/**
 * isUpdatingQuantity only changes the submit button's label.
 */
class CalorieCounterDishServingDialogView(
    private val dish: Dish,
    val isUpdatingQuantity: Boolean
): BottomSheetDialogFragment(), OnKeyboardVisibilityListener {
    private lateinit var image: ImageView
    private lateinit var binding: FragmentDishesQuantityDialogBinding
    private lateinit var foodItems: RecyclerView
    private lateinit var foodItemAdapter: CalorieCounterDishServingFoodItemAdapter
    private lateinit var viewModel: CalorieCounterEntryFormViewModel
    private lateinit var dishesViewModel: CalorieCounterDishesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog uses the view model instances held by the coordinator, so it reads and writes
        // the same state as the rest of the calorie counter screens.
        this.viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
        this.dishesViewModel = CalorieCounterCoordinator.dishesViewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dishes_quantity_dialog, container, false)
        binding.viewModel = this.viewModel
        // With the fragment as lifecycle owner, data-bound expressions in the layout follow
        // LiveData changes while the fragment is active.
        binding.lifecycleOwner = this
        // The sheet resizes above the soft keyboard instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // design_bottom_sheet is the Material container inside the dialog; forcing STATE_EXPANDED
        // shows the whole form at once instead of a peek height.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        val bottomSheetBehaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

        this.image = requireView().findViewById(R.id.dish_image)
        this.image.clipToOutline = true
        if (dish.photo_url != null) {
            Glide.with(this.image)
                .load(dish.photo_url)
                .transform(CenterCrop())
                .into(this.image)
        } else {
            // GONE also frees the image's space, so a dish without a photo shows no empty frame.
            this.image.visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.dish_name).text = dish.dishName

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(this.resources.getColor(R.color.colorSeparatorGrey)))

        this.foodItems = requireView().findViewById(R.id.food_items)
        this.foodItemAdapter = CalorieCounterDishServingFoodItemAdapter(requireContext())
        this.foodItems.layoutManager = LinearLayoutManager(context)
        this.foodItems.adapter = this.foodItemAdapter
        // The adapter gets the dish's items here; updateServingCals later calls update with the
        // ratio of entered to default servings.
        this.foodItemAdapter.update(dish.dish_items)
        this.foodItems.addItemDecoration(dividerItemDecoration)

        val submitBtn = requireView().findViewById<Button>(R.id.item_submit)
        submitBtn.setSingleTapOnClickListener {
            // If the text is empty or doesn't parse (such as "."), the tap does nothing and the
            // dialog stays open.
            requireView().findViewById<TextInputEditText>(R.id.serving_quantity).text?.toString()?.toDoubleOrNull()?.let { quantity ->
                viewModel.addUpdateDish(quantity)
                this.dismiss()
            }
        }

        val closeBtn = requireView().findViewById<ImageButton>(R.id.close)
        closeBtn.setSingleTapOnClickListener {
            this.dismiss()
        }

       // Each edit recomputes the calorie label, the submit button and the per-item amounts;
       // cleared or unreadable text (".") counts as zero.
       requireView().findViewById<TextInputEditText>(R.id.serving_quantity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    updateServingCals(s.toString().toDoubleOrNull() ?: 0.0)
                } else {
                    updateServingCals(0.0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Gaining focus clears the field for fresh input, which runs the watcher with 0 and
        // disables submit; leaving it empty puts back the dish's default servings.
        requireView().findViewById<TextInputEditText>(R.id.serving_quantity).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    (v as TextInputEditText).setText("")
                } else {
                    (v as TextInputEditText).text?.let { text ->
                        if (text.isEmpty()) {
                            v.setText(dish.servings.toString())
                        }
                    }
                }
            }

        // Any editor action clears focus, which can trigger that restore, then hides the keyboard;
        // returning true consumes the action.
        requireView().findViewById<TextInputEditText>(R.id.serving_quantity).setOnEditorActionListener { v, _, _ ->
            v.clearFocus()
            hideKeyboard(v)
            true
        }
        // This is set last, after the listeners are attached and the adapter exists, so the
        // watcher builds the initial label, button state and item amounts.
        requireView().findViewById<TextInputEditText>(R.id.serving_quantity).setText(
            dish.servings.toString()
        )
    }

    /**
     * When the keyboard goes away, clearing focus lets the focus listener refill an empty field.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            requireView().findViewById<TextInputEditText>(R.id.serving_quantity).clearFocus()
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * For a 600-calorie dish of 4 servings and an amount of 2, the label shows 300 Cals and the
     * items are scaled by 0.5.
     */
    private fun updateServingCals(amount: Double) {
        // The displayed calories are the dish total's share for the servings entered.
        this.requireView().findViewById<TextView>(R.id.item_cals).text = "%s Cals".format(
            viewModel.decimalFormatter.format(this.dish.totalCalories * amount / this.dish.servings)
        )
        // The emptiness check reads the button label as it was before this call, because the new
        // label is set on the next statement.
        this.requireView().findViewById<Button>(R.id.item_submit).isEnabled = (
                amount > 0.0) && (
                this.requireView().findViewById<Button>(R.id.item_submit).text.isNotEmpty()
                )
        // amount.toInt() truncates, so 1.5 servings is passed to pluralise as 1.
        this.requireView().findViewById<Button>(R.id.item_submit).text = if (isUpdatingQuantity) "Update serving" else "Add %s serving".format(
            viewModel.decimalFormatter.format(amount)
        ).pluralise(amount.toInt())
        this.foodItemAdapter.update(amount / this.dish.servings)
    }

    /**
     * Only the Delete button runs deleteDish; Cancel simply closes the alert.
     */
    private fun deleteAlertDialog() {
        val builder = AlertDialog.Builder(this.context)
        builder.setTitle("Are you sure?")
        builder.setMessage("Deleting this dish will erase it completely.")
        builder.setPositiveButton("Delete") {_,_ ->
            this.deleteDish()
        }
        builder.setNeutralButton("Cancel") {_,_ ->
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The overlay blocks the sheet while the request runs and is hidden in the callback whatever
     * the outcome. Success closes the dialog; failure shows an ErrorDialog whose retry action
     * calls deleteDish again, repeating the same cycle.
     */
    fun deleteDish() {
        this.requireView().findViewById<SavingOverlay>(R.id.savingOverlay).visibility = View.VISIBLE
        this@CalorieCounterDishServingDialogView.dishesViewModel.deleteDish(
            this@CalorieCounterDishServingDialogView.dish.id
        )  { deleteResult ->
            this.requireView().findViewById<SavingOverlay>(R.id.savingOverlay).visibility = View.GONE
            if (deleteResult.isSuccess) {
                this.dismiss()
            } else {
                ErrorDialog.displayError(this.requireActivity(), ErrorType.Delete) {
                    this.deleteDish()
                }
            }
        }
    }
}
