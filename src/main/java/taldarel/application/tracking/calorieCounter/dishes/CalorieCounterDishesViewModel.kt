/*
 * Backs the dish screens of a calorie counter: it loads the user's dishes, holds the dish being
 * edited with its food items and optional photo, searches a nutrition API for foods to add, and
 * sends create, edit and delete requests. Identifiers from UserPreferences scope every server
 * call; when they are absent, fetching reports a loading error, while saving and deleting send
 * nothing. State is exposed as LiveData, and the visibility fields hold View.VISIBLE or View.GONE
 * for the UI to bind. A typical edit runs through setDish, then setFoodItem with addUpdateFoodItem
 * or removeFoodItem, then setPhoto or removeDishImage, and ends in saveDish, whose successful
 * response calls fetchDishes to reload the list.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel
import taldarel.model.Dish
import taldarel.model.FoodItem
import taldarel.model.FoodItemSearchResults
import taldarel.networking.NetworkProvider
import taldarel.networking.NutritionixAPI
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.ImageUtils
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Navigation and breakdown actions arrive as constructor lambdas, so the view model calls back
 * into its host rather than holding a reference to a view.
 */
class CalorieCounterDishesViewModel(
    application: Application,
    var displayAddDish: (() -> Unit),
    var displayAddDishFoodItems: (() -> Unit),
    var displayEditDish: ((dish: Dish) -> Unit),
    var foodItemBreakdown: ((searchedResult: Boolean) -> Unit)
): AndroidViewModel(application) {

    /**
     * Must be assigned before fetchDishes runs, because every failure path of that method invokes
     * it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var displayLoadingError: () -> Unit
    /**
     * Optional listener fired by setFoodItems after each change to the food item list, including
     * the reset done by setDish.
     */
    var foodItemsDidUpdate: (() -> Unit)?= null
    /**
     * Set by removeDishImage and read by saveDish to pick the remove-photo request; setPhoto with
     * a real Uri clears it, so choosing a new photo wins over a pending removal.
     */
    private var removeDishImage = false
    /**
     * Kept so that the next search can cancel this call before starting its own.
     */
    private var searchCall: Call<FoodItemSearchResults> ?= null
    private val api: PtdAPI = NetworkProvider.ptdApi()
    private val nixApi: NutritionixAPI = NetworkProvider.nutritionixAPI()
    /**
     * These MutableLiveData fields carry View visibility constants rather than booleans, so
     * layouts can bind them directly.
     */
    var loading = MutableLiveData<Int>()
    var saving = MutableLiveData<Int>()
    var displayEmpty = MutableLiveData<Int>()
    var displaySearchResults = MutableLiveData<Int>()
    var displaySearchLoadingResults = MutableLiveData<Int>()
    /**
     * Private mutable holders paired with read-only LiveData getters, so outside code can observe
     * the values but only change them through this class's setters.
     */
    private val _dishes = MutableLiveData<List<Dish>>()
    val dishes: LiveData<List<Dish>> get() = _dishes
    private val _foodItems = MutableLiveData<List<FoodDiaryFoodItemViewModel>>()
    val items: LiveData<List<FoodDiaryFoodItemViewModel>> get() = _foodItems
    var selectedFoodItemQuantity = 1.0
    private val _selectedFoodItem = MutableLiveData<FoodItem>()
    val selectedFoodItem: LiveData<FoodItem> get() = _selectedFoodItem
    var displayDishPhoto = MutableLiveData<Int>()
    var photoBtnLabel = MutableLiveData<String>()
    var photo = MutableLiveData<Uri>()
    /**
     * Last query passed to searchForFoodItems; setSearchResults reads it to decide whether an
     * empty result shows the empty state.
     */
    private var searchTerm = ""
    private val _searchResults = MutableLiveData<List<FoodItem>>()
    val searchResults: LiveData<List<FoodItem>> get() = _searchResults
    private val _selectedDish = MutableLiveData<Dish>()
    val selectedDish: LiveData<Dish> get() = _selectedDish

    /**
     * postValue delivers its values later on the main thread, whereas the direct assignments to
     * saving and displayEmpty take effect at once.
     */
    init {
        displaySearchResults.postValue(View.VISIBLE)
        displaySearchLoadingResults.postValue(View.GONE)
        displayDishPhoto.postValue(View.GONE)
        photoBtnLabel.postValue("Add photo")
        saving.value = View.GONE
        displayEmpty.value = View.GONE
    }

    private fun setDishes(items: List<Dish>) {
        _dishes.value = items
    }

    /**
     * Assigning a new list is what makes LiveData notify observers, so callers that edit items
     * pass a fresh copy here instead of mutating the current list.
     */
    fun setFoodItems(items: List<FoodDiaryFoodItemViewModel>) {
        _foodItems.value = items
        if(foodItemsDidUpdate != null) {
            foodItemsDidUpdate!!()
        }
    }

    fun setFoodItem(item: FoodItem?) {
        _selectedFoodItem.value = item
    }

    /**
     * A null Uri hides the preview and offers "Add photo"; any other Uri shows the preview,
     * switches the button to "Remove photo" and cancels a pending removal.
     */
    fun setPhoto(uri: Uri?) {
        photo.value = uri
        if(uri == null) {
            displayDishPhoto.value = View.GONE
            photoBtnLabel.value = "Add photo"
        } else {
            removeDishImage = false
            displayDishPhoto.value = View.VISIBLE
            photoBtnLabel.value = "Remove photo"
        }
    }

    /**
     * Non-empty results show the list and hide both the spinner and the empty state; an empty list
     * hides the list and the spinner and leaves the previous results in _searchResults.
     */
    fun setSearchResults(searchResults: List<FoodItem>) {
        if(searchResults.isNotEmpty()) {
            displaySearchLoadingResults.value = View.GONE
            displaySearchResults.value = View.VISIBLE
            displayEmpty.value = View.GONE
            _searchResults.value = searchResults
        } else {
            displaySearchLoadingResults.value = View.GONE
            displaySearchResults.value = View.GONE
            // The empty state is shown only when a term was typed. A query of two spaces still
            // counts: searchForFoodItems stores it, skips the request as blank, and this check
            // sees length 2, so the empty state appears.
            if(searchTerm.length > 0)
                displayEmpty.value = View.VISIBLE
        }
    }

    /**
     * A null dish clears the selection and the item list; otherwise each dish item is wrapped with
     * its stored quantity so it can be edited the same way as a newly added item.
     */
    fun setDish(item: Dish?) {
        _selectedDish.value = item
        setFoodItems(item?.dish_items?.map {
            FoodDiaryFoodItemViewModel(FoodItem(it), it.quantity)
        } ?: listOf())
    }

    /**
     * Clears the local photo and marks the server image for deletion; the deletion is only sent by
     * a later saveDish on an existing dish.
     */
    fun removeDishImage() {
        setPhoto(null)
        removeDishImage = true
    }

    /**
     * The loading spinner is shown before the identifier check, and only a successful response
     * hides it again.
     */
    fun fetchDishes() {
        val identifiers = UserPreferences().identifiers
        loading.value = View.VISIBLE
        if(identifiers != null) {
            api.getDishes(identifiers.trainer, identifiers.client).enqueue(
                object : Callback<List<Dish>> {
                    override fun onResponse(
                        call: Call<List<Dish>>,
                        response: Response<List<Dish>>
                    ) {
                        if (response.isSuccessful) {
                            val apiResults = response.body()
                            // A null or empty body shows the empty state while still setting an
                            // empty list, so observers see the cleared data.
                            displayEmpty.value = if(apiResults.isNullOrEmpty()) View.VISIBLE else View.GONE
                            loading.value = View.GONE
                            // The server order is reversed before display, so a response of [A, B,
                            // C] is shown as [C, B, A].
                            setDishes(apiResults?.reversed() ?: listOf())
                        } else {
                            // Both a non-success status and a transport failure report through the
                            // same displayLoadingError callback.
                            displayLoadingError()
                        }
                    }

                    override fun onFailure(call: Call<List<Dish>>, t: Throwable) {
                        displayLoadingError()
                    }
                }
            )
        } else {
            displayLoadingError()
        }
    }

    /**
     * Builds the payload from the current items and photo, then picks one of five requests: edit
     * with new photo, edit removing the photo, plain edit, add with photo, or plain add. Each
     * request ends by hiding saving, calling complete once, and reloading the dishes on success.
     */
    fun saveDish(
        name: String,
        servings: String,
        complete: (result: Result<Boolean>) -> Unit) {
        val identifiers = UserPreferences().identifiers
        // Each item view model turns itself into its server shape; with no item list the payload
        // is null and Gson serializes it as the text "null".
        val payload = items.value?.map {
            it.dishItemPayload()
        }
        val dishItemsData = Gson().toJson(payload)
        var imageData: MultipartBody.Part? = null

        // The upload name is "fd_" plus the current date and time from the pattern
        // yyyyMMdd_HHmmss, followed by ".jpg".
        if(photo.value != null) {
            val uiDate = Date()
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
            val filename = "fd_" + sdf.format(uiDate) + ".jpg"
            try {
                val contentResolver = getApplication<Application>().applicationContext.contentResolver
                // The descriptor and the stream are opened separately because
                // ImageUtils.fixOrientation takes both.
                val fileDescriptor = contentResolver.openFileDescriptor(photo.value!!, "r", null)!!.fileDescriptor
                contentResolver.openInputStream(photo.value!!)?.also { contentStream ->
                    val bitmap = ImageUtils.fixOrientation(fileDescriptor, contentStream)
                    // The re-oriented bitmap bytes are preferred; fileBody, built from the raw
                    // stream bytes, is only used when the bitmap or its conversion yields null.
                    val imageStream = bitmap?.toByteArray()?.toRequestBody("image/jpg".toMediaType())
                    val fileBody = contentStream.readBytes().toRequestBody(
                        "image/jpg".toMediaType()
                    )
                    // The part is named dish_image, which is the field name the photo endpoints
                    // receive the image under.
                    imageData = MultipartBody.Part.createFormData(
                        "dish_image",
                        filename,
                        imageStream ?: fileBody
                    )
                }
            } catch (fe: FileNotFoundException) {
                // When the file cannot be opened, the save continues without an image and falls
                // through to the non-photo branches below.
                println(fe.localizedMessage)
                imageData = null
            }
        }

        // Without identifiers nothing is sent and complete is never invoked.
        if(identifiers != null) {
            saving.value = View.VISIBLE
            // A selected dish means this is an edit of an existing dish; otherwise a new dish is
            // created.
            if(selectedDish.value != null) {
                // The photo endpoints take name, servings and dish_items as separate plain-text
                // parts next to the image part, unlike the non-photo endpoints, which take one
                // multipart body.
                if (imageData != null) {
                    val nameBody: RequestBody = name.toRequestBody("text/plain".toMediaType())
                    val servingsBody: RequestBody = servings.toRequestBody("text/plain".toMediaType())
                    val dishItemsDataRequest: RequestBody = dishItemsData.toRequestBody("text/plain".toMediaType())
                    api.dishesEditDishPhoto(
                        identifiers.trainer,
                        identifiers.client,
                        selectedDish.value!!.id,
                        nameBody,
                        servingsBody,
                        dishItemsDataRequest,
                        imageData!!
                    ).enqueue(
                        object : Callback<ResponseBody> {
                            // Both onFailure and onResponse hide saving.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                saving.value = View.GONE
                                complete(Result.failure(t))
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                saving.value = View.GONE
                                if (response.isSuccessful) {
                                    complete(Result.success(true))
                                    fetchDishes()
                                } else {
                                    complete(Result.failure(Exception(response.message())))
                                }
                            }
                        }
                    )
                } else {
                    // The removal path is reached only when no new image was attached, because a
                    // new image goes through the branch above.
                    if (removeDishImage) {
                        // The flag is cleared before sending, so a second save does not send the
                        // removal again, even if this request fails.
                        removeDishImage = false
                        val remoteImageBody: MultipartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("name", name)
                            .addFormDataPart("servings", servings)
                            .addFormDataPart("dish_items", dishItemsData)
                            .build()
                        // The remove-photo endpoint takes the same form fields as a plain edit
                        // plus the extra argument 1.
                        api.dishesEditDishRemovePhoto(
                            identifiers.trainer,
                            identifiers.client,
                            selectedDish.value!!.id,
                            1,
                            remoteImageBody
                        ).enqueue(
                            object : Callback<ResponseBody> {
                                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                    saving.value = View.GONE
                                    complete(Result.failure(t))
                                }

                                override fun onResponse(
                                    call: Call<ResponseBody>,
                                    response: Response<ResponseBody>
                                ) {
                                    saving.value = View.GONE
                                    if (response.isSuccessful) {
                                        complete(Result.success(true))
                                        fetchDishes()
                                    } else {
                                        complete(Result.failure(Exception(response.message())))
                                    }
                                }
                            }
                        )
                    } else {
                        // Plain edit: the existing image on the server is neither replaced nor
                        // removed.
                        val multipartBody: MultipartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("name", name)
                            .addFormDataPart("servings", servings)
                            .addFormDataPart("dish_items", dishItemsData)
                            .build()
                        api.dishesEditDish(
                            identifiers.trainer,
                            identifiers.client,
                            selectedDish.value!!.id,
                            multipartBody
                        ).enqueue(
                            object : Callback<ResponseBody> {
                                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                    saving.value = View.GONE
                                    complete(Result.failure(t))
                                }

                                override fun onResponse(
                                    call: Call<ResponseBody>,
                                    response: Response<ResponseBody>
                                ) {
                                    saving.value = View.GONE
                                    if (response.isSuccessful) {
                                        complete(Result.success(true))
                                        fetchDishes()
                                    } else {
                                        complete(Result.failure(Exception(response.message())))
                                    }
                                }
                            }
                        )
                    }
                }
            } else {
                // Creating a dish follows the same split as editing, minus the dish id and the
                // remove-photo case.
                if(imageData != null) {
                    val nameBody: RequestBody = name.toRequestBody("text/plain".toMediaType())
                    val servingsBody: RequestBody = servings.toRequestBody("text/plain".toMediaType())
                    val dishItemsDataRequest: RequestBody = dishItemsData.toRequestBody("text/plain".toMediaType())
                    api.dishesAddDishPhoto(
                        identifiers.trainer,
                        identifiers.client,
                        nameBody,
                        servingsBody,
                        dishItemsDataRequest,
                        imageData!!
                    ).enqueue(
                        object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                saving.value = View.GONE
                                complete(Result.failure(t))
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                saving.value = View.GONE
                                if (response.isSuccessful) {
                                    complete(Result.success(true))
                                    fetchDishes()
                                } else {
                                    complete(Result.failure(Exception(response.message())))
                                }
                            }
                        }
                    )
                } else {
                    val multipartBody: MultipartBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("name", name)
                        .addFormDataPart("servings", servings)
                        .addFormDataPart("dish_items", dishItemsData)
                        .build()
                    api.dishesAddDish(
                        identifiers.trainer,
                        identifiers.client,
                        multipartBody
                    ).enqueue(
                        object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                saving.value = View.GONE
                                complete(Result.failure(t))
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                saving.value = View.GONE
                                if (response.isSuccessful) {
                                    complete(Result.success(true))
                                    fetchDishes()
                                } else {
                                    complete(Result.failure(Exception(response.message())))
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows saving while the request runs; on success the list is reloaded with fetchDishes.
     * Without identifiers nothing happens and complete is not called.
     */
    fun deleteDish(id: Int, complete: (result: Result<Boolean>) -> Unit) {
        val identifiers = UserPreferences().identifiers
        if(identifiers != null) {
            saving.value = View.VISIBLE
            api.calorieCounterDeleteDish(identifiers.trainer, identifiers.client, id).enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        saving.value = View.GONE
                        if (response.isSuccessful) {
                            complete(Result.success(true))
                            fetchDishes()
                        } else {
                            complete(Result.failure(Exception(response.message())))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        saving.value = View.GONE
                        complete(Result.failure(t))
                    }
                }
            )
        }
    }

    /**
     * A blank query sends no request and clears the results through setSearchResults, which may
     * still show the empty state.
     */
    fun searchForFoodItems(query: String) {
        searchTerm = query
        if(!query.isBlank()) {
            val identifiers = UserPreferences().identifiers
            // The value named trainer is read from the client identifier and compared with a fixed
            // id below.
            val trainer: Int? = identifiers?.client
            displaySearchLoadingResults.value = View.VISIBLE
            displaySearchResults.value = View.GONE
            // A new search cancels the one still in flight, so a slower earlier response cannot
            // overwrite newer results; the cancelled call then reaches onFailure, which skips it.
            if (searchCall != null)
                searchCall!!.cancel()

            // The call is stored before enqueueing so that a later search can cancel exactly this
            // request.
            searchCall = nixApi.getFoodItemSearch(query)
            searchCall?.enqueue(
                object : Callback<FoodItemSearchResults> {
                    override fun onResponse(
                        call: Call<FoodItemSearchResults>,
                        response: Response<FoodItemSearchResults>
                    ) {
                        if (response.isSuccessful) {
                            val results = response.body()
                            // Common foods come first, then branded foods; either group missing
                            // from the body counts as empty.
                            val mergedResults = (results?.common?.map { FoodItem(it) }
                                ?: listOf()) + (results?.branded?.map { FoodItem(it) } ?: listOf())
                            // For that one client id, results whose thumbnail URL equals the fixed
                            // URL below are dropped; all other users get the merged list
                            // unchanged.
                            setSearchResults(
                                if(trainer == 406958) {
                                    mergedResults.filter {
                                        it.photo_thumb_url != "https://d2eawub7utcl6.cloudfront.net/images/nix-apple-grey.png"
                                    }
                                } else {
                                    mergedResults
                                }
                            )
                        } else {
                            setSearchResults(listOf())
                        }
                    }

                    override fun onFailure(call: Call<FoodItemSearchResults>, t: Throwable) {
                        // Canceled calls are ignored so that a superseded search does not clear
                        // the newer results.
                        if (!call.isCanceled) setSearchResults(listOf())
                    }
                }
            )
        } else {
            setSearchResults(listOf())
        }
    }

    /**
     * Items are matched by food name, so adding a food whose name is already in the list updates
     * that entry's amount, unit and serving quantity instead of adding a duplicate.
     */
    fun addUpdateFoodItem(
        quantity: Double,
        unit: String,
        qty: Double
    ) {
        // when creating, selected food item will be present
        if(selectedFoodItem.value != null) {
            val itemExists = items.value?.indexOfFirst {
                it.foodItem.name == selectedFoodItem.value!!.name
            } ?: -1
            if (itemExists != -1) {
                // The existing view model is changed in place; the copied list below is needed
                // only to re-emit the value and fire foodItemsDidUpdate.
                items.value?.get(itemExists)?.amount = quantity
                items.value?.get(itemExists)?.unit = unit
                items.value?.get(itemExists)?.servingQty = qty
                val updateItems = _foodItems.value?.toMutableList() ?: mutableListOf()
                setFoodItems(updateItems)
            } else {
                val item = FoodDiaryFoodItemViewModel(selectedFoodItem.value!!, quantity, unit, qty)
                val updateItems = _foodItems.value?.toMutableList() ?: mutableListOf()
                updateItems.add(item)
                setFoodItems(updateItems)
            }
            // The selection is cleared afterwards, so calling this again without a new setFoodItem
            // does nothing.
            setFoodItem(null)
        }
    }

    /**
     * Uses the item's equals to find it and removes only the first match; an item not in the list
     * leaves the state unchanged and fires no update.
     */
    fun removeFoodItem(item: FoodDiaryFoodItemViewModel) {
        val itemExists = _foodItems.value?.indexOfFirst {
            it == item
        } ?: -1
        if(itemExists != -1) {
            val updateItems = _foodItems.value?.toMutableList() ?: mutableListOf()
            updateItems.removeAt(itemExists)
            setFoodItems(updateItems)
        }
    }

    /**
     * Both lookups return null when nothing is selected or no item in the list has the selected
     * food's name.
     */
    fun selectedFoodItemModel(): FoodDiaryFoodItemViewModel? {
        return _foodItems.value?.find {
            it.foodItem.name == selectedFoodItem.value?.name
        }
    }

    fun selectedFoodItemQuantity(): Double? {
        return _foodItems.value?.find {
            it.foodItem.name == selectedFoodItem.value?.name
        }?.amount
    }
}
