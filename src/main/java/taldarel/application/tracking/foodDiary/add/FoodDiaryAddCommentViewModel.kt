package taldarel.application.tracking.foodDiary.add

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryEntry
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI

/**
 * Holds the entry being commented on. When both meal and drink are given, only the meal is shown.
 */
class FoodDiaryAddCommentViewModel(val meal: FoodDiaryEntry?, val drink: FoodDiaryDrink?, var onDismiss: () -> Unit) : ViewModel() {
    private val api: PtdAPI = NetworkProvider.ptdApi()
    var saving: MutableLiveData<Int> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var hasMeal: MutableLiveData<Int> = MutableLiveData()
    var hasDrinks: MutableLiveData<Int> = MutableLiveData()

    private val _drinks = MutableLiveData<FoodDiaryDrink>()
    val drinks: LiveData<FoodDiaryDrink>
        get() = _drinks

    /**
     * Showing drinks always goes together with making the drinks section visible.
     */
    private fun setDrinks(drinks: FoodDiaryDrink) {
        _drinks.value = drinks
        hasDrinks.value = View.VISIBLE
    }

    init {
        // Everything starts hidden, and only the section for the entry passed in is made visible.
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
}
