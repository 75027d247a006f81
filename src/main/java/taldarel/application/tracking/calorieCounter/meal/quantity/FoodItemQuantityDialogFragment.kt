/*
 * A dialog that sets how much of one food item goes into a meal or dish. When the view is made, it
 * starts loading the item's detail. Until that arrives, detail is null, and unit choice,
 * recomputation and submit all do nothing. The quantity field and the unit menu each call update,
 * which recomputes grams and calories from the loaded detail and enables submit only for a
 * positive amount. Submit and the breakdown button both go through the coordinator's dishes or
 * meal view model, chosen by isDish, so the two paths must stay paired.
 */
package taldarel.application.tracking.calorieCounter.meal.quantity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodItemQuantityDialogBinding

import java.text.DecimalFormat

import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.FoodItem
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.setSingleTapOnClickListener

/**
 * Picks how much of a food item goes into the meal (isDish false) or the dish being edited (isDish
 * true): loads the item's Nutritionix detail, then takes a quantity and a unit (its serving unit or
 * one of its alternative measures) and shows the grams and calories they come to. Submit adds the
 * item, or updates it when isUpdating, and calls onComplete. Holding constructor arguments, it
 * can't be recreated, so callers dismiss it when they pause.
 */
class FoodItemQuantityDialogFragment(
    private val foodItem: FoodItem,
    private val isUpdating: Boolean,
    private val isDish: Boolean,
    private val onComplete: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var binding: FragmentFoodItemQuantityDialogBinding
    private lateinit var viewModel: FoodItemQuantityDialogViewModel
    /**
     * The loaded item detail, used by every calculation. It stays null until load succeeds.
     */
    private var detail: FoodItem? = null
    /**
     * Keeps at most two decimals with thousands grouping, e.g. 1234.5 shows as "1,234.5".
     */
    private val formatter = DecimalFormat("#,###.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As wide as the screen, so its fields and the food's whole name show.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the unit and serving state live only as long as this dialog.
        viewModel = ViewModelProvider(this)[FoodItemQuantityDialogViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_item_quantity_dialog, container, false)
        binding.viewModel = viewModel
        // Needed so the layout follows the view model's LiveData, such as the loading and quantity
        // visibilities.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.foodItemName.text = foodItem.name.replaceFirstChar { it.titlecase() }
        Glide.with(binding.foodItemImage).load(foodItem.photo_thumb_url).placeholder(R.drawable.icon_food_placeholder).into(binding.foodItemImage)
        binding.itemSubmit.text = if (isUpdating) "Update" else "Add"
        // Stays disabled until update runs with loaded detail and a positive amount.
        binding.itemSubmit.isEnabled = false

        // Updating starts from the amount and unit already in the meal or dish.
        if (isUpdating) {
            val existing = if (isDish) CalorieCounterCoordinator.dishesViewModel.selectedFoodItemModel()
                else CalorieCounterCoordinator.calorieCounterEntryViewModel.selectedFoodItemModel()
            existing?.let {
                viewModel.setSelectedFoodItemUnit(it.unit)
                binding.quantity.setText(formatter.format(it.amount).replace(",", ""))
            }
        }

        // Every edit recomputes. While detail is still loading, update returns at once.
        binding.quantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = update()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Not focusable, so a tap opens the unit menu instead of a keyboard.
        binding.servingWeightGrams.isFocusable = false
        binding.servingWeightGrams.setOnClickListener { chooseUnit(it) }
        binding.close.setSingleTapOnClickListener { dismiss() }
        binding.itemInfo.setSingleTapOnClickListener {
            // The meal's flag means "from the summary", the dishes' "from the search".
            if (isDish) CalorieCounterCoordinator.dishesViewModel.foodItemBreakdown(!isUpdating)
            else CalorieCounterCoordinator.calorieCounterEntryViewModel.foodItemBreakdown(isUpdating)
        }
        binding.itemSubmit.setSingleTapOnClickListener { submit() }
        // Called last, once the views and listeners are ready for the result to fill.
        load()
    }

    private fun load() {
        // Checks isAdded first, so a result that arrives after the dialog is gone touches neither
        // the binding nor the context.
        viewModel.loadFoodItemDetail(foodItem) { result ->
            if (!isAdded) return@loadFoodItemDetail
            result.onSuccess { item ->
                detail = item
                // Shares the detailed item with the chosen view model before the user can submit
                // or open the breakdown.
                if (isDish) CalorieCounterCoordinator.dishesViewModel.setFoodItem(item)
                else CalorieCounterCoordinator.calorieCounterEntryViewModel.setFoodItem(item)
                // Only an empty field gets the item's serving quantity, so an update keeps its
                // existing amount.
                if (binding.quantity.text.isNullOrEmpty()) binding.quantity.setText(formatter.format(item.serving_qty))
                viewModel.displayFoodItemLoading.value = View.GONE
                viewModel.displayFoodItemQuantity.value = View.VISIBLE
                // Called directly because, when the field already held text, setText didn't run
                // and the watcher didn't fire.
                update()
            }.onFailure {
                // The error dialog's retry calls load again, and can repeat until a load succeeds.
                ErrorDialog.displayError(requireContext(), ErrorType.Loading) { load() }
            }
        }
    }

    /** The units offered: the item's serving unit, then its alternative measures. */
    private fun units(item: FoodItem): List<String> =
        (listOf(item.serving_unit) + (item.alt_measures?.map { it.measure } ?: listOf())).distinct()

    /**
     * Uses the quantity of the alternative measure named unit, or serving_qty when there are no
     * measures or none matches.
     */
    private fun servingQty(item: FoodItem, unit: String): Double =
        item.alt_measures?.firstOrNull { it.measure == unit }?.qty ?: item.serving_qty

    private fun chooseUnit(anchor: View) {
        // No menu can open before the detail has loaded.
        val item = detail ?: return
        val popup = PopupMenu(requireContext(), anchor)
        val units = units(item)
        // Each menu item's id is its index, so the click handler can map it back to the unit.
        units.forEachIndexed { index, unit -> popup.menu.add(0, index, index, unit) }
        popup.setOnMenuItemClickListener { menuItem ->
            viewModel.selectedServingUnit = menuItem.itemId
            viewModel.setSelectedFoodItemUnit(units[menuItem.itemId])
            update()
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }

    /** Recomputes the unit, grams and calories shown, and enables submit for a positive amount. */
    private fun update() {
        val item = detail ?: return
        val unit = viewModel.getMeasureUnit()
        // Empty or unparsable text counts as 0, which disables submit.
        val amount = binding.quantity.text?.toString()?.toDoubleOrNull() ?: 0.0
        val model = FoodDiaryFoodItemViewModel(item, amount, unit, servingQty(item, unit))
        viewModel.selectedFoodItemServingQty = model.servingQty
        // Grams are the amount times one unit's weight, e.g. 2 of a 150 g unit gives 300 g.
        viewModel.selectedServingWeight = amount * item.singleServingWeightGrams(unit)
        binding.servingWeightGrams.setText(unit)
        binding.itemGrams.helperText = "${formatter.format(viewModel.selectedServingWeight)} g"
        // Calories are shown rounded to a whole number.
        binding.itemCals.text = "${DecimalFormat("#,###").format(model.getCalories())} Cals"
        binding.itemSubmit.isEnabled = amount > 0.0
    }

    private fun submit() {
        val item = detail ?: return
        // Unparsable text submits nothing, and the dialog stays open.
        val amount = binding.quantity.text?.toString()?.toDoubleOrNull() ?: return
        val unit = viewModel.getMeasureUnit()
        if (isDish) CalorieCounterCoordinator.dishesViewModel.addUpdateFoodItem(amount, unit, servingQty(item, unit))
        else CalorieCounterCoordinator.calorieCounterEntryViewModel.addUpdateFoodItem(amount, unit, servingQty(item, unit))
        // The dialog is dismissed before onComplete runs, so the callback sees it already closing.
        dismiss()
        onComplete?.invoke()
    }
}
