/*
 * Shows a full-screen dialog that lists dishes from a shared view model and lets the user add,
 * edit or delete them. The view model is taken from the coordinator in onCreate and bound to the
 * layout in onCreateView. onActivityCreated then wires the list adapter's callbacks, the toolbar
 * and the buttons, and starts the first fetch. A delete first goes through a confirmation dialog.
 * deleteDish then shows the saving overlay until the view model's callback reports a result, and
 * offers a retry on failure.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentDishesManagementBinding
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.Dish
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.shared.ui.setSingleTapOnClickListener

class DishesManagementFragment : DialogFragment() {

    private lateinit var binding: FragmentDishesManagementBinding
    /**
     * Assigned in onCreate, so it is ready before onCreateView hands it to the binding.
     */
    internal lateinit var viewModel: CalorieCounterDishesViewModel
    private lateinit var dishes: RecyclerView
    private lateinit var adapter: DishesManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the full-screen theme
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = CalorieCounterCoordinator.dishesViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dishes_management, container,
            false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dishes = requireView().findViewById(R.id.dishes_list)
        val ctx = requireContext()
        adapter = DishesManagementAdapter(ctx)
        dishes.layoutManager = LinearLayoutManager(ctx)
        dishes.adapter = adapter

        // Edit goes straight to the view model, while delete asks for confirmation first.
        adapter.didSelectEdit = { onEditDish(it) }
        adapter.didSelectDelete = { deleteAlertDialog(it) }
        val dividerItemDecoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
        val divider = resources.getColor(R.color.colorSeparatorGrey)
        dividerItemDecoration.setDrawable(ColorDrawable(divider))
        dishes.addItemDecoration(dividerItemDecoration)

        val addNewDish = requireView().findViewById<LinearLayout>(R.id.add_new_dish)
        addNewDish.setSingleTapOnClickListener { viewModel.displayAddDish() }

        val about = requireView().findViewById<Button>(R.id.dishes_about)
        about.setSingleTapOnClickListener {
            val navController = findNavController()
            navController.navigate(R.id.CalorieCounterDishesOnboardingFragment)
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { dismiss() }

        viewModel.apply {
            // Assigned before fetchDishes so that a failure in the first fetch already has a
            // handler. Its retry simply fetches again, and it does nothing while the fragment has
            // no activity.
            displayLoadingError = {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchDishes() } }
            }
            fetchDishes()
        }

        val savingOverlay = requireView().findViewById<SavingOverlay>(R.id.savingOverlay)

        // The overlay starts hidden, and only deleteDish shows it.
        savingOverlay.visibility = GONE
    }

    private fun onEditDish(dish: Dish) {
        viewModel.displayEditDish(dish)
    }

    private fun deleteAlertDialog(dish: Dish) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Are you sure?")
        dialogBuilder.setMessage("Deleting this dish will erase it completely.")
        dialogBuilder.setPositiveButton("Delete") { _, _ -> deleteDish(dish) }
        // The empty listener just closes the dialog, so Cancel leaves the dish untouched.
        dialogBuilder.setNeutralButton("Cancel") { _, _ -> }
        val delete = dialogBuilder.create()
        delete.show()
    }

    internal fun deleteDish(dish: Dish) {
        val savingOverlay = requireView().findViewById<SavingOverlay>(R.id.savingOverlay)
        savingOverlay.visibility = VISIBLE
        // The callback can arrive after the view is gone. In that case it returns without touching
        // the UI, which also skips the error dialog. Otherwise it hides the overlay again, looking
        // it up from the current root.
        viewModel.deleteDish(dish.id) { result ->
            val root = view ?: return@deleteDish
            root.findViewById<SavingOverlay>(R.id.savingOverlay).visibility = GONE
            if (result.isFailure) {
                // Offer a retry that repeats the deletion
                ErrorDialog.displayError(requireActivity(), ErrorType.Delete) { deleteDish(dish) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. MATCH_PARENT on both axes
        // makes it fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DishesManagementFragment().apply {
                // The fragment is created with an empty arguments bundle.
                arguments = Bundle()
            }
    }
}
