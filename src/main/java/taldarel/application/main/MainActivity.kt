/*
 * Hosts the main bottom-navigation screen, routing tab taps and in-app local broadcasts to a
 * TabBarCoordinator that shows each section's content, and starting WorkoutActivity or
 * InitialActivity when a broadcast asks for them. A UserDataRefresh built in onCreate reports lost
 * access, trainer selection, logout and new app versions through callbacks, which are all set
 * before onResume first calls refreshUserInfo. For trainers, the tabs are enabled according to the
 * plan of the client being viewed, read from UserPreferences. A newer AppVersion triggers a dialog
 * shown at most once an hour, which leads through the install permission to a DownloadManager
 * download of the version's update_url.
 */
package taldarel.application.main

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldarel.ptd.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import taldarel.InitialActivity
import taldarel.application.workout.WorkoutActivity
import taldarel.coordinators.DashboardCoordinator
import taldarel.coordinators.TabBarCoordinator
import taldarel.coordinators.TabBarSection
import taldarel.model.AppVersion
import taldarel.model.ResultTracking
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEventLogbookType
import taldarel.model.UserType
import taldarel.shared.helpers.LocalNotificationsManager
import taldarel.shared.helpers.UserDataRefresh
import taldarel.store.UserPreferences

class MainActivity : AppCompatActivity() {

    // ==== Properties ====
    private val tabBarCoordinator = TabBarCoordinator()
    /**
     * Set only by the updateVersionPrompt callback, and null until then; downloadAndInstallApk
     * returns without downloading while this or its update_url is null.
     */
    private var appVersion: AppVersion? = null
    /**
     * These four are assigned in onCreate, and the receiver, callbacks and lifecycle methods below
     * all read them.
     */
    private lateinit var prefs: UserPreferences
    private lateinit var navView: BottomNavigationView
    private lateinit var notifications: LocalNotificationsManager
    private lateinit var userDataRefresh: UserDataRefresh

