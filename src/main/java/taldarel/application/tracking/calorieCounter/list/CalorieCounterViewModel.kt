/*
 * Holds the state of a food diary screen for one selected day, with the data loaded from the
 * server one week at a time. setCurrentDate records the day. It refetches through fetchFoodDiary
 * when the day lies outside the loaded Monday-to-Sunday range; otherwise it recomputes from the
 * cached diary through update. fetchFoodDiary calls the API asynchronously, replaces the cached
 * diary, publishes comments and then runs update. update derives the day's meals, feedback entry,
 * entry dates, MyFitnessPal data, totals and visibility flags as LiveData. Navigation and error
 * display go through function fields, and displayLoadingError is lateinit, so it must be assigned
 * before a fetch can fail or reading it throws.
 */
package taldarel.application.tracking.calorieCounter.list

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import taldarel.model.CalorieCounter
import taldarel.model.CalorieCounterEntry
import taldarel.model.CalorieCounterPayload
import taldarel.model.FoodDiaryNotification
import taldarel.model.FoodDiaryTotals
import taldarel.model.MyFitnessPalMeals
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.longDayNameDate
import taldarel.shared.helpers.serverDate
import taldarel.shared.helpers.strServerDate
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The navigation callbacks passed in are copied into mutable properties, so the hosting screen can
 * replace them after construction.
 */
