/*
 * Holds the state of a food diary screen for one selected day and exposes it as LiveData, mostly
 * as View visibility constants that layouts can bind directly. Data is fetched one
 * Monday-to-Sunday week at a time and cached in diary and mfp. setCurrentDate moves the selected
 * day and either re-slices the cached week or, when the day falls outside diaryDateRange, fetches
 * again. Every per-day getter filters the cached week by comparing the selected day's serverDate
 * string with each record's date string. Drink counts are edited in memory by increaseDrink and
 * decreaseDrink and reach the server only through saveDrinks.
 */
package taldarel.application.tracking.foodDiary.list

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import kotlin.ranges.ClosedRange

import okhttp3.ResponseBody

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

import taldarel.model.FoodDiary
import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryDrinkType
import taldarel.model.FoodDiaryEntry
import taldarel.model.FoodDiaryMacros
import taldarel.model.FoodDiaryNotification
import taldarel.model.FoodDiaryPayload
import taldarel.model.MyFitnessPal
import taldarel.model.MyFitnessPalMeals
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.longDayNameDate
import taldarel.shared.helpers.serverDate
import taldarel.store.UserPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The function-typed parameters are stored as var properties, so the owner can replace them after
 * construction.
 */
class FoodDiaryViewModel(
    application: Application,
    var didSelectAddMeal: ((date: Date) -> Unit),
    var didSelectEditMeal: ((entry: FoodDiaryEntry) -> Unit),
    var didSelectAddFeedback: ((date: Date) -> Unit),
    var didSelectEditFeedback: ((feedback: FoodDiaryEntry) -> Unit),
    var didSelectAddComment: ((foodDiaryItem: FoodDiaryEntry?, drinksDiaryItem: FoodDiaryDrink?) -> Unit),
    var didSelectMyFitnessPal: ((mfp: MyFitnessPalMeals) -> Unit),
    var didSelectMyFitnessPalTotals: (() -> Unit),
    var didSelectEditDrinks: (() -> Unit),
    var displayOnboarding: (() -> Unit)
) : AndroidViewModel(application) {

    /**
     * The API client is obtained once at construction, and every request in this class goes
     * through it.
     */
    private val api: PtdAPI = NetworkProvider.ptdApi()

    /**
     * The last fetched week stays null until the first successful response, and update slices it
     * while the selected day stays inside diaryDateRange.
     */
    private var diary: FoodDiary? = null
    private var mfp: MyFitnessPal? = null
    /**
     * These hold View.VISIBLE or View.GONE rather than booleans, so views can apply them straight
     * to visibility.
     */
    var loading = MutableLiveData<Int>()
    var saving = MutableLiveData<Int>()
    var displayEmpty = MutableLiveData<Int>()
    /**
     * Runs after a failed or unsuccessful request, and also when no day is selected at fetch time.
     * It has no default, so the owner must assign it before setCurrentDate or reloadSelectedDate;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var displayLoadingError: (() -> Unit)
    var trainerName = MutableLiveData<String>()

    private val _currentDate = MutableLiveData<String>()
    val currentDate: LiveData<String> = _currentDate

    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate

    /**
     * The week covered by diary. Null means nothing usable is loaded, which forces the next update
     * to fetch. It is set before each request and cleared again if that request fails.
     */
    private var diaryDateRange: ClosedRange<Date>? = null

    /**
     * Nothing in this class sets isTrainer; while it stays null, the drinks comment input remains
     * hidden.
     */
    var isTrainer = MutableLiveData<Int>()
    var hasDrinks = MutableLiveData<Int>()
    var displayDrinksComment = MutableLiveData<Int>()
    var displayDrinksCommentInput = MutableLiveData<Int>()
    var hasFeedback = MutableLiveData<Int>()

    private val _meals = MutableLiveData<List<FoodDiaryEntry>>()
    val meals: LiveData<List<FoodDiaryEntry>> = _meals
    fun setMeals(meals: List<FoodDiaryEntry>) {
        this._meals.value = meals
    }

    private val _drinks = MutableLiveData<FoodDiaryDrink>()
    val drinks: LiveData<FoodDiaryDrink> = _drinks
    fun setDrinks(drinks: FoodDiaryDrink) {
        this._drinks.value = drinks

        // Three visibilities are derived from one record. For example, hasDrinks true, hasComment
        // false and isTrainer holding 0 (the value of View.VISIBLE) give drinks VISIBLE, comment
        // GONE and comment input VISIBLE. With hasComment true instead, the comment shows and the
        // input hides.
        hasDrinks.value = if (drinks.hasDrinks) View.VISIBLE else View.GONE
        displayDrinksComment.value = if (drinks.hasDrinks && drinks.hasComment) View.VISIBLE else View.GONE
        displayDrinksCommentInput.value = if (drinks.hasDrinks && !drinks.hasComment && isTrainer.value != null && isTrainer.value == 0) View.VISIBLE else View.GONE
    }

    private val _feedback = MutableLiveData<FoodDiaryEntry>()
    val feedback: LiveData<FoodDiaryEntry> = _feedback
    fun setFeedback(feedback: FoodDiaryEntry?) {
        this._feedback.value = feedback
        // A null feedback hides the feedback section.
        hasFeedback.value = if (feedback != null) View.VISIBLE else View.GONE
    }

    private val _comments = MutableLiveData<List<FoodDiaryNotification>>()
    val comments: LiveData<List<FoodDiaryNotification>> = _comments
    fun setComments(comments: List<FoodDiaryNotification>) {
        this._comments.value = comments
    }

    private val _entryDates = MutableLiveData<List<Date>>()
    val entryDates: LiveData<List<Date>> = _entryDates
    fun setEntryDate(dates: List<Date>) {
        this._entryDates.value = dates
    }

    private val _myFitnessPal = MutableLiveData<MyFitnessPalMeals>()
    val myFitnessPal: LiveData<MyFitnessPalMeals> = _myFitnessPal
    /**
     * The day's MyFitnessPal meals may be null when the loaded week has none for that day.
     */
    fun setMFP(mfp: MyFitnessPalMeals?) {
        this._myFitnessPal.value = mfp

        if ((this._meals.value?.size ?: 0) <= 0 && mfp?.meals?.isEmpty() == true) {
            // Nothing is done yet for a day without meals.
        }
    }

    private val _totals = MutableLiveData<FoodDiaryMacros>()
    val totals: LiveData<FoodDiaryMacros> = _totals

    /**
     * Loading, saving, the empty state, drinks and feedback all start hidden, so none of them
     * shows before the first fetch completes.
     */
    init {
        loading.value = View.GONE
        saving.value = View.GONE
        displayEmpty.value = View.GONE
        hasDrinks.value = View.GONE
        hasFeedback.value = View.GONE
    }

    /**
     * Keeps the entries whose date_string matches the selected day in server format and that are
     * not feedback. With no diary loaded or no selected day, it yields an empty list.
     */
    fun getMealsForCurrentDate(): List<FoodDiaryEntry> {
        return this.diary?.diary?.filter {
            it.date_string == this._selectedDate.value?.serverDate() &&
                    !it.is_feedback &&
                    it.food_items.isNullOrEmpty()
        } ?: emptyList()
    }

    /**
     * Never returns null. A day without a stored drinks record gets a record with all counts at
     * zero, so increaseDrink and decreaseDrink always have a value once setDrinks has run. A copy
     * is returned, so the loaded week keeps the saved counts until saveDrinks stores the edits.
     */
    fun getDrinksForCurrentDate(): FoodDiaryDrink {
        return this.diary?.drinks?.filter {
            it.date == this._selectedDate.value?.serverDate()
        }?.firstOrNull()?.copy() ?: FoodDiaryDrink(
            this._selectedDate.value?.serverDate() ?: "", 0, 0, 0, 0, 0, 0, 0, 0, null
        )
    }

    /**
     * At most one feedback entry is shown per day: the first match in the week's order, or null.
     */
    fun getFeedbackForCurrentDate(): FoodDiaryEntry? {
        return this.diary?.diary?.filter {
            it.date_string == this._selectedDate.value?.serverDate() && it.is_feedback
        }?.firstOrNull()
    }

    /**
     * mfp_meals is keyed by server date string, so the filtered map holds at most one entry, and
     * its value is that day's meals.
     */
    fun getMfpForCurrentDate(): MyFitnessPalMeals? {
        return this.mfp?.mfp_meals?.filter {
            it.key == this._selectedDate.value?.serverDate()
        }?.values?.firstOrNull()
    }

    /**
     * Returns the first totals record for the selected day, or null when there is none or no diary
     * is loaded.
     */
    fun getTotalsForCurrentDate(): FoodDiaryMacros? {
        return this.diary?.total_macros?.filter {
            it.date == this._selectedDate.value?.serverDate()
        }?.firstOrNull()
    }

    /**
     * Chooses between refetching and re-slicing. With no range yet (first load or after a
     * failure), or with a day outside the loaded week, it fetches. Otherwise it republishes meals,
     * drinks, feedback, entry dates, totals and MFP data from the cache. Comments are not
     * refreshed on this path; only a fetch publishes them.
     */
    private fun update(day: Date) {
        diaryDateRange?.let {
            if (!it.contains(day)) {
                // fetch new data
                fetchFoodDiary()
            } else {
                this.setMeals(this.getMealsForCurrentDate())
                this.setDrinks(this.getDrinksForCurrentDate())
                this.setFeedback(this.getFeedbackForCurrentDate())
                this.setEntryDate(this.diary?.entryDates ?: emptyList())
                _totals.value = getTotalsForCurrentDate()
                setMFP(getMfpForCurrentDate())

                // The empty state shows only when the day has no meals, no drinks and no feedback;
                // totals and MFP data do not count toward it.
                if ((meals.value.isNullOrEmpty()) && (drinks.value?.hasDrinks != true) && (feedback.value == null)) {
                    displayEmpty.value = View.VISIBLE
                } else {
                    displayEmpty.value = View.GONE
                }
            }
        } ?: run {
            fetchFoodDiary()
        }
    }

    /**
     * The selected date has to be stored before update runs, because every per-day getter and
     * fetchFoodDiary read it from _selectedDate.
     */
    fun setCurrentDate(date: Date) {
        this._selectedDate.value = date
        this._currentDate.value = date.longDayNameDate()

        update(date)
    }

    /**
     * Fetches the selected day's week even when that week is already cached, so server-side
     * changes reach the screen.
     */
    fun reloadSelectedDate() {
        fetchFoodDiary()
    }

    /**
     * The range is recorded before the request goes out; the failure branches clear it so the next
     * update tries again.
     */
    private fun fetchFoodDiary() {
        selectedDate.value?.let {
            createDateRange(it)
        }

        // Without a selected day nothing is requested, and the error callback runs at once.
        selectedDate.value?.serverDate()?.let {
            val identifiers = UserPreferences().identifiers
            loading.value = View.VISIBLE
            // When no identifiers are stored, no request is made.
            identifiers?.let {
                api.getFoodDiary(
                    identifiers.trainer,
                    identifiers.client,
                    selectedDate.value?.serverDate()!!,
                    "fd"
                ).enqueue(object : Callback<FoodDiaryPayload> {
                    // Retrofit on Android delivers these callbacks on the main thread, which is
                    // why LiveData values are assigned directly through value.
                    override fun onResponse(
                        call: Call<FoodDiaryPayload>,
                        response: Response<FoodDiaryPayload>
                    ) {
                        if (response.isSuccessful) {

                            // The payload replaces the whole cached week, together with its
                            // MyFitnessPal data.
                            response.body()?.let {
                                diary = FoodDiary(it)
                                mfp = it.mfp_data
                            }

                            setMeals(getMealsForCurrentDate())
                            setDrinks(getDrinksForCurrentDate())
                            setFeedback(getFeedbackForCurrentDate())
                            setEntryDate(diary?.entryDates ?: emptyList())
                            // The comment list comes from the week's notification data as a whole
                            // rather than from the selected day.
                            setComments(diary?.notifications_data?.notification_activity_feedback ?: emptyList())
                            _totals.value = getTotalsForCurrentDate()
                            setMFP(getMfpForCurrentDate())

                            if ((meals.value.isNullOrEmpty()) && (drinks.value?.hasDrinks != true) && (feedback.value == null)) {
                                displayEmpty.value = View.VISIBLE
                            } else {
                                displayEmpty.value = View.GONE
                            }

                            loading.value = View.GONE
                        } else {
                            // Clearing the range makes the next setCurrentDate fetch again instead
                            // of slicing a week that never loaded.
                            diaryDateRange = null
                            loading.value = View.GONE
                            displayLoadingError()
                        }
                    }

                    override fun onFailure(call: Call<FoodDiaryPayload>, t: Throwable) {
                        diaryDateRange = null
                        loading.value = View.GONE
                        displayLoadingError()
                    }
                })
            }
        } ?: run {
            displayLoadingError()
        }
    }

    // The diary is loaded one week (Monday to Sunday) at a time
    private fun createDateRange(date: Date) {
        // Converts the Date to a local date in the device's zone, then moves to that ISO week's
        // Monday and Sunday. A Wednesday gives the Monday two days before and the Sunday four days
        // after, and a Sunday is its own end.
        val currentDateTime = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
        val start = currentDateTime.with(DayOfWeek.MONDAY)
        val end = currentDateTime.with(DayOfWeek.SUNDAY)

        // java.sql.Date.valueOf parses each LocalDate's yyyy-MM-dd text into a Date at local
        // midnight, so the bounds compare directly with the Date values passed to update.
        diaryDateRange =
            java.sql.Date.valueOf(start.toString())..java.sql.Date.valueOf(end.toString())
    }

    /**
     * Sends the in-memory drinks record. When there is no drinks record or no selected day, it
     * returns without a request and without calling complete.
     */
    fun saveDrinks(complete: ((result: Result<Boolean>) -> Unit?)) {
        _drinks.value?.let { drink ->
            selectedDate.value?.serverDate()?.let {
                val identifiers = UserPreferences().identifiers
                saving.value = View.VISIBLE
                identifiers?.let {
                    api.saveFoodDiaryDrinks(
                        identifiers.trainer,
                        identifiers.client,
                        drink
                    ).enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            if (response.isSuccessful) {

                                saving.value = View.GONE
                                // The saved record replaces the day's one in the loaded week.
                                diary?.let { d -> d.drinks = d.drinks.filter { it.date != drink.date } + drink; setEntryDate(d.entryDates) }

                                // This only hides the empty state; showing it is left to update
                                // and fetchFoodDiary.
                                if (!((meals.value.isNullOrEmpty()) && (drinks.value?.hasDrinks != true) && (feedback.value == null))) {
                                    displayEmpty.value = View.GONE
                                }

                                // complete gets success only for a successful HTTP status.
                                // Otherwise it gets a failure carrying either the response message
                                // or the transport error.
                                complete(Result.success(true))
                            } else {
                                saving.value = View.GONE
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            saving.value = View.GONE
                            complete(Result.failure(t))
                        }
                    })
                }
            }
        }
    }

    /**
     * Changes the record held in _drinks in place, then setDrinks posts the same object again, so
     * observers redraw and the drink visibilities are recomputed. A type with no matching branch
     * leaves the counts unchanged but still posts.
     */
    fun increaseDrink(type: FoodDiaryDrinkType) {
        _drinks.value?.let {
            if (type == FoodDiaryDrinkType.water) {
                it.apply {
                    water++
                }
            } else if (type == FoodDiaryDrinkType.coffee) {
                it.apply {
                    coffee++
                }
            } else if (type == FoodDiaryDrinkType.tea) {
                it.apply {
                    tea++
                }
            } else if (type == FoodDiaryDrinkType.juice) {
                it.apply {
                    juice++
                }
            } else if (type == FoodDiaryDrinkType.milk) {
                it.apply {
                    milk++
                }
            } else if (type == FoodDiaryDrinkType.alcohol) {
                it.apply {
                    alcohol++
                }
            } else if (type == FoodDiaryDrinkType.fizzy) {
                it.apply {
                    fizzy++
                }
            } else if (type == FoodDiaryDrinkType.cordial) {
                it.apply {
                    cordial++
                }
            }

            setDrinks(it)
        }
    }

    /**
     * Works like increaseDrink but never lets a count go below zero: decreasing water at 0 leaves
     * it at 0 and only posts the record again.
     */
    fun decreaseDrink(type: FoodDiaryDrinkType) {
        _drinks.value?.let {
            if (type == FoodDiaryDrinkType.water) {
                if (it.water > 0) {
                    it.apply {
                        water--
                    }
                }
            } else if (type == FoodDiaryDrinkType.coffee) {
                if (it.coffee > 0) {
                    it.apply {
                        coffee--
                    }
                }
            } else if (type == FoodDiaryDrinkType.tea) {
                if (it.tea > 0) {
                    it.apply {
                        tea--
                    }
                }
            } else if (type == FoodDiaryDrinkType.juice) {
                if (it.juice > 0) {
                    it.apply {
                        juice--
                    }
                }
            } else if (type == FoodDiaryDrinkType.milk) {
                if (it.milk > 0) {
                    it.apply {
                        milk--
                    }
                }
            } else if (type == FoodDiaryDrinkType.alcohol) {
                if (it.alcohol > 0) {
                    it.apply {
                        alcohol--
                    }
                }
            } else if (type == FoodDiaryDrinkType.fizzy) {
                if (it.fizzy > 0) {
                    it.apply {
                        fizzy--
                    }
                }
            } else if (type == FoodDiaryDrinkType.cordial) {
                if (it.cordial > 0) {
                    it.apply {
                        cordial--
                    }
                }
            }

            setDrinks(it)
        }
    }
}
