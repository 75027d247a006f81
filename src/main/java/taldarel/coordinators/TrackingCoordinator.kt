/*
 * Drives the tracking section's screens: it swaps fragments into the main container, opens
 * dialogs, and builds each screen's view model with callbacks that lead back into its own
 * navigation methods. `start` stores the activity, starts the food-diary and calorie-counter
 * coordinators and shows the menu. Menu choices flow through `selectTrackingMenuItem` into the
 * `show*` methods. Those methods record the selected habit, photos or result before showing a
 * screen, because `create` reads that state when the screen asks for its view model. The selected
 * result is kept as JSON in shared preferences, while every other selection lives in fields of
 * this singleton.
 */
package taldarel.coordinators

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.taldarel.ptd.R
import taldarel.App
import taldarel.application.forms.detail.FormViewModel
import taldarel.application.forms.list.FormsFragment
import taldarel.application.forms.list.FormsViewModel
import taldarel.application.tracking.adherenceChart.AdherenceChartFragment
import taldarel.application.tracking.adherenceChart.AdherenceChartViewModel
import taldarel.application.tracking.habits.detail.HabitDetailFragment
import taldarel.application.tracking.habits.detail.HabitDetailViewModel
import taldarel.application.tracking.habits.list.HabitsListFragment
import taldarel.application.tracking.habits.list.HabitsListViewModel
import taldarel.application.tracking.menu.TrackingMenuFragment
import taldarel.application.tracking.menu.TrackingMenuViewModel
import taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddFragment
import taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel
import taldarel.application.tracking.progressPhotos.compare.ProgressPhotoCompareFragment
import taldarel.application.tracking.progressPhotos.compare.ProgressPhotoCompareViewModel
import taldarel.application.tracking.progressPhotos.detail.ProgressPhotoDetailFragment
import taldarel.application.tracking.progressPhotos.list.ProgressPhotosListFragment
import taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultFragment
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingEditResultFragment
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingEditResultViewModel
import taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailFragment
import taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel
import taldarel.application.tracking.resultsTracking.detail.chart.ResultTrackingChartOptionsFragment
import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListFragment
import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListViewModel
import taldarel.model.Habit
import taldarel.model.ProgressPhoto
import taldarel.model.ResultSet
import taldarel.model.ResultTracking
import taldarel.model.TrackingMenuItem

/**
 * Preference key under which the selected result is stored as a JSON string.
 */
private const val KEY_TRACKING_SELECTED_RESULT = "ptd.tracking.selected.result"

object TrackingCoordinator : EventCoordinator() {
    /**
     * Set by `start` and replaced by `update`; every fragment transaction goes through it, so a
     * `show*` call made before `start` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Set together with the result-set number and date only by `showResultTrackingEditResult`,
     * which must run before the edit-result view model is built.
     */
    private lateinit var selectedResultSet: ResultSet
    private lateinit var selectedHabit: Habit
    /**
     * Holds the list handed to `showProgressPhotoComparePhotos`; the compare view model receives
     * this list.
     */
    private lateinit var progressPhotos: List<ProgressPhoto>
    private lateinit var selectedResultDate: String
    /**
     * Defaults to 0 until an edit dialog is opened.
     */
    private var selectedResultSetNumber = 0
    /**
     * Cache behind `habitDetailViewModel`; `showHabit` clears it so the next read builds a view
     * model for the newly chosen habit.
     */
    private var habitDetailVM: HabitDetailViewModel? = null
    private var resultTrackingVM: ResultTrackingDetailViewModel? = null
    /**
     * Holds the detail view model passed to `showResultTrackingChartOptions`, so the options
     * dialog can share it.
     */
    private var resultTrackingChartOptionsViewModel: ResultTrackingDetailViewModel? = null
    /**
     * Fragment references are kept so the reload callbacks can reach the screen currently showing
     * photos or results.
     */
    private var habitDetailFragment: HabitDetailFragment? = null
    private var progressPhotosFragment: ProgressPhotosListFragment? = null
    private var resultDetailFragment: ResultTrackingDetailFragment? = null
    /**
     * These coordinators are started and updated with the same activity as this one.
     */
    private val foodDiaryCoordinator = FoodDiaryCoordinator
    private val calorieCounterCoordinator = CalorieCounterCoordinator

