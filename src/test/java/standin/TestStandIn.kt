package standin

import android.os.Looper
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/**
 * One stand-in for the test run, on a free loopback port, with NetworkProvider pointed at it (it builds its
 * services once). Each test loads its own copy of the default seed, edited as it needs.
 */
object TestStandIn {
    val server = StandIn(StandIn.seed()).also {
        System.setProperty("ptd.api.url", it.ptdUrl)
        System.setProperty("nutritionix.api.url", it.nutritionixUrl)
    }

    fun load(edit: JsonObject.() -> Unit = {}) {
        server.state = StandIn.seed().apply(edit)
    }
}

/** Runs the main looper (where the app's callbacks land) until done() or the time is up. */
fun idleMainUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}
