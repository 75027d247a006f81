/*
 * Loads full details for a chosen food item from the Nutritionix API and holds the serving choices
 * that a quantity dialog edits. loadFoodItemDetail picks its request by whether the item has a
 * nix_item_id: without one it searches by name, and with one it asks for the branded item. Either
 * way, the first food in the reply becomes the stored item. After each successful load,
 * selectInitialMeasure picks a serving index from the unit set through setSelectedFoodItemUnit, so
 * that unit has to be set before the load to have any effect.
 */
package taldarel.application.tracking.calorieCounter.meal.quantity

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.model.FoodItem
import taldarel.model.FoodItemSuggestions
import taldarel.networking.NetworkProvider
import taldarel.networking.NutritionixAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FoodItemQuantityDialogViewModel : ViewModel() {
    private var foodItem: FoodItem? = null
    /**
     * postValue delivers the value later on the main thread, so an observer attached right away
     * may briefly see no value.
     */
    var displayFoodItemLoading = MutableLiveData<Int>().apply {
        postValue(View.VISIBLE)
    }
    var displayFoodItemQuantity = MutableLiveData<Int>().apply {
        postValue(View.GONE)
    }
    var selectedFoodItemServingQty: Double = 0.0
    var selectedServingWeight: Double = 0.0
    /**
     * An index into the loaded item's alt_measures, not a unit code; 0 means the first measure.
     */
    var selectedServingUnit: Int = 0

    private val nixApi: NutritionixAPI = NetworkProvider.nutritionixAPI()
    private val _selectedFoodItemUnit: MutableLiveData<String> = MutableLiveData()
    /**
     * Callers read from this and write through setSelectedFoodItemUnit.
     */
    var selectedFoodItemUnit: LiveData<String> = _selectedFoodItemUnit

    fun setSelectedFoodItemUnit(unit: String) {
        // Assigning .value has to happen on the main thread.
        this._selectedFoodItemUnit.value = unit
    }

    /**
     * Prefers the chosen unit, then the loaded item's measurement_unit, and gives an empty string
     * when neither is set, as happens before any load.
     */
    fun getMeasureUnit(): String {
        return this.selectedFoodItemUnit.value
            ?: (this.foodItem?.measurement_unit
                ?: "")
    }

    fun loadFoodItemDetail(item: FoodItem, complete: (Result<FoodItem>) -> Unit) {
        // An empty id means the item has no Nutritionix id, so it is looked up by its name
        // instead.
        if (item.nix_item_id.count() == 0) {
            val call = nixApi.getFoodItemSuggestions(item.name)
            // On Android, Retrofit runs these callbacks on the main thread, so complete runs there
            // too.
            call.enqueue(object : Callback<FoodItemSuggestions> {
                override fun onResponse(
                    call: Call<FoodItemSuggestions>,
                    response: Response<FoodItemSuggestions>
                ) {
                    if (response.isSuccessful) {
                        // Only the first match is used; an empty or missing foods list is treated
                        // as a failure.
                        val itemDetail = response.body()?.foods?.firstOrNull()
                        if (itemDetail != null) {
                            foodItem = FoodItem(itemDetail)

                            // Runs before complete so that the caller already sees
                            // selectedServingUnit set for the new item.
                            selectInitialMeasure()
                            complete(Result.success(foodItem!!))
                        } else {
                            complete(Result.failure(Exception("Invalid food item")))
                        }
                    } else {
                        complete(Result.failure(Exception("Invalid food item")))
                    }
                }

                override fun onFailure(call: Call<FoodItemSuggestions>, t: Throwable) {
                    // Network and parsing errors are wrapped, so every failure reaches the caller
                    // as an Exception in a Result.
                    complete(Result.failure(Exception(t)))
                }
            })
        } else {
            // Handled the same way as the search branch; only the request differs.
            val call = nixApi.getFoodItemBranded(item.nix_item_id)
            call.enqueue(object : Callback<FoodItemSuggestions> {
                override fun onResponse(
                    call: Call<FoodItemSuggestions>,
                    response: Response<FoodItemSuggestions>
                ) {
                    if (response.isSuccessful) {
                        val itemDetail = response.body()?.foods?.firstOrNull()
                        if (itemDetail != null) {
                            foodItem = FoodItem(itemDetail)
                            selectInitialMeasure()
                            complete(Result.success(foodItem!!))
                        } else {
                            complete(Result.failure(Exception("Invalid food item")))
                        }
                    } else {
                        complete(Result.failure(Exception("Invalid food item")))
                    }
                }

                override fun onFailure(call: Call<FoodItemSuggestions>, t: Throwable) {
                    complete(Result.failure(Exception(t)))
                }
            })
        }
    }

    private fun selectInitialMeasure() {
        val foodItem = this.foodItem

        // Falls back to the first measure when there is no item or no alternative measures
        val initialServingIdx = foodItem?.alt_measures?.indexOfFirst {
            // indexOfFirst gives -1 when no measure matches the selected unit, and that -1
            // falls back to the first measure.
            it.measure.equals(this._selectedFoodItemUnit.value)
        }

        // Example: with alt_measures cup, tbsp and g and the unit "g", the index is 2; with the
        // unit "oz" it becomes 0.
        this.selectedServingUnit = initialServingIdx?.takeIf { it >= 0 } ?: 0
    }
}
