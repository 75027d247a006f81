package taldarel.application.tracking.calorieCounter.meal.item

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesFragment

class CalorieCounterEntryTabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    // Each adapter has its own pages, as a fragment belongs to one fragment manager only.
    private var foodItems = CalorieCounterEntryFoodItemFragment()
    private val dishes = CalorieCounterDishesFragment()

    override fun getItem(position: Int): Fragment {
        // Position 0 is food search and any other position is dishes.
        return if (position == 0) foodItems else dishes
    }

    // After a configuration change the pager shows the search page that the system re-created,
    // so the keyboard calls below follow the page that is shown.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { if (position == 0) foodItems = it as CalorieCounterEntryFoodItemFragment }

    override fun getCount() = 2

    /**
     * Keyboard calls only reach the food search tab.
     */
    fun showKeyboard() = foodItems.showKeyboard()

    fun hideKeyboard() = foodItems.hideKeyboard()
}