    /**
     * Looks up the default preferences from the application context on every access, so no
     * activity is needed to read or write the selected result.
     */
    private val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    /**
     * Most view model properties build a new instance on each read; only the habit detail and
     * result detail view models are cached.
     */
    val trackingMenuViewModel: TrackingMenuViewModel
        get() = create(TrackingMenuViewModel::class.java)

    val adherenceChartViewModel: AdherenceChartViewModel
        get() = create(AdherenceChartViewModel::class.java)

    val habitsListViewModel: HabitsListViewModel
        get() = create(HabitsListViewModel::class.java)

    val habitDetailViewModel: HabitDetailViewModel
        get() {
            // Reuses the cached instance until `showHabit` resets it to null.
            if (habitDetailVM == null) {
                habitDetailVM = create(HabitDetailViewModel::class.java)
            }
            return habitDetailVM!!
        }

    val progressPhotosListViewModel: ProgressPhotosListViewModel
        get() = create(ProgressPhotosListViewModel::class.java)

    val resultsTrackingListViewModel: ResultsTrackingListViewModel
        get() = create(ResultsTrackingListViewModel::class.java)

    val resultTrackingDetailViewModel: ResultTrackingDetailViewModel
        get() {
            // Rebuilds when no view model is cached or when the cached one belongs to a different
            // result. For example, if the cache was built for result id 5 and the user then opens
            // result 7, the ids differ and a new view model is made. Reading `selectedResult`
            // parses the stored JSON each time.
            if (resultTrackingVM?.parent?.id != selectedResult.id || resultTrackingVM == null) {
                resultTrackingVM = create(ResultTrackingDetailViewModel::class.java)
            }
            return resultTrackingVM!!
        }

    val progressPhotoAddViewModel: ProgressPhotoAddViewModel
        get() = create(ProgressPhotoAddViewModel::class.java)

    val progressPhotoCompareViewModel: ProgressPhotoCompareViewModel
        get() = create(ProgressPhotoCompareViewModel::class.java)

    val resultsTrackingAddResultViewModel: ResultTrackingAddResultViewModel
        get() = create(ResultTrackingAddResultViewModel::class.java)

    val resultTrackingEditResultViewModel: ResultTrackingEditResultViewModel
        get() = create(ResultTrackingEditResultViewModel::class.java)

    val resultTrackingDetailOptionsViewModel: ResultTrackingDetailViewModel
        get() {
            // Returns the view model shared by the last chart-options call; otherwise a fresh one
            // is built and not cached.
            if (resultTrackingChartOptionsViewModel != null) {
                return resultTrackingChartOptionsViewModel!!
            }
            return create(ResultTrackingDetailViewModel::class.java)
        }

    val formsViewModel: FormsViewModel
        get() = create(FormsViewModel::class.java)

    override fun start(activity: FragmentActivity) {
        // Stores the activity before starting the sub-coordinators, because the menu transaction
        // that follows needs it.
        super.start(activity)
        this.activity = activity
        foodDiaryCoordinator.start(activity)
        calorieCounterCoordinator.start(activity)
        // The menu is added without a back-stack entry, so it is the root that back navigation
        // returns to.
        showTrackingMenu()
    }

    override fun update(activity: FragmentActivity) {
        // Swaps in the given activity for all later transactions and passes it on to both
        // sub-coordinators; no screen is shown.
        super.update(activity)
        this.activity = activity
        foodDiaryCoordinator.update(activity)
        calorieCounterCoordinator.update(activity)
    }

