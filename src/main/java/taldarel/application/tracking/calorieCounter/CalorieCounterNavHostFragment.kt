/*
 * Inflates the layout that holds the calorie counter's navigation host; all navigation then
 * happens inside that graph.
 */
package taldarel.application.tracking.calorieCounter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taldarel.ptd.databinding.FragmentCalorieCounterNavHostBinding

/**
 * Hosts the calorie counter's navigation graph (R.navigation.calorie_counter_navigation), whose
 * start is the day list; CalorieCounterCoordinator navigates inside it by action ids.
 */
class CalorieCounterNavHostFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCalorieCounterNavHostBinding.inflate(inflater, container, false).root

    companion object {
        /**
         * Takes no arguments, and every call returns a new fragment.
         */
        @JvmStatic
        fun newInstance(): CalorieCounterNavHostFragment? = CalorieCounterNavHostFragment()
    }
}
