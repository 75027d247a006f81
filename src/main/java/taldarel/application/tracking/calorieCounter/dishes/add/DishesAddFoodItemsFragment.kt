/*
 * A full-screen dialog for searching food items and picking one to add to a dish. It takes the
 * shared dishes view model from the coordinator, binds it to the layout, then wires a list adapter
 * and sends each edit of the search field to the view model's search, starting with an empty query
 * and the keyboard shown. Tapping an item opens a quantity dialog whose callback also dismisses
 * this dialog, and onPause closes any quantity dialog still open.
 */
package taldarel.application.tracking.calorieCounter.dishes.add

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentDishesAddFoodItemsBinding

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterEntryFoodItemAdapter
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogFragment
import taldarel.application.workout.results.add.hideKeyboard
import taldarel.application.workout.results.add.showKeyboard
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.FoodItem

class DishesAddFoodItemsFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() =
            DishesAddFoodItemsFragment().apply {
                arguments = Bundle()
            }
    }

    private lateinit var binding: FragmentDishesAddFoodItemsBinding
    private lateinit var viewModel: CalorieCounterDishesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // Assigned here because onCreateView binds it to the layout, and reading this lateinit
        // field before assignment would throw.
        this.viewModel = CalorieCounterCoordinator.dishesViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dishes_add_food_items, container, false)
        binding.viewModel = viewModel
        // Lets LiveData in the binding update the views while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    private lateinit var foodItemList: RecyclerView
    private lateinit var foodItemAdapter: CalorieCounterEntryFoodItemAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by now because onActivityCreated runs after onCreateView has returned
        // it.
        foodItemList = requireView().findViewById<RecyclerView>(R.id.food_items)
        foodItemAdapter = CalorieCounterEntryFoodItemAdapter(requireContext())
        foodItemList.layoutManager = LinearLayoutManager(context)
        foodItemList.adapter = foodItemAdapter
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ColorDrawable(
                resources.getColor(R.color.colorSeparatorGrey)
            )
        )
        foodItemList.addItemDecoration(decoration)
        // Every tap on a row goes to onSelectFoodItem with that row's FoodItem.
        foodItemAdapter.didSelect = { onSelectFoodItem(it) }

        requireView().findViewById<TextInputEditText>(R.id.search_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The whole current text is searched again after each change, not just the edited
                // part.
                viewModel.searchForFoodItems(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<ImageButton>(R.id.cancel).setOnClickListener { clearSearch() }
        // setText("") also fires the text watcher, so the view model gets the empty query once
        // from the watcher and once from clearSearch.
        clearSearch()
        showKeyboard()
        requireView().findViewById<Button>(R.id.cancel_search).setOnClickListener { dismiss() }
    }

    private fun clearSearch() {
        requireView().findViewById<TextInputEditText>(R.id.search_input).setText("")
        viewModel.searchForFoodItems("")
    }

    /**
     * Kept so onPause can dismiss it; it stays null until the first item is selected.
     */
    private var quantityDialog: FoodItemQuantityDialogFragment? = null

    override fun onPause() {
        quantityDialog?.dismiss()
        super.onPause()
    }

    private fun onSelectFoodItem(item: FoodItem) {
        // The callback closes this search dialog as well, so finishing the quantity step returns
        // past both dialogs.
        quantityDialog = FoodItemQuantityDialogFragment(item, false, true) {
            dismiss()
        }
        // Shown through the activity's fragment manager, so it is not a child of this fragment.
        quantityDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }


    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; both dimensions fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showKeyboard() {
        // Delayed so the dialog is shown before the keyboard is requested
        val delayedShowKeyboard = Handler(Looper.getMainLooper())
        // The view is read with a safe call because the fragment may have lost its view within the
        // 500 ms, in which case the keyboard is not shown.
        delayedShowKeyboard.postDelayed({
            val editText = this.view?.findViewById<TextInputEditText>(R.id.search_input)
            editText?.showKeyboard()
        }, 500)
    }

    fun hideKeyboard() {
        // requireView throws if called when the fragment has no view.
        val editText = this.requireView().findViewById<TextInputEditText>(R.id.search_input)
        editText.hideKeyboard()
    }
}
