/*
 * Holds the state behind the comment dialog: which entry it is for, its title, visibility values
 * for the meal section, the drinks section and the saving overlay, and the call that saves a
 * drinks comment. init sets each visibility to GONE. It then shows the meal section and the meal's
 * name if a meal is given. Otherwise, if a drink is given, it shows the drinks section and titles
 * it "Drinks". A meal wins when both are given. saveDrinksComment shows saving, sends the drink
 * with the comment through PtdAPI, hides saving on any reply, and reports to complete.
 */
package taldarel.application.tracking.foodDiary.add

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryEntry
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.store.UserPreferences

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FoodDiaryAddCommentViewModel(val meal: FoodDiaryEntry?, val drink: FoodDiaryDrink?, var onDismiss: () -> Unit) : ViewModel() {
    private val api: PtdAPI = NetworkProvider.ptdApi()
    /**
     * These Int values hold View visibility constants, so the layout can bind them directly.
     */
    var saving: MutableLiveData<Int> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var hasMeal: MutableLiveData<Int> = MutableLiveData()
    var hasDrinks: MutableLiveData<Int> = MutableLiveData()

    private val _drinks = MutableLiveData<FoodDiaryDrink>()
    val drinks: LiveData<FoodDiaryDrink>
        get() = _drinks

    /**
     * Setting the drinks also reveals their section, so the two never get out of step.
     */
    private fun setDrinks(drinks: FoodDiaryDrink) {
        _drinks.value = drinks
        hasDrinks.value = View.VISIBLE
    }

    init {
        saving.value = View.GONE
        hasMeal.value = View.GONE
        hasDrinks.value = View.GONE

        if(meal != null){
            hasMeal.value = View.VISIBLE
            title.value = meal.name
        } else if(drink != null){
            setDrinks(drink)
            title.value = "Drinks"
        }
    }

    /**
     * Stores the trainer's comment on the day's drinks with the drinks record; the diary reloads
     * after a successful save. PtdAPI has no call for a meal's comment, so only drinks are saved.
     */
    fun saveDrinksComment(comment: String, complete: (Result<Boolean>) -> Unit) {
        // Without a drink, for example for a meal-only entry, it fails at once, with no request
        // and no saving state.
        val drink = drink ?: return complete(Result.failure(IllegalStateException("Only a drinks comment can be saved")))
        // Missing identifiers fail the same way, before the overlay is shown.
        val identifiers = UserPreferences().identifiers ?: return complete(Result.failure(IllegalStateException("No user identifiers available")))
        saving.value = View.VISIBLE
        // copy keeps every other field of the drink and replaces only its comment.
        api.saveFoodDiaryDrinks(identifiers.trainer, identifiers.client, drink.copy(comment = comment))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // On Android, Retrofit's enqueue delivers callbacks on the main thread, which
                    // setting value requires.
                    saving.value = View.GONE
                    if (response.isSuccessful) {
                        // onDismiss runs before complete and only on success, so the diary's own
                        // follow-up happens before the dialog closes.
                        onDismiss()
                        complete(Result.success(true))
                    } else {
                        // A non-2xx reply becomes a failure carrying the HTTP message, and
                        // onDismiss is not called.
                        complete(Result.failure(Exception(response.message())))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    saving.value = View.GONE
                    // Network or conversion errors arrive here, and the Throwable is passed on
                    // unchanged.
                    complete(Result.failure(t))
                }
            })
    }
}
