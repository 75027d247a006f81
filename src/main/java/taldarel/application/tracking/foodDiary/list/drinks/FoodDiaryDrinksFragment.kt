/*
 * Shows a full-screen sheet dialog where the drink counts in the food diary are raised, lowered
 * and saved. The view model comes from FoodDiaryCoordinator and is bound to the layout. Its
 * increase and decrease methods go to the list adapter, so taps in the list change the view
 * model's state directly. Save hands the view model a callback: success closes the dialog, and
 * failure shows an error dialog.
 */
package taldarel.application.tracking.foodDiary.list.drinks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryDrinksBinding
import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

class FoodDiaryDrinksFragment : DialogFragment() {

    private lateinit var binding: FragmentFoodDiaryDrinksBinding

    private lateinit var adapter: FoodDiaryDrinksAdapter
    private lateinit var drinkListView: RecyclerView
    private lateinit var viewModel: FoodDiaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the SheetDialog theme would
        // not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_food_diary_drinks,
            container,
            false
        )
        // The view model is read from the coordinator rather than created here, so this fragment
        // works on whatever drink state that object already holds.
        viewModel = FoodDiaryCoordinator.foodDiaryViewModel
        binding.apply {
            // With a lifecycle owner set, the binding can observe LiveData used in the layout;
            // without one those expressions would not refresh.
            lifecycleOwner = this@FoodDiaryDrinksFragment
            viewModel = this@FoodDiaryDrinksFragment.viewModel
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()

        // onActivityCreated runs after onCreateView, so viewModel is already assigned when its
        // method references are taken here.
        adapter = FoodDiaryDrinksAdapter(
            context,
            viewModel::increaseDrink,
            viewModel::decreaseDrink
        )
        drinkListView = requireView().findViewById(R.id.food_diary_drinks_list_view)
        drinkListView.layoutManager = LinearLayoutManager(getContext())
        drinkListView.adapter = adapter

        val saveButton = requireView().findViewById<Button>(R.id.food_diary_drinks_button)
        saveButton.setOnClickListener {
            saveDrinks()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                dismiss()
            }
        // Returning true marks any menu item click as handled, with no other action.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            true
        }
    }

    fun saveDrinks() {
        viewModel.saveDrinks {
            // it is the Result of the save.
            if (it.isSuccess) {
                dismiss()
            } else {
                // Offer a retry of the save from the error dialog
                ErrorDialog.displayError(
                    requireActivity(),
                    ErrorType.Saving,
                    ::saveDrinks
                )
            }
        }
    }

    /**
     * Closing, with or without Save, shows the day's saved counts again: unsaved + and − go.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setDrinks(viewModel.getDrinksForCurrentDate())
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        // The dialog's window exists by onStart, so the size set here replaces the default and
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setWindowAnimations(
            R.style.AppTheme_Slide
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): FoodDiaryDrinksFragment {
            val fragment = FoodDiaryDrinksFragment()
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle().apply {

            }
            fragment.arguments = args
            return fragment
        }
    }
}