class CalorieCounterViewModel(
    application: Application,
    didSelectDailySummary: () -> Unit,
    didSelectMfp: () -> Unit,
    didSelectAddMeal: (Date) -> Unit,
    didSelectEditMeal: (Date, CalorieCounterEntry) -> Unit,
    didSelectDishes: () -> Unit,
    displayOnboarding: () -> Unit,
    var didSelectAddFeedback: (Date) -> Unit,
    var didSelectEditFeedback: (CalorieCounterEntry) -> Unit
): AndroidViewModel(application) {
    /**
     * The whole week's payload; update reads every derived value from it, and it stays null until
     * the first successful response with a body.
     */
    var diary: CalorieCounter? = null
    /**
     * Null until the first fetch, so the first call to setCurrentDate always goes to the network.
     */
    private var diaryDateRange: ClosedRange<Date>? = null
    lateinit var displayLoadingError: () -> Unit
    var didSelectDailySummary: () -> Unit = didSelectDailySummary
    var didSelectMfp: () -> Unit = didSelectMfp
    var didSelectAddMeal: (Date) -> Unit = didSelectAddMeal
    var didSelectEditMeal: (Date, CalorieCounterEntry) -> Unit = didSelectEditMeal
    var didSelectDishes: () -> Unit = didSelectDishes
    var displayOnboarding: () -> Unit = displayOnboarding

    private val api: PtdAPI = NetworkProvider.ptdApi()
    /**
     * The Int LiveData fields here hold View visibility constants (View.GONE or View.VISIBLE)
     * rather than counts.
     */
    var loading: MutableLiveData<Int> = MutableLiveData()
    var saving: MutableLiveData<Int> = MutableLiveData()
    var displayEmpty: MutableLiveData<Int> = MutableLiveData()
    var displaySummaryBtn: MutableLiveData<Int> = MutableLiveData()
    var displayMfp: MutableLiveData<Int> = MutableLiveData()
    var trainerName: MutableLiveData<String> = MutableLiveData()
    var mfpCalsTotal: MutableLiveData<String> = MutableLiveData()
    var isTrainer: MutableLiveData<Int> = MutableLiveData()
    var totalCals: MutableLiveData<String> = MutableLiveData()
    var averageCals: MutableLiveData<String> = MutableLiveData()
    var hasFeedback: MutableLiveData<Int> = MutableLiveData()

    private val _currentDate = MutableLiveData<String>()
    val currentDate: LiveData<String>
        get() = _currentDate

    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date>
        get() = _selectedDate

    private val _meals = MutableLiveData<List<CalorieCounterEntry>>()
    val meals: LiveData<List<CalorieCounterEntry>>
        get() = _meals

    private val _feedback = MutableLiveData<CalorieCounterEntry>()
    val feedback: LiveData<CalorieCounterEntry>
        get() = _feedback

    private val _comments = MutableLiveData<List<FoodDiaryNotification>>()
    val comments: LiveData<List<FoodDiaryNotification>>
        get() = _comments

    private val _entryDates = MutableLiveData<List<Date>>()
    val entryDates: LiveData<List<Date>>
        get() = _entryDates

    private val _myFitnessPal = MutableLiveData<MyFitnessPalMeals?>()
    val myFitnessPal: LiveData<MyFitnessPalMeals?>
        get() = _myFitnessPal

    private val _totals = MutableLiveData<FoodDiaryTotals>()
    val totals: LiveData<FoodDiaryTotals>
        get() = _totals

    /**
     * Formats entry dates down to the calendar day, so several entries on the same day count once
     * in getDaysWithEntries.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Every flag starts hidden, so nothing shows until update or setMFP decides otherwise.
     */
    init {
        loading.value = View.GONE
        saving.value = View.GONE
        displayEmpty.value = View.GONE
        displaySummaryBtn.value = View.GONE
        hasFeedback.value = View.GONE
        displayMfp.value = View.GONE
    }

    fun setCurrentDate(date: Date) {
        _selectedDate.value = date
        _currentDate.value = date.longDayNameDate()
        // Refetch only when the date lies outside the currently loaded week
        diaryDateRange?.let {
            // A date inside the loaded week is served from the cached diary without any network
            // call.
            if (diaryDateRange?.contains(date) == false) fetchFoodDiary() else update(date)
        } ?: fetchFoodDiary()
    }

    private fun setMeals(meals: List<CalorieCounterEntry>) {
        _meals.value = meals
    }

    private fun setFeedback(feedback: CalorieCounterEntry?) {
        _feedback.value = feedback
    }

    fun setComments(comments: List<FoodDiaryNotification>) {
        _comments.value = comments
    }

    private fun setEntryDate(dates: List<Date>) {
        _entryDates.value = dates
    }

    fun setMFP(mfp: MyFitnessPalMeals?) {
        _myFitnessPal.value = mfp
        // A null mfp makes mfp?.meals null, which counts as empty, so the section is hidden and
        // its total is "0 Cals".
        if (mfp?.meals.isNullOrEmpty()) {
            this@CalorieCounterViewModel.displayMfp.value = View.GONE
            this@CalorieCounterViewModel.mfpCalsTotal.value = "0 Cals"
        } else {
            this@CalorieCounterViewModel.displayMfp.value = View.VISIBLE
            this@CalorieCounterViewModel.mfpCalsTotal.value = "%s Cals".format(mfp?.total?.calories)
        }
    }

    private fun getTotalCalories(): Int {
        // Calories are truncated by toInt, and missing totals give 0.
        return totals.value?.calories?.all_calories?.toInt() ?: 0
    }

    private fun getDaysWithEntries(): Int {
        // The floor of 1 keeps the average in update from dividing by zero; entries at 09:00 and
        // 18:00 on one day plus one on the next day give 2.
        return maxOf(diary?.entryDatesCalorieCounter?.map { sdf.format(it) }?.distinct()?.size ?: 0, 1)
    }

    fun getMfpForCurrentDate(): MyFitnessPalMeals? {
        // Each map key is parsed and re-rendered in server format, so it matches the selected date
        // whatever time part the key carries; only the first matching day's meals are returned.
        return diary?.mfp_data?.mfp_meals?.filter {
            it.key.strServerDate()?.let { date -> date.serverDate() } == selectedDate.value?.let { date -> date.serverDate() }
        }?.values?.firstOrNull()
    }

    /**
     * Meals and feedback are filtered by selectedDate.value, while totals use the day parameter;
     * callers pass the selected date, so the two agree.
     */
    private fun update(day: Date) {
        setMeals(
            diary?.diary?.filter {
                // Feedback entries are excluded, as are entries with neither food nor dish items.
                it.date_string == selectedDate.value?.let { date -> date.serverDate() } && !it.is_feedback && (!it.food_items.isNullOrEmpty() || !it.dish_items.isNullOrEmpty())
            } ?: emptyList()
        )
        setFeedback(
            diary?.diary?.filter {
                // Only the first feedback entry of the day is kept; with none, feedback becomes
                // null.
                it.date_string == selectedDate.value?.let { date -> date.serverDate() } && it.is_feedback
            }?.firstOrNull()
        )
        setEntryDate(diary?.entryDatesCalorieCounter ?: emptyList())

        if (diary?.using_mfp == true) {
            setMFP(getMfpForCurrentDate())
        } else {
            setMFP(null)
        }

        // A macros record counts only when its total is positive, and totals become null unless
        // both macros and calories exist for the day.
        val macros = diary?.total_macros?.firstOrNull {
            it.date == day.serverDate() && it.total > 0
        }
        val calories = diary?.calories?.firstOrNull {
            it.date == day.serverDate()
        }
        _totals.value = if (macros != null && calories != null) FoodDiaryTotals(
            date = day.serverDate(),
            macros = macros,
            calories = calories
        ) else null
        totalCals.value = "%s Cal".format(getTotalCalories())
        // The week's calories over its days with entries, in integer division. For example, 2100
        // calories over 3 distinct entry days gives "700", and 2000 over 3 gives "666".
        averageCals.value = "%s".format((diary?.calories?.sumOf { it.all_calories } ?: 0.0).toInt()/getDaysWithEntries())

        // With no meals but some MyFitnessPal meals, only the empty view is hidden; the summary
        // button and feedback flags keep whatever values they had before.
        if (meals.value == null || meals.value?.isEmpty() == true) {
            if (myFitnessPal.value?.meals == null || myFitnessPal.value?.meals?.isEmpty() == true) {
                displayEmpty.value = View.VISIBLE
                displaySummaryBtn.value = View.GONE
                hasFeedback.value = View.GONE
            } else {
                displayEmpty.value = View.GONE
            }
        } else {
            displayEmpty.value = View.GONE
            displaySummaryBtn.value = View.VISIBLE
            hasFeedback.value = if (feedback.value == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun reloadSelectedDate() {
        fetchFoodDiary()
    }

    private fun fetchFoodDiary() {
        // The week range moves before the request is sent, even if the request later fails.
        selectedDate.value?.let { createDateRange(it) }
        if (selectedDate.value?.let { it.serverDate() } != null) {
            // The request is sent only when stored identifiers exist.
            val entityIds = UserPreferences().identifiers
            loading.value = View.VISIBLE
            entityIds?.let { ids ->
                api.getCalorieCounter(ids.trainer, ids.client, selectedDate.value!!.serverDate(), "cc")
                    .enqueue(object : Callback<CalorieCounterPayload> {
                        override fun onResponse(
                            call: Call<CalorieCounterPayload>,
                            response: Response<CalorieCounterPayload>
                        ) {
                            if (response.isSuccessful) {
                                // A successful response with no body keeps the previous diary.
                                response.body()?.let { diary = CalorieCounter(it) }
                                setComments(
                                    diary?.notifications_data?.notification_activity_feedback ?: emptyList()
                                )
                                // This uses whatever date is selected when the response arrives,
                                // which may differ from the date that was requested.
                                update(selectedDate.value!!)

                                if (diary?.using_mfp == true) {
                                    setMFP(getMfpForCurrentDate())
                                }

                                loading.value = View.GONE
                            } else {
                                // A non-success HTTP status goes to the same error callback as a
                                // transport failure.
                                displayLoadingError()
                            }
                        }

                        override fun onFailure(call: Call<CalorieCounterPayload>, t: Throwable) {
                            displayLoadingError()
                        }
                    })
            }
        } else {
            displayLoadingError()
        }
    }

    // Range from Monday to Sunday of the week containing the given date
    private fun createDateRange(date: Date) {
        // The conversion to a local date uses the device's time zone, so the week boundaries
        // follow local days.
        val today = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
        // with(DayOfWeek.MONDAY) stays inside the ISO week, so a Wednesday gives the Monday two
        // days earlier and the Sunday four days later.
        val mondayInLastWeek = today.with(DayOfWeek.MONDAY)
        val sundayInLastWeek = today.with(DayOfWeek.SUNDAY)

        // valueOf parses the yyyy-MM-dd text as local midnight, so contains compares full
        // timestamps, and a Sunday selection later than midnight falls past weekEnd.
        val weekStart = java.sql.Date.valueOf(mondayInLastWeek.toString())
        val weekEnd = java.sql.Date.valueOf(sundayInLastWeek.toString())

        diaryDateRange = weekStart..weekEnd
    }

}
