/*
 * Keeps the signed-in user's profile, the chosen trainer, the client a trainer is viewing and a
 * set of app settings in the default SharedPreferences. Objects are stored as Gson JSON strings
 * and simple settings as typed values. The role-dependent ids combine the JWT token's role and id
 * with those stored profiles, and identifiers pairs them or broadcasts a forced logout. Several
 * setters announce changes through LocalBroadcastManager, and reset clears the profile keys and
 * fires those announcements. Every getter reads the preference file or token afresh, so separate
 * instances see the same values.
 */
package taldarel.store

import android.content.Intent
import android.content.SharedPreferences

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import taldarel.App
import taldarel.model.FoodItem
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.model.UserIdentifiers
import taldarel.model.UserType

class UserPreferences {
    /**
     * These strings are the on-disk key names, so renaming one leaves any value already saved
     * under the old name unreadable.
     */
    private val KEY_USER_PROFILE: String = "ptd.user"
    private val KEY_TRAINER_PROFILE: String = "ptd.trainer"
    private val KEY_TRAINER_CLIENT: String = "ptd.trainer.client"
    private val KEY_SCHEDULE_EVENTS: String = "ptd.settings.events"
    private val KEY_SCHEDULE_EVENT_TIME: String = "ptd.settings.event.time"
    private val KEY_SCHEDULE_EVENT_PERMISSION: String = "ptd.settings.event.permission"
    private val KEY_RESULTS_LEFT_AXIS: String = "ptd.settings.results.left"
    private val KEY_RESULTS_RIGHT_AXIS: String = "ptd.settings.results.right"
    private val KEY_RESULTS_FILTER: String = "ptd.settings.results.filter"
    private val KEY_DISPLAY_APP_RATING_PROMPT: String = "displayAppRatingPrompt"
    private val KEY_CALORIE_COUNTER_TITLES: String = "calorieCounterTitles"
    private val KEY_CALORIE_COUNTER_FOOD_ITEMS: String = "calorieCounterFoodItems"
    private val KEY_LAST_APP_UPDATE_PROMPT: String = "lastAppUpdatePrompt"
    private val KEY_CALORIE_COUNTER_ONBOARDING: String = "calorieCounterOnboarding"
    private val KEY_FOOD_DIARY_ONBOARDING: String = "foodDiaryOnboarding"

    /**
     * Looked up on every call, so App.appContext must be set before any member of this class is
     * used.
     */
    private fun getSharedPreferences() = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    val userType: UserType
        get() = JWTToken(App.appContext).userType

    // A trainer uses their own id; a client uses the id of their selected trainer.
    var trainerId: Int? = null
        get() {
            // A new token object is built on each read, and the trainer role is checked first.
            val token = JWTToken(App.appContext)
            if (token.userType == UserType.trainer) {
                return token.userId
            }
            // Any other role falls back to the stored selected trainer, giving null when none has
            // been chosen or after reset.
            return selectedTrainer?.trainer_id
        }
        set(value) {
            field = value
        }

    // A client uses their own id; a trainer uses the id of the client being viewed.
    var client: Int? = null
        get() {
            val token = JWTToken(App.appContext)
            if (token.userType == UserType.client) {
                return token.userId
            }
            // Null for a trainer who has not picked a client yet, or after reset.
            return getTrainerViewingAsClient()?.client_id
        }
        set(value) {
            field = value
        }