    // ==== Life cycle ====
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // One receiver object is registered for all five actions and onReceive tells them apart by
        // action, so the single unregisterReceiver call in onDestroy removes every filter at once.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            // Watch for workout selection
            receiver,
            IntentFilter("didSelectWorkout")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            // Watch for tracking selection
            receiver,
            IntentFilter("didSelectTracking")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            // Watch for logout
            receiver,
            IntentFilter("didLogout")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            // Watch for profile updates
            receiver,
            IntentFilter("userProfileUpdated")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            // Watch for trainer changing clients
            receiver,
            IntentFilter("trainerViewingAsClientChanged")
        )

        notifications = LocalNotificationsManager(this)
        prefs = UserPreferences()
        // Keeps the display awake for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userDataRefresh = UserDataRefresh(prefs)
        // The callbacks are only assigned here, and refreshUserInfo runs in onResume after
        // onCreate, so every callback is in place before the first refresh can report anything.
        userDataRefresh.noValidTrainers = {
            if (prefs.userType == UserType.trainer) {
                tabBarCoordinator.showNoAccessTrainer()
            } else {
                tabBarCoordinator.showNoAccessClient()
            }
        }
        userDataRefresh.selectNewTrainer = {
            tabBarCoordinator.showTrainerSelect(it)
        }
        userDataRefresh.updateVersionPrompt = { newVersion ->
            appVersion = newVersion
            displayUpdateAppPrompt()
        }
        userDataRefresh.logout = {
            tabBarCoordinator.logout()
        }

        navView = findViewById(R.id.nav_view)
        // each tab's icon keeps its own colours (pale when not selected)
        navView.itemIconTintList = null
        navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        // The bar starts from the selected tab's title, or after a recreate from the title it showed
        supportActionBar?.title = savedInstanceState?.getCharSequence("title") ?: navView.menu.findItem(navView.selectedItemId).title

        // A fresh launch starts the coordinator, while a recreate (for example after rotation)
        // only updates it, so the screens it already shows are kept.
        if (savedInstanceState == null) {
            tabBarCoordinator.start(this)
        } else {
            tabBarCoordinator.update(this)
        }

        // For trainers the tabs start out disabled and are then re-enabled per client; other users
        // keep the menu as the layout defines it.
        if (prefs.userType == UserType.trainer) {
            updateTabBarState()
        }

        // A trainer who is already viewing as a client when the screen is created gets the
        // client-switch interlude on the dashboard.
        if (prefs.userType == UserType.trainer) {
            if (prefs.getTrainerViewingAsClient() != null) {
                DashboardCoordinator.getDashboardViewModel().displayClientSwitchInterlude = true
            }
        }

        // The bottom bar is hidden while the soft keyboard is open, so it does not sit on top of
        // the keyboard.
        KeyboardVisibilityEvent.setEventListener(this
        ) { isOpen ->
            // Keyboard did open or close
            navView.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so a recreated activity shows the same bar title instead of the
        // selected tab's default.
        outState.putCharSequence("title", supportActionBar?.title)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground: the schedule, the dashboard and the user info
        // are all fetched again, and the user info may trigger the callbacks set in onCreate.
        notifications.fetchSchedule()
        tabBarCoordinator.reloadDashbaord()
        userDataRefresh.refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the unknown-sources settings screen
        if (requestCode == UPDATE_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                downloadAndInstallApk()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "didSelectWorkout" -> {
                    // Safe casts turn a missing or wrongly typed extra into null, which is passed
                    // on to WorkoutActivity unchanged.
                    displayWorkout(
                        intent.extras?.get("eventData") as? ScheduleEvent,
                        intent.extras?.get("programId") as? Int,
                        intent.extras?.get("workoutId") as? Int
                    )
                }
                "didSelectTracking" -> {
                    // These are hard casts, so a sender must include trackingTypeData, and also
                    // resultTrackingData for ResultsTracking; otherwise the cast throws.
                    val trackingType = intent.extras?.get("trackingTypeData") as ScheduleEventLogbookType
                    if (trackingType == ScheduleEventLogbookType.ResultsTracking) {
                        val trackingItem = intent.extras?.get("resultTrackingData") as ResultTracking
                        // Changing the selected tab fires the navigation listener, which switches
                        // to the Tracking section and resets the title before the item is shown on
                        // top.
                        navView.selectedItemId = R.id.navigation_tracking
                        tabBarCoordinator.showResultTrackingItem(trackingItem)

                    } else {
                        displayTrackingType(trackingType)
                    }
                }
                "userProfileUpdated" -> {
                    updateTabBarState()
                    tabBarCoordinator.reloadDashbaord()
                    // The trainer may be stored only now, as after a sign-in
                    notifications.fetchSchedule()
                }
                "didLogout" -> {
                    logout()
                }
                "trainerViewingAsClientChanged" -> {
                    updateTabBarState()
                }
            }
        }
    }

    private fun displayWorkout(schedule: ScheduleEvent?, programId: Int?, workoutId: Int?) {
        val intent = WorkoutActivity.newIntent(this, schedule, programId, workoutId)
        startActivity(intent)
    }

    private fun displayTrackingType(type: ScheduleEventLogbookType) {
        // As above, the section switch happens through the listener before the coordinator opens
        // the requested tracking type.
        navView.selectedItemId = R.id.navigation_tracking
        tabBarCoordinator.showTrackingSection(type)
    }

    /**
     * Returning true marks the tapped item as selected; an id not matched below returns false, and
     * the previous selection stays.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        // Each tab's first screen starts from the tab's title and no up arrow
        supportActionBar?.title = item.title
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        when (item.itemId) {
            R.id.navigation_coaching -> {
                tabBarCoordinator.showTabBarSection(TabBarSection.Coaching)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_home -> {
                tabBarCoordinator.showTabBarSection(TabBarSection.Dashboard)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_programs -> {
                tabBarCoordinator.showTabBarSection(TabBarSection.Programs)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_schedule -> {
                tabBarCoordinator.showTabBarSection(TabBarSection.Schedule)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_tracking -> {
                tabBarCoordinator.showTabBarSection(TabBarSection.Tracking)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    // ==== Public ====
    fun hideBottomNav() {
        navView.visibility = View.GONE
    }

    fun showBottomNav() {
        navView.visibility = View.VISIBLE
    }

    // ==== Private ====

    // ---- Bottom nav ----
    private fun updateTabBarState() {
        // The menu items are taken by position 1 to 4, so this depends on the menu order; item 0
        // is never changed. If no client is being viewed, the null plan makes every flag default
        // to true. For example, a viewed client whose plan has has_tracking false gets the
        // tracking item disabled.
        val nav = navView.menu
        val coaching = nav.getItem(1)
        val dashboard = nav.getItem(2)
        val programs = nav.getItem(3)
        val tracking = nav.getItem(4)
        if (prefs.userType == UserType.trainer) {
            listOf(coaching, dashboard, programs, tracking).forEach {
                it.isEnabled = false
            }
            // If trainer viewing a client, enable options allowed by plan
            prefs.getTrainerViewingAsClient() ?: return
        }
        val userHas = prefs.getTrainerViewingAsClient()?.has
        coaching.isEnabled = true
        dashboard.isEnabled = userHas?.has_programs ?: true
        programs.isEnabled = userHas?.has_coaching ?: true
        tracking.isEnabled = userHas?.has_tracking ?: true
    }

    // Update available
    private val UPDATE_REQUEST_CODE = 2010

    /**
     * The prompt shows at most once an hour: oneHourInMillis is 60*60*1000 = 3,600,000, so a call
     * 30 minutes after the last prompt gives 1,800,000 < 3,600,000 and returns. The time is saved
     * before the dialog shows, so a dismissed dialog still counts.
     */
    private fun displayUpdateAppPrompt() {
        // Get the current time in milliseconds
        val currentTime = System.currentTimeMillis()

        // Check if it has been at least one hour since the last update prompt
        val oneHourInMillis = 60 * 60 * 1000
        if (currentTime - prefs.getLastAppUpdatePrompt() < oneHourInMillis) {
            return // Do not show the prompt if not enough time has passed
        }

        // Update the last update prompt time
        prefs.setLastAppUpdatePrompt(currentTime)

        // Create an AlertDialog builder
        val builder = AlertDialog.Builder(this)

        // Set the title and message for the dialog
        builder.setTitle("Update Available")
        builder.setMessage("A newer version of this app is available now. For the best experience, please update to the latest version.")

        // Set the positive button action
        builder.setPositiveButton("Update") { _, _ ->
            // Download and install the new APK
             downloadUpdate()
        }

        // Back or an outside tap closes the dialog, just as Cancel does, and nothing is
        // downloaded.
        builder.setCancelable(true)

        // Set the neutral button action
        builder.setNeutralButton("Cancel") { dialog: DialogInterface?, which: Int ->
            // Do nothing
        }

        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Starts the start-up activity and finishes this one, so back navigation does not return here.
     */
    private fun logout() {
        val intent = InitialActivity.newIntent(this)
        intent.addFlags(0)
        startActivity(intent)
        finish()
    }

    /**
     * From O on, installing packages is a per-app permission; without it, this opens the system
     * settings page for this package and continues in onActivityResult once the user comes back.
     * Older versions go straight to the download.
     */
    private fun downloadUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                intent.data = Uri.parse(String.format("package:%s", packageName))
                startActivityForResult(intent, UPDATE_REQUEST_CODE)
            } else {
                downloadAndInstallApk()
            }
        } else {
            downloadAndInstallApk()
        }
    }

    /**
     * The elvis return leaves the method without any message when no version or URL has been
     * received.
     */
    private fun downloadAndInstallApk() {
        // Install APK
        downloadApk(
            this@MainActivity,
            appVersion?.update_url ?: return,
            "ptd_app.apk"
        )
    }

    /**
     * Only queues the download: the system shows progress and a notification on completion, and
     * the file is saved under the given name in the public Downloads folder. Nothing here starts
     * the installation.
     */
    private fun downloadApk(context: Context, url: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setDescription("Downloading APK")
        request.setTitle("APK Download")

        // Specify the destination file path and name
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName
        )

        // Set the notification visibility (how it is displayed to the user)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Start the download
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    companion object {
        /**
         * Builds a plain explicit intent for this screen with no extras or flags.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
