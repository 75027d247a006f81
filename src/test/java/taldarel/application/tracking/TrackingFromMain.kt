package taldarel.application.tracking

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taldarel.ptd.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.main.MainActivity
import taldarel.model.TrackingMenuItem
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

/** The activity that openFromTrackingTab started last, to recreate it. */
lateinit var trackingController: org.robolectric.android.controller.ActivityController<MainActivity>

/**
 * Signs in as MainActivityTest does (the seeded client, or trainer 1 viewing that client), opens MainActivity's
 * tracking tab and then the diary from its menu row.
 */
fun openFromTrackingTab(item: TrackingMenuItem, asTrainer: Boolean = false, seed: JsonObject.() -> Unit = {}): MainActivity {
    TestStandIn.load(seed)
    val client = Gson().fromJson(TestStandIn.server.userById(10)!!["profile"], User::class.java)
    JWTToken(App.appContext).token = TestStandIn.server.token(TestStandIn.server.userById(if (asTrainer) 1 else 10)!!)
    UserPreferences().setCurrentUser(client)
    UserPreferences().setTrainerViewingAsClient(if (asTrainer) client else null)
    UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
    trackingController = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = trackingController.get()
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_tracking
    shown(activity.supportFragmentManager)
    activity.window.decorView.row(R.id.tracking_menu_items_list,
        listOf(TrackingMenuItem.FoodDiary, TrackingMenuItem.CalorieCounter).indexOf(item)).performClick()
    shown(activity.supportFragmentManager)
    return activity
}

/** Runs the fragment transactions and the main looper. */
fun shown(fragments: FragmentManager) {
    fragments.executePendingTransactions()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The dialog shown last in fragments (with the tag, when given). */
fun dialogIn(fragments: FragmentManager, tag: String? = null): DialogFragment? {
    shown(fragments)
    return (if (tag != null) fragments.findFragmentByTag(tag) else fragments.fragments.lastOrNull()) as? DialogFragment
}

/** Types text into the dialog's field and taps its Send, then waits for the dialog to close. */
fun DialogFragment.send(field: Int, text: String) {
    requireView().findViewById<TextInputLayout>(field).editText!!.setText(text)
    requireView().findViewById<Button>(R.id.send).performClick()
    idleMainUntil { !isAdded }
}

/** The row at position of the list (laid out first). */
fun View.row(list: Int, position: Int): View {
    val rows = findViewById<RecyclerView>(list)
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rows.layout(0, 0, 1080, rows.measuredHeight)
    return rows.findViewHolderForAdapterPosition(position)!!.itemView
}
