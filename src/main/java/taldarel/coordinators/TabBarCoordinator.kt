/*
 * Routes the app's tab-bar navigation by handing each section to its own coordinator, all driven
 * from one stored FragmentActivity. start must run before any show method, because the lateinit
 * activity is first set there; update rebinds it after the activity changes and passes the new one
 * on to every section coordinator. The class is also a ViewModel factory: create builds the
 * dialogs' view models with closures that call back into reloadDashbaord or logout.
 * showTrainerSelect stores the trainer list in userTrainers before calling create, which reads it.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import taldarel.application.authentication.access.NoAccessClientFragment
import taldarel.application.authentication.access.NoAccessTrainerFragment
import taldarel.application.authentication.access.NoAccessTrainerViewModel
import taldarel.application.settings.trainerSelect.TrainerSelectFragment
import taldarel.application.settings.trainerSelect.TrainerSelectViewModel
import taldarel.model.ResultTracking
import taldarel.model.ScheduleEventLogbookType
import taldarel.model.TrackingMenuItem
import taldarel.model.Trainer

/**
 * Extends AndroidViewModelFactory only so that create can be overridden to build view models with
 * constructor arguments.
 */
class TabBarCoordinator: ViewModelProvider.AndroidViewModelFactory(), Coordinator {
    // fields
    private lateinit var activity: FragmentActivity;

    // public methods

    override fun start(activity: FragmentActivity) {
        // Set before showTabBarSection, which reads activity; calling any show method before start
        // throws UninitializedPropertyAccessException.
        this.activity = activity;

        // The dashboard is the first section started, and assessments are started after it.
        showTabBarSection(TabBarSection.Dashboard);
        AssessmentsCoordinator.start(activity);
    }

    override fun update(activity: FragmentActivity) {
        // Replaces the stored activity so later dialogs and sections attach to the current one.
        this.activity = activity;

        DashboardCoordinator.update(activity)
        CoachingCoordinator.update(activity)
        ProgramsCoordinator.update(activity)
        ScheduleCoordinator.update(activity);
        TrackingCoordinator.update(activity);
        AssessmentsCoordinator.update(activity);
    }

    /**
     * Starts only the coordinator for the given section; a section with no matching branch does
     * nothing.
     */
    fun showTabBarSection(section: TabBarSection) {
        when (section) {
            TabBarSection.Dashboard  -> DashboardCoordinator.start(activity)
            TabBarSection.Programs   -> ProgramsCoordinator.start(activity)
            TabBarSection.Schedule -> ScheduleCoordinator.start(activity)
            TabBarSection.Coaching  -> CoachingCoordinator.start(activity)
            TabBarSection.Tracking   -> TrackingCoordinator.start(activity);
            else -> {
                // Unknown..
            };
        }
    }

    /**
     * Only selects a menu item inside tracking and does not switch the tab itself; logbook types
     * with no matching branch are ignored.
     */
    fun showTrackingSection(type: ScheduleEventLogbookType) {
        when (type) {
            ScheduleEventLogbookType.Adherence -> {
                TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.AdherenceChart);
            }
            ScheduleEventLogbookType.FoodDiary -> {
                TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.FoodDiary);
            }
            ScheduleEventLogbookType.ProgressPhoto -> {
                TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.ProgressPhotos);
            }
            ScheduleEventLogbookType.ResultsTracking -> {
                TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.ResultTracking);
            }
            ScheduleEventLogbookType.CalorieCounter -> {
                TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.CalorieCounter);
            }
            else -> {
                // Not handled
            };
        }
    }

    fun showResultTrackingItem(result: ResultTracking) {
        TrackingCoordinator.showResultTrackingDetail(result);
    }

    // MARK: - Application happenings

    fun showNoAccessClient() {
        val transaction = activity.supportFragmentManager.beginTransaction()

        // The back-stack entry lets Back dismiss the dialog; show commits this transaction.
        transaction.addToBackStack(null)
        NoAccessClientFragment().show(transaction, "NoAccessClient")
    }

    fun showNoAccessTrainer() {
        // Built through create so the dialog's action calls logout.
        val viewModel = this.create(NoAccessTrainerViewModel::class.java)
        val transaction = activity.supportFragmentManager.beginTransaction()

        transaction.addToBackStack(null)

        val dialog = NoAccessTrainerFragment()
        dialog.setViewModel(viewModel)
        dialog.show(transaction, "NoAccessTrainer")
    }

    fun showTrainerSelect(trainers: List<Trainer>) {
        // Built through create so choosing a trainer reloads the dashboard; it is given these
        // trainers as userTrainers.
        userTrainers = trainers
        // Must come after the assignment above, since create reads userTrainers when it builds
        // this view model.
        val viewModel = this.create(TrainerSelectViewModel::class.java)
        activity.supportFragmentManager.beginTransaction()
            .add(TrainerSelectFragment(trainers, viewModel), null)
            .addToBackStack(null)
            .commit()
    }

    fun reloadDashbaord() {
        DashboardCoordinator.reloadDashboard();
    }

    fun logout() {
        DashboardCoordinator.logout();
    }

    // private
    private var userTrainers: List<Trainer> = listOf();

    /**
     * The cast to T is unchecked but matches, because each branch builds exactly the class it
     * compares against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares Class objects; any class other than the two registered here throws
        // IllegalArgumentException.
        return when (modelClass) {
            TrainerSelectViewModel::class.java -> {
                TrainerSelectViewModel(userTrainers) { reloadDashbaord() }
            }
            NoAccessTrainerViewModel::class.java -> {
                NoAccessTrainerViewModel { logout() }
            }
            else -> throw IllegalArgumentException("No ViewModel registered for $modelClass")
        } as T
    }
}