    /**
     * Dispatches the chosen menu entry to its screen; an entry matching no branch does nothing.
     */
    fun selectTrackingMenuItem(item: TrackingMenuItem) {
        if (item == TrackingMenuItem.AdherenceChart) {
            showAdherenceChart()
        } else if (item == TrackingMenuItem.FoodDiary) {
            showFoodDiary()
        } else if (item == TrackingMenuItem.CalorieCounter) {
            showCalorieCounter()
        } else if (item == TrackingMenuItem.Habits) {
            showHabits()
        } else if (item == TrackingMenuItem.ProgressPhotos) {
            showProgressPhotos()
        } else if (item == TrackingMenuItem.ResultTracking) {
            showResultTracking()
        } else if (item == TrackingMenuItem.Forms) {
            showForms()
        } else if (item == TrackingMenuItem.Assessments) {
            showAssessments()
        }
    }

    private fun showTrackingMenu() {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, TrackingMenuFragment.newInstance())
            .commit()
    }

    /**
     * Each section screen replaces the container and is pushed on the back stack, so back returns
     * to the menu.
     */
    private fun showAdherenceChart() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, AdherenceChartFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun showHabits() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, HabitsListFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun showProgressPhotos() {
        // Keeps the instance so `reloadProgressPhotos` can refresh it after a photo is added.
        progressPhotosFragment = ProgressPhotosListFragment.newInstance()
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, progressPhotosFragment!!)
            .addToBackStack(null)
            .commit()
    }

    private fun showResultTracking() {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, ResultsTrackingListFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun showFoodDiary() {
        foodDiaryCoordinator.showFoodDiary()
    }

    private fun showCalorieCounter() {
        calorieCounterCoordinator.showCalorieCounter()
    }

    internal fun showHabit(item: Habit) {
        // Records the habit and drops the cached view model before the fragment is created, so its
        // view model is built from this habit.
        selectedHabit = item
        habitDetailVM = null
        habitDetailFragment = HabitDetailFragment.newInstance()
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, habitDetailFragment!!)
            .addToBackStack(null)
            .commit()
    }

    internal fun showProgressPhoto(item: ProgressPhoto) {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, ProgressPhotoDetailFragment.newInstance(item))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Persisted as JSON, so the selection is read back from preferences rather than held in
     * memory. Each read deserializes a new object, so changes made to a returned value are not
     * saved unless it is assigned back.
     */
    var selectedResult: ResultTracking
        get() {
            val gson = Gson()
            val selectedResultString = sharedPreferences?.getString(KEY_TRACKING_SELECTED_RESULT, null)
            return gson.fromJson(selectedResultString, ResultTracking::class.java)
        }
        set(selectedResult) {
            val gson = Gson()
            val selectedResultString = gson.toJson(selectedResult)
            // `apply` writes asynchronously, but the in-memory preferences are updated at once, so
            // a read right after this returns the new value.
            sharedPreferences?.edit()?.putString(KEY_TRACKING_SELECTED_RESULT, selectedResultString)?.apply()
        }

    fun showResultTrackingDetail(result: ResultTracking) {
        // The result must be stored before the fragment asks for its view model, which compares
        // against and passes `selectedResult`.
        selectedResult = result
        resultDetailFragment = ResultTrackingDetailFragment.newInstance()
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, resultDetailFragment!!)
            .addToBackStack(null)
            .commit()
    }

    internal fun showProgressPhotoAddPhoto() {
        // The transaction carries a back-stack entry and is handed to `show`, which adds the
        // dialog and commits, so back dismisses the dialog.
        val prev = activity.supportFragmentManager.beginTransaction()
        prev.addToBackStack(null)
        ProgressPhotoAddFragment.newInstance().show(prev, "progressPhotoAddPhoto")
    }

    internal fun showProgressPhotoComparePhotos(photos: MutableList<ProgressPhoto>) {
        // Stored before the dialog opens, because the compare view model is built from this list.
        progressPhotos = photos
        val prev = activity.supportFragmentManager.beginTransaction()
        prev.addToBackStack(null)
        ProgressPhotoCompareFragment.newInstance().show(prev, "progressPhotoCompare")
    }

    internal fun showResultTrackingAddResult() {
        val prev = activity.supportFragmentManager.beginTransaction()
        prev.addToBackStack(null)
        ResultTrackingAddResultFragment.newInstance().show(prev, "addResult")
    }

    internal fun showResultTrackingEditResult(result: ResultTracking, resultSet: ResultSet, resultSetNumber: Int, date: String) {
        // All four values are needed by `create` for the edit view model, so they are set before
        // the dialog is shown.
        selectedResult = result
        selectedResultSet = resultSet
        selectedResultSetNumber = resultSetNumber
        selectedResultDate = date
        val prev = activity.supportFragmentManager.beginTransaction()
        prev.addToBackStack(null)
        ResultTrackingEditResultFragment.newInstance().show(prev, "editResult")
    }

    internal fun showResultTrackingChartOptions(viewModel: ResultTrackingDetailViewModel) {
        // Shares the caller's detail view model with the options dialog through
        // `resultTrackingDetailOptionsViewModel`.
        resultTrackingChartOptionsViewModel = viewModel
        val prev = activity.supportFragmentManager.beginTransaction()
        prev.addToBackStack(null)
        ResultTrackingChartOptionsFragment.newInstance().show(prev, "resultOptions")
    }

    internal fun reloadResults() {
        // Does nothing if no result detail screen has been shown yet.
        resultDetailFragment?.reloadResults()
    }

    internal fun reloadProgressPhotos() {
        progressPhotosFragment?.reload()
    }

    private fun showAssessments() {
        // Assessments are handled entirely by their own coordinator.
        AssessmentsCoordinator.showAssessments()
    }

    private fun showForms() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, FormsFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Maps each view model class to a constructor call, passing bound references to this object's
     * methods as callbacks and its stored selections as data. The unchecked casts hold because
     * each branch builds exactly the class it matches. Building the habit, compare or edit view
     * model before its selection is set throws `UninitializedPropertyAccessException`.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            TrackingMenuViewModel::class.java -> TrackingMenuViewModel(::selectTrackingMenuItem) as T
            AdherenceChartViewModel::class.java -> AdherenceChartViewModel() as T
            HabitsListViewModel::class.java -> HabitsListViewModel(::showHabit) as T
            HabitDetailViewModel::class.java -> HabitDetailViewModel(selectedHabit) as T
            ProgressPhotosListViewModel::class.java -> ProgressPhotosListViewModel(::showProgressPhoto, ::showProgressPhotoAddPhoto, ::showProgressPhotoComparePhotos) as T
            ProgressPhotoAddViewModel::class.java -> ProgressPhotoAddViewModel(::reloadProgressPhotos) as T
            ProgressPhotoCompareViewModel::class.java -> ProgressPhotoCompareViewModel(progressPhotos) as T
            ResultsTrackingListViewModel::class.java -> ResultsTrackingListViewModel(::showResultTrackingDetail) as T
            ResultTrackingDetailViewModel::class.java -> ResultTrackingDetailViewModel(selectedResult, ::showResultTrackingAddResult, ::showResultTrackingEditResult, ::showResultTrackingChartOptions, ::reloadResults) as T
            ResultTrackingAddResultViewModel::class.java -> ResultTrackingAddResultViewModel(selectedResult, ::reloadResults) as T
            ResultTrackingEditResultViewModel::class.java -> ResultTrackingEditResultViewModel(selectedResult, selectedResultSet, selectedResultSetNumber, selectedResultDate, ::reloadResults) as T
            FormsViewModel::class.java -> FormsViewModel(::showForm) as T
            // Form view models are built by the base coordinator.
            FormViewModel::class.java -> super.create(modelClass)
            else -> {
                // Any class not listed here fails at once instead of returning an unusable view
                // model.
                throw IllegalArgumentException("No ViewModel registered for $modelClass")
            }
        }
    }
}
