/*
 * Runs the food search page. It shares the calorie counter entry view model taken from the
 * coordinator and binds it to the layout. Every edit of the search field is passed to
 * searchForFoodItems. Results return to the list through the adapter's "android:items" binding,
 * and tapping a row opens a quantity dialog for that item. The view model must be fetched in
 * onCreate before onCreateView binds it. The list and the search field are wired in
 * onActivityCreated, once the view exists. The search is reset to empty on setup and again after
 * view state is restored.
 */
package taldarel.application.tracking.calorieCounter.meal.item

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterEntryFoodItemBinding

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogFragment
import taldarel.application.workout.results.add.hideKeyboard
import taldarel.application.workout.results.add.showKeyboard
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.FoodItem

class CalorieCounterEntryFoodItemFragment : Fragment() {
    private lateinit var binding: FragmentCalorieCounterEntryFoodItemBinding
    private lateinit var viewModel: CalorieCounterEntryFormViewModel
    private lateinit var foodItemList: RecyclerView
    private lateinit var foodItemAdapter: CalorieCounterEntryFoodItemAdapter
    private lateinit var searchInput: TextInputEditText
    private var quantityDialog: FoodItemQuantityDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the coordinator's single view model, so search state is shared with anything
        // else that reads the same property.
        this.viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calorie_counter_entry_food_item, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, observable values in the layout would not update the bound
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        foodItemList = requireView().findViewById(R.id.food_items)
        val context = requireContext()
        foodItemAdapter = CalorieCounterEntryFoodItemAdapter(context)
        foodItemList.layoutManager = LinearLayoutManager(context)
        foodItemList.adapter = foodItemAdapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ColorDrawable(resources.getColor(R.color.colorSeparatorGrey)))
        foodItemList.addItemDecoration(divider)
        // Tapping a row opens the quantity dialog for that item.
        foodItemAdapter.didSelect = { foodItem: FoodItem -> this.onSelectFoodItem(foodItem) }

        searchInput = requireView().findViewById(R.id.search_input)
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text set in code also reaches this listener, so clearSearch triggers a search
                // here as well.
                viewModel.searchForFoodItems(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )
        requireView().findViewById<ImageButton>(R.id.cancel).setOnClickListener { clearSearch() }
        // The text watcher is already attached at this point, so setText("") in clearSearch can
        // send the empty search more than once.
        clearSearch()
        showKeyboard()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The field may restore earlier text along with the view state, and this resets both the
        // field and the results to an empty search.
        clearSearch()
    }

    private fun clearSearch() {
        searchInput.setText("")
        searchInput.editableText.clear()
        viewModel.searchForFoodItems("")
    }

    override fun onPause() {
        // Dismissing here keeps the dialog from staying open over a paused screen.
        quantityDialog?.dismiss()
        super.onPause()
    }

    private fun onSelectFoodItem(foodItem: FoodItem) {
        // Each tap makes a new dialog and overwrites the reference, so onPause dismisses only the
        // most recent one.
        quantityDialog = FoodItemQuantityDialogFragment(foodItem, false, false)
        // The dialog lives in the activity's fragment manager, not as a child of this fragment.
        quantityDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    fun showKeyboard() {
        // Shows the keyboard for the search field after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // By the time the 500 ms delay ends, the view may already be destroyed, and in that
            // case nothing is done.
            if (view?.findViewById<TextInputEditText>(R.id.search_input) == null) {
                return@postDelayed
            }

            val text = requireView().findViewById<TextInputEditText>(R.id.search_input)
            // Called on the field, so it goes to the imported helper, not this method.
            text.showKeyboard()
        }, 500)
    }

    fun hideKeyboard() {
        // requireView throws if the view does not exist, so this must only be called while the
        // view is alive.
        val text = requireView().findViewById<TextInputEditText>(R.id.search_input)
        text.hideKeyboard()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CalorieCounterEntryFoodItemFragment().apply {
            // The bundle is empty and the fragment reads no arguments.
            arguments = Bundle()
        }
    }
}
