/*
 * Checks two things about ScheduleCoordinator: it returns the same view model on repeated calls,
 * and picking a workout from the schedule sends one "didSelectWorkout" local broadcast carrying
 * the event as "eventData". The receiver is registered before the selection and the looper is
 * idled after it, because local broadcasts are delivered on the main thread.
 */
package taldarel.coordinators

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taldarel.model.ScheduleEvent
import taldarel.model.Workout

@RunWith(RobolectricTestRunner::class)
class ScheduleCoordinatorTest {
    @Test
    fun aWorkoutPickedFromTheScheduleGoesToTheWorkoutScreenWithItsEvent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ScheduleCoordinator.update(activity)
        val vm = ScheduleCoordinator.getScheduleViewModel()
        assertSame(vm, ScheduleCoordinator.getScheduleViewModel())
        val sent = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { sent += intent }
        }, IntentFilter("didSelectWorkout"))

        val event = ScheduleEvent(1, "Leg day", "Mon Jan 11 2027 7:00:00 AM", "program", null, null, null)
        vm.didSelectWorkout(Workout(1, "Legs", null, listOf()), event)
        // Without idling, the broadcast would still be queued and sent would be empty.
        shadowOf(Looper.getMainLooper()).idle()

        // Mapping every received intent to its extra also checks that exactly one broadcast was
        // sent.
        assertEquals(listOf(event), sent.map { it.getSerializableExtra("eventData") })
    }
}
