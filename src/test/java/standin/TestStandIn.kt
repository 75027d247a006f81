package standin

import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/**
 * One stand-in for the test run, on a free loopback port, with NetworkProvider pointed at it (it builds its
 * services once). Each test loads its own copy of the default seed, edited as it needs.
 */
object TestStandIn {
    /**
     * The server starts when TestStandIn is first touched, and both URL properties are set in that
     * same step, so code reading them afterwards gets this server's addresses.
     */
    val server = StandIn(StandIn.seed()).also {
        System.setProperty("ptd.api.url", it.ptdUrl)
        System.setProperty("nutritionix.api.url", it.nutritionixUrl)
    }

    fun load(edit: JsonObject.() -> Unit = {}) {
        // The whole state is replaced, so nothing a previous test changed survives; edit runs with
        // the new seed as receiver, and the default edit does nothing.
        server.state = StandIn.seed().apply(edit)
    }
}

/** Runs the main looper (where the app's callbacks land) until done() or the time is up. */
fun idleMainUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        // idle() runs every task due now without moving the clock, and done() is checked only
        // afterwards, so it sees what those tasks did.
        shadowOf(Looper.getMainLooper()).idle()
        // Reaching the deadline returns quietly with no error, so callers must assert the outcome
        // themselves.
        if (done() || System.currentTimeMillis() > end) return
        // The pause gives background threads, such as network calls, time to post their results.
        Thread.sleep(10)
    }
}

/**
 * Closes every window still open. Robolectric leaves a test's activities open; a late answer to one of
 * its requests could then lay one out (or show a dialog) while the next test starts, before that test has an
 * application, and MainActivity's keyboard listener reads the display through it: those answers are let in first.
 * The receivers those activities registered are forgotten too (LocalBroadcastManager is one per process), so the
 * next test's broadcasts don't wake them.
 */
fun closeWindows() {
    // First the answers still on their way (OkHttp names a thread after the call it runs) land, while there is an application.
    val quiet = { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
    // Quiet must hold twice, 50 ms apart, so a call starting in between still counts; Thread.sleep
    // returns Unit, so let just re-runs the check. The wait gives up after idleMainUntil's default
    // 5 s.
    idleMainUntil { quiet() && Thread.sleep(50).let { quiet() } }
    // One more pass runs callbacks posted during the last quiet check.
    shadowOf(Looper.getMainLooper()).idle()
    val windows = WindowManagerGlobal.getInstance()
    // The true argument removes each root view at once instead of posting the removal.
    windows.viewRootNames.forEach { windows.removeView(windows.getRootView(it), true) }
    // The private static singleton is cleared by reflection, so the next getInstance builds a new
    // manager with no receivers.
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}
