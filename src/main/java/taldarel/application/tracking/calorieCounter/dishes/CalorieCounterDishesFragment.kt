/*
 * Displays the calorie counter's dish list and lets the user pick a dish and open a serving dialog
 * for it. onCreate takes both view models from the coordinator, and onCreateView binds
 * dishesViewModel into the layout. onActivityCreated then builds the list, routes a selection to
 * the entry-form view model and the dialog, and starts the first fetch. A loading failure shows an
 * error dialog whose retry calls fetchDishes again, and any open serving dialog is dismissed on
 * pause.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterDishesBinding

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.Dish
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.setSingleTapOnClickListener

class CalorieCounterDishesFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): CalorieCounterDishesFragment =
            CalorieCounterDishesFragment().apply {
                // The bundle is left empty, so the fragment reads no arguments.
                arguments = Bundle().apply {
                }
            }
    }

    private lateinit var dishes: RecyclerView
    private lateinit var binding: FragmentCalorieCounterDishesBinding
    private lateinit var adapter: CalorieCounterDishesAdapter
    private lateinit var viewModel: CalorieCounterEntryFormViewModel
    internal lateinit var dishesViewModel: CalorieCounterDishesViewModel
    private var servingDialog: CalorieCounterDishServingDialogView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are taken from the coordinator rather than created here; they must be set before
        // onCreateView, which binds dishesViewModel.
        viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
        dishesViewModel = CalorieCounterCoordinator.dishesViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_calorie_counter_dishes,
            container,
            false
        )
        return binding.apply {
            viewModel = dishesViewModel
            // A lifecycle owner lets binding expressions that observe LiveData refresh while this
            // fragment is active.
            lifecycleOwner = this@CalorieCounterDishesFragment
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dishes = requireView().findViewById(R.id.dishes_list)
        // bindItems casts whatever adapter the RecyclerView holds, so the adapter is attached here
        // before fetched dishes are applied through the binding.
        adapter = CalorieCounterDishesAdapter(context = requireContext())
        dishes.layoutManager = LinearLayoutManager(context)
        dishes.adapter = adapter
        // The entry-form view model receives the dish first, and only then does the serving dialog
        // open.
        adapter.didSelect = { dish ->
            viewModel.setDish(dish)
            onSelectDish(dish)
        }

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ColorDrawable(resources.getColor(R.color.colorSeparatorGrey)))
        dishes.addItemDecoration(divider)

        val aboutButton = requireView().findViewById<Button>(R.id.dishes_about)
        aboutButton.setSingleTapOnClickListener {
            findNavController().navigate(R.id.CalorieCounterDishesOnboardingFragment)
        }

        // The retry closure calls fetchDishes again, so each failure can raise a new error dialog;
        // if the fragment has no activity, no dialog is shown.
        dishesViewModel.displayLoadingError = {
            activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) {
                dishesViewModel.fetchDishes()
            } }
        }

        // This initial load runs each time onActivityCreated runs, including after the activity is
        // recreated.
        dishesViewModel.fetchDishes()
    }

    override fun onPause() {
        // This dismisses the most recently opened serving dialog, so it does not stay on screen
        // after the fragment is left.
        servingDialog?.dismiss()
        super.onPause()
    }

    private fun onSelectDish(item: Dish ) {
        val dialog = CalorieCounterDishServingDialogView(item, false)
        servingDialog = dialog
        // Each tap creates a new dialog and overwrites servingDialog, so onPause reaches only the
        // latest one; it is shown on the activity's fragment manager with the tag "dialog".
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }
}
