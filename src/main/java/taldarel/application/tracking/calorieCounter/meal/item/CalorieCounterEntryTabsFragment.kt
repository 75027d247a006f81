/*
 * Shows a full-screen dialog with two tabs backed by a ViewPager, whose pages come from
 * CalorieCounterEntryTabsAdapter through this fragment's child fragment manager. Each page change
 * tells the adapter to show the keyboard on the first page and hide it on any other. The toolbar
 * title comes from the shared entry view model's title, read once when the activity is created,
 * and the toolbar's navigation button dismisses the dialog.
 */
package taldarel.application.tracking.calorieCounter.meal.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taldarel.ptd.R
import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.coordinators.CalorieCounterCoordinator

class CalorieCounterEntryTabsFragment : DialogFragment() {

    private lateinit var adapter: CalorieCounterEntryTabsAdapter
    private lateinit var pager: ViewPager
    private lateinit var viewModel: CalorieCounterEntryFormViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set in onCreate, before the dialog is built, so the full-screen theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        // Taken from the coordinator rather than a ViewModelProvider, so this dialog reads
        // whatever state the coordinator holds when the fragment is created.
        viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calorie_counter_entry_tabs, container, false)
        // childFragmentManager makes the page fragments belong to this dialog rather than to the
        // activity.
        adapter = CalorieCounterEntryTabsAdapter(childFragmentManager)

        pager = view.findViewById(R.id.mealViewPager)
        pager.adapter = adapter


        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
               // Page 0 is the tab given the food search icon below.
               if (position==0) {
                    adapter.showKeyboard()
                } else {
                   adapter.hideKeyboard()
               }
            }
        })

        // setupWithViewPager rebuilds the tabs from the adapter, so the icons can only be set
        // after it; getTabAt gives null when the adapter has fewer pages.
        with (view.findViewById<TabLayout>(R.id.mealTabs)) {
            setupWithViewPager(pager)

            this.getTabAt(0)?.setIcon(R.drawable.icon_food_search)
            this.getTabAt(1)?.setIcon(R.drawable.icon_dishes)
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        // If the title has no value yet, %s formats it as "null".
        toolbar.title = String.format("Add to %s", viewModel.title.value)
        view!!.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                this.dismiss()
            }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The dialog window would otherwise wrap its content. This runs in onStart because the
            // window only exists once the dialog has been created.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CalorieCounterEntryTabsFragment().apply {
            // Passes an empty Bundle so that arguments is non-null, although nothing is put in it.
            arguments = Bundle()
        }
    }
}
