/*
 * Implementations show screens in the activity last passed, so update must follow every recreation
 * of the activity.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity

/**
 * A section of the app that shows its screens in the given activity: started when the section is
 * first shown, updated with the new activity after recreation.
 */
interface Coordinator {
    fun start(activity: FragmentActivity)
    fun update(activity: FragmentActivity)
}
