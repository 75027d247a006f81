/*
 * Holds one day's MyFitnessPal meals for the list screen to bind.
 */
package taldarel.application.tracking.foodDiary.mfp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import taldarel.model.MyFitnessPalMeal
import taldarel.model.MyFitnessPalMeals

/**
 * The MyFitnessPal meals of one day, as handed over by FoodDiaryCoordinator.showMyFitnessPal.
 */
class MyFitnessPalViewModel(mfp: MyFitnessPalMeals) : ViewModel() {
    /**
     * Set once when the model is built and never changed. A null meals list becomes empty.
     */
    val meals: LiveData<List<MyFitnessPalMeal>> = MutableLiveData(mfp.meals ?: emptyList())
}
