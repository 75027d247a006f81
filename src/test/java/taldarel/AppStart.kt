package taldarel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldarel.ptd.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn
import taldarel.application.main.MainActivity

/**
 * The app's start in its host, Robolectric (not a test: surefire's default includes don't match it):
 *     mvn -B test -Dtest=AppStart [-Dstandin.seed=my-seed.json] [-Dstart.user=... -Dstart.password=...]
 * starts the backend stand-in from the seed (default stubs/standin/seed.json), signs in through InitialActivity's
 * fields (default: the seeded client), then opens each of the five tabs, prints the texts its first screen shows
 * and writes its picture to target/app-start/<tab>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart {
    /**
     * Built per test instance before start() runs, so the properties point at this server before
     * any activity reads them.
     */
    private val server = StandIn(StandIn.seed(System.getProperty("standin.seed") ?: "stubs/standin/seed.json")).also {
        System.setProperty("ptd.api.url", it.ptdUrl)
        System.setProperty("nutritionix.api.url", it.nutritionixUrl)
    }

    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and a first layout, so the
        // fields are on screen.
        val initial = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        initial.findViewById<EditText>(R.id.username).setText(System.getProperty("start.user") ?: "client@example.com")
        initial.findViewById<EditText>(R.id.password).setText(System.getProperty("start.password") ?: "client-pass")
        initial.findViewById<Button>(R.id.login).performClick()
        settle()
        // A successful sign-in starts another activity; when none started, the failure message
        // lists the texts the form shows instead.
        val signedIn = shadowOf(initial).nextStartedActivity ?: error("sign-in refused: " + texts(initial.window.decorView))
        // MainActivity gets the very intent sign-in started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        val out = File("target/app-start").apply { mkdirs() }
        // The tabs are visited in this order, not in menu order, and each name becomes its PNG
        // file name.
        listOf(R.id.navigation_home to "dashboard", R.id.navigation_coaching to "coaching", R.id.navigation_programs to "programs",
            R.id.navigation_schedule to "schedule", R.id.navigation_tracking to "tracking").forEach { (tab, name) ->
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
            settle()
            val screen = main.window.decorView
            println("== $name: " + texts(screen).joinToString(" | "))
            // The bitmap has the decor view's laid-out size, which the w360dp-h640dp-xxhdpi
            // qualifier fixes.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            // PNG is lossless, so the quality argument of 100 has no effect.
            File(out, "$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== pictures in ${out.absolutePath}")
    }

    /** Runs the main looper until the stand-in has had no request for half a second (8 s at most). */
    private fun settle() {
        // With seen at -1 the first pass always records the current count and restarts the quiet
        // timer.
        var seen = -1
        var since = System.currentTimeMillis()
        val end = since + 8000
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 50 ms, so delayed tasks due within it run too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Any new request restarts the half-second wait; for example, a count going from 3 to
            // 5 sets since to now again.
            if (server.served.size != seen) { seen = server.served.size; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since > 500) return
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so hidden screens add
        // nothing.
        !view.isShown -> emptyList()
        // TextView covers buttons and edit fields too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are read in order, so texts come depth first as the tree is laid out.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