    val identifiers: UserIdentifiers?
        get() {
                // Each getter runs twice here, building a token up to four times, and the non-null
                // assertions rely on both reads agreeing. For example, a trainer with no viewed
                // client gets null for client, so this takes the else branch.
                return if (trainerId != null && client != null) {
                    UserIdentifiers(trainerId!!, client!!)
                } else {
                    // Reading this property has a side effect: any caller that finds an id missing
                    // triggers the app-wide "forceLogout" broadcast.
                    LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("forceLogout"))
                    null
                }
        }

    private var user: String?
        get() {
            // Returns the raw JSON text; an absent key yields the null default.
            getSharedPreferences()?.run {
                return getString(KEY_USER_PROFILE, null)
            }
            return null
        }
        set(value) {
            // run returns the Editor so the chained apply() commits it; passing null to putString
            // removes the key, and apply updates memory at once but writes to disk later.
            getSharedPreferences()?.run { edit().putString(KEY_USER_PROFILE, value) }
                    ?.apply()
        }

    private var trainer: String?
        get() {
            getSharedPreferences()?.run {
                return getString(KEY_TRAINER_PROFILE, null)
            }
            return null
        }
        set(value) {
            getSharedPreferences()?.run { edit().putString(KEY_TRAINER_PROFILE, value) }
                    ?.apply()
        }

    private var trainerUser: String?
        get() {
            getSharedPreferences()?.run {
                return getString(KEY_TRAINER_CLIENT, null)
            }
            return null
        }
        set(value) {
            getSharedPreferences()?.run { edit().putString(KEY_TRAINER_CLIENT, value) }
                    ?.apply()
        }

    fun getCurrentUser(): User? {
        if (this.user == null) return null

        // Stored text of "null", which setCurrentUser(null) writes, parses back to null here, so
        // both paths end in no user.
        return Gson().fromJson(this.user, User::class.java)
    }
    /**
     * Writes the same key as setCurrentUser but sends no broadcast, so "userProfileUpdated"
     * listeners are not told.
     */
    fun updateUser(value: User) {
        this.user = Gson().toJson(value)
    }
    fun setCurrentUser(user: User?) {
        // Gson turns a null user into the text "null" instead of removing the key.
        this.user = Gson().toJson(user)

        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("userProfileUpdated"))
    }

    var selectedTrainer: Trainer?
    get() {
        if (this.trainer == null) return null

        return Gson().fromJson(this.trainer, Trainer::class.java)
    }
    set(trainer) {
        // A null trainer is stored as "null" text and read back as null. The broadcast reuses the
        // profile-updated action, so listeners cannot tell a trainer change from a user change.
        this.trainer = Gson().toJson(trainer)

        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("userProfileUpdated"))
    }

    fun getTrainerViewingAsClient(): User? {
        if (this.trainerUser == null) return null

        return Gson().fromJson(this.trainerUser, User::class.java)
    }
    fun setTrainerViewingAsClient(user: User?) {
        this.trainerUser = Gson().toJson(user)

        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("trainerViewingAsClientChanged"))
    }

    fun setScheduleEvents(value: Boolean) {
        getSharedPreferences()?.run {
            // The broadcast is sent after apply(), so listeners that read the flag see the new
            // value.
            edit().putBoolean(KEY_SCHEDULE_EVENTS, value).apply()

            LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("scheduleNotificationsUpdated"))
        }
    }
    fun getScheduleEvents(): Boolean {
        getSharedPreferences()?.run {
            // Defaults to on until the user turns it off, unlike the permission flag below.
            return getBoolean(KEY_SCHEDULE_EVENTS, true)
        }
        return true
    }

    fun setScheduleEventTime(value: Int) {
        getSharedPreferences()?.run {
            edit().putInt(KEY_SCHEDULE_EVENT_TIME, value).apply()

            // Uses a different action from the other two schedule setters, so its listeners react
            // only to time changes.
            LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("scheduleNotificationsBuffer"))
        }
    }
    fun getScheduleEventTime(): Int {
        getSharedPreferences()?.run {
            return getInt(KEY_SCHEDULE_EVENT_TIME, 0)
        }
        return 0
    }

    fun setScheduleEventsPermission(value: Boolean) {
        getSharedPreferences()?.run {
            edit().putBoolean(KEY_SCHEDULE_EVENT_PERMISSION, value).apply()

            LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent("scheduleNotificationsUpdated"))
        }
    }
    fun getScheduleEventsPermission(): Boolean {
        getSharedPreferences()?.run {
            return getBoolean(KEY_SCHEDULE_EVENT_PERMISSION, false)
        }
        return false
    }

    fun setResultsLeftAxis(value: Int) {
        // No broadcast here or for the other results settings, so screens must read them again to
        // see changes.
        getSharedPreferences()?.run { edit().putInt(KEY_RESULTS_LEFT_AXIS, value) }?.apply()
    }
    fun getResultsLeftAxis(): Int {
        getSharedPreferences()?.run {
            return getInt(KEY_RESULTS_LEFT_AXIS, 0)
        }
        return 0
    }

    fun setResultsRightAxis(value: Int) {
        getSharedPreferences()?.run { edit().putInt(KEY_RESULTS_RIGHT_AXIS, value) }?.apply()
    }
    fun getResultsRightAxis(): Int {
        getSharedPreferences()?.run {
            // The default of -1 differs from the left axis default of 0.
            return getInt(KEY_RESULTS_RIGHT_AXIS, -1)
        }
        return -1
    }

    fun setResultsFilter(value: Int) {
        getSharedPreferences()?.run { edit().putInt(KEY_RESULTS_FILTER, value) }?.apply()
    }
    fun getResultsFilter(): Int {
        getSharedPreferences()?.run {
            return getInt(KEY_RESULTS_FILTER, 0)
        }
        return 0
    }

    fun setDisplayAppRatingPrompt(value: Boolean) {
        getSharedPreferences()?.run {
            edit().putBoolean(KEY_DISPLAY_APP_RATING_PROMPT, value)
        }?.apply()
    }
    fun getDisplayAppRatingPrompt(): Boolean {
        getSharedPreferences()?.run {
            return getBoolean(KEY_DISPLAY_APP_RATING_PROMPT, false)
        }
        return false
    }

    fun setLastAppUpdatePrompt(value: Long) {
        getSharedPreferences()?.run {
            // Stored as a Long; an unset value reads back as 0.
            edit().putLong(KEY_LAST_APP_UPDATE_PROMPT, value)
        }?.apply()
    }
    fun getLastAppUpdatePrompt(): Long {
        getSharedPreferences()?.run {
            return getLong(KEY_LAST_APP_UPDATE_PROMPT, 0)
        }
        return 0
    }

    var calorieCounterTitles: List<String>?
    set(value) {
        getSharedPreferences()?.run {
            // A null list is saved as the text "null", which the getter parses back to null.
            edit().putString(KEY_CALORIE_COUNTER_TITLES, Gson().toJson(value))
        }?.apply()
    }
    get() {
        getSharedPreferences()?.run {
            getString(KEY_CALORIE_COUNTER_TITLES, null)?.let {
                // The TypeToken keeps the generic element type so Gson builds a List<String>; the
                // same pattern below yields FoodItem objects rather than untyped maps.
                return Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
            }
        }
        return null
    }

    var calorieCounterFoodItems: List<FoodItem>?
    set(value) {
        getSharedPreferences()?.run {
            edit().putString(KEY_CALORIE_COUNTER_FOOD_ITEMS, Gson().toJson(value))
        }?.apply()
    }
    get() {
        getSharedPreferences()?.run {
            getString(KEY_CALORIE_COUNTER_FOOD_ITEMS, null)?.let {
                return Gson().fromJson(it, object : TypeToken<List<FoodItem>>() {}.type)
            }
        }
        return null
    }

    fun setCalorieCounterOnboarding(value: Boolean) {
        getSharedPreferences()?.run {
            edit().putBoolean(KEY_CALORIE_COUNTER_ONBOARDING, value)
        }?.apply()
    }
    /**
     * Like the food diary flag below, this reads false until something sets it.
     */
    fun getCalorieCounterOnboarding(): Boolean {
        getSharedPreferences()?.run {
            return getBoolean(KEY_CALORIE_COUNTER_ONBOARDING, false)
        }
        return false
    }

    fun setFoodDiaryOnboarding(value: Boolean) {
        getSharedPreferences()?.run {
            edit().putBoolean(KEY_FOOD_DIARY_ONBOARDING, value)
        }?.apply()
    }
    fun getFoodDiaryOnboarding(): Boolean {
        getSharedPreferences()?.run {
            return getBoolean(KEY_FOOD_DIARY_ONBOARDING, false)
        }
        return false
    }

    /**
     * The plain property writes remove the keys without notifying anyone. The two setter calls
     * that follow then write "null" text and send "userProfileUpdated" and
     * "trainerViewingAsClientChanged", so listeners see the cleared state. The selected trainer
     * key stays removed, so after reset both role-dependent ids can be null for users whose token
     * role does not supply them.
     */
    fun reset() {
        trainer = null
        trainerUser = null
        user = null
        setCurrentUser(null)
        setTrainerViewingAsClient(null)
    }
}
