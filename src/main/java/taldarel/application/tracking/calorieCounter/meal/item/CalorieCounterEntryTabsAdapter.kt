package taldarel.application.tracking.calorieCounter.meal.item

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CalorieCounterEntryTabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Position 0 is food search and any other position is dishes; the same shared instances
        // are returned every time.
        return if (position == 0) foodItems else dishes
    }

    override fun getCount() = 2

    /**
     * Keyboard calls only reach the food search tab.
     */
    fun showKeyboard() = foodItems.showKeyboard()

    fun hideKeyboard() = foodItems.hideKeyboard()
}
