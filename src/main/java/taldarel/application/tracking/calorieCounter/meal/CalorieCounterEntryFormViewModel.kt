/*
 * Backs a form that creates, edits and deletes one meal entry for a date. It holds the title, the
 * food item rows, an optional photo and the food search state as LiveData the screen observes, and
 * every visibility value is a View constant. Navigation is handed to the lambdas passed to the
 * constructor. Recent titles and recent food items load from UserPreferences at init, and each new
 * use is put at the front. Every change to the rows goes through setFoodItems, which sets the
 * visibility of the rows and of dish creation and recomputes the calorie total. saveMeal and
 * deleteEntry call PtdAPI, choosing add or edit by whether entry is null.
 */
package taldarel.application.tracking.calorieCounter.meal

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.FileNotFoundException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel
import taldarel.model.CalorieCounterEntry
import taldarel.model.CalorieCounterUpdate
import taldarel.model.Dish
import taldarel.model.FoodItem
import taldarel.model.FoodItemSearchResults
import taldarel.model.MealTitle
import taldarel.networking.NetworkProvider
import taldarel.networking.NutritionixAPI
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.ImageUtils
import taldarel.shared.helpers.serverDate
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * entry is null for a new meal; after a successful save it is replaced by the returned entry with
 * the highest id, so a later save goes to the edit endpoint instead of adding a second entry.
 */
class CalorieCounterEntryFormViewModel (
	application: Application,
	var entry: CalorieCounterEntry?,
	var entryDate: Date,
	var addFoodItems:() -> Unit,
	var addMoreFoodItems:() -> Unit,
	var editMealTitle:() -> Unit,
	var foodItemBreakdown:(fromSearch: Boolean) -> Unit,
	var displayMealSummary:(date: Date, entry: CalorieCounterEntry?) -> Unit,
	var displayAddDish:() -> Unit,
	var onDismiss:() -> Unit
	) : AndroidViewModel(application) {


	private val api: PtdAPI = NetworkProvider.ptdApi()
	private val nixApi: NutritionixAPI = NetworkProvider.nutritionixAPI()
	private val prefs = UserPreferences()
	/**
	 * The "#,###" pattern groups thousands and shows no fraction digits, so 1234.6 formats as
	 * "1,235".
	 */
	val decimalFormatter: DecimalFormat by lazy { DecimalFormat("#,###") }

	/**
	 * Starts empty; init posts the entry's name when editing, and selectTitle sets it directly.
	 */
	var title: MutableLiveData<String> = MutableLiveData<String>().apply { postValue("") }
	val totalCalories: MutableLiveData<String> = MutableLiveData<String>().apply { postValue("") }

	/**
	 * In-memory copy of the saved titles, newest first, kept in step with prefs whenever a title
	 * is added.
	 */
	private var savedRecentTitles: List<String> = listOf()
	private var _titleList: MutableLiveData<List<String>> = MutableLiveData()
	val titleList: LiveData<List<String>> = _titleList
	/**
	 * Count of the titles currently shown after filtering, not of all saved titles.
	 */
	var titleListTotal: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(0) }

	/**
	 * Holds the in-flight search so a newer query can cancel it.
	 */
	private var searchCall: Call<FoodItemSearchResults>? = null
	/**
	 * Trimmed last query; setSearchResults uses its emptiness to choose between the no-results
	 * message and the recent items.
	 */
	private var searchTerm: String = ""


	/**
	 * Set only by setSearchResults and searchForFoodItems; the recent header is shown only
	 * together with the recent items.
	 */
	var displaySearchResults: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(0) }
	var displaySearchRecentHeader: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(0) }
	var displaySearchNoResults: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(View.GONE) }
	var displaySearchLoadingResults: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(View.GONE) }

	/**
	 * Shown as the search list whenever the search term is empty.
	 */
	private var savedRecentFoodItems: List<FoodItem> = listOf()
	/**
	 * VISIBLE while a save or delete request is in flight.
	 */
	var saving: MutableLiveData<Int> = MutableLiveData()
	/**
	 * Derived from the entry once, at construction; setFoodItems keeps it current afterwards.
	 */
	var displayFoodItems: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(if ((entry?.food_items ?: listOf()).count() > 0) View.VISIBLE else View.GONE) }
	var displayMealPhoto: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(if ((entry?.photo_url ?: "").isNotEmpty()) View.VISIBLE else View.GONE) }

	/**
	 * Always the opposite of displayMealPhoto; setPhoto keeps the pair in step.
	 */
	var displayMealPhotoBtn: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(if ((entry?.photo_url ?: "").isNotEmpty()) View.GONE else View.VISIBLE) }
	var displayCreateDish: MutableLiveData<Int> = MutableLiveData()

	/**
	 * A picked image is uploaded only when saveMeal is called with imageNeedsSave true.
	 */
	var photo: MutableLiveData<Uri> = MutableLiveData()

	/**
	 * Replace only through setFoodItems so that visibility and totalCalories stay consistent with
	 * the rows.
	 */
	private var _items: MutableLiveData<List<FoodDiaryFoodItemViewModel>> = MutableLiveData()
	val items: LiveData<List<FoodDiaryFoodItemViewModel>> = _items

	/**
	 * Set by setFoodItem, read by addUpdateFoodItem, which clears it afterwards.
	 */
	private var _selectedFoodItem: MutableLiveData<FoodItem?> = MutableLiveData()
	val selectedFoodItem: LiveData<FoodItem?> = _selectedFoodItem
	private var _selectedDish: MutableLiveData<Dish?> = MutableLiveData()
	val selectedDish: LiveData<Dish?> = _selectedDish

	private var _searchResults: MutableLiveData<List<FoodItem>> = MutableLiveData()
	val searchResults: LiveData<List<FoodItem>> = _searchResults


	init {

		// setValue is used here and throughout, so the view model must be built and called on the
		// main thread.
		saving.value = View.GONE
		displayCreateDish.value = View.GONE

		savedRecentTitles = prefs.calorieCounterTitles ?: listOf()
		// With no saved titles, the MealTitle labels become the starting list and are persisted at
		// once.
		if (savedRecentTitles.isEmpty()) {
			savedRecentTitles = MealTitle.allCases.map { it.label }
			prefs.calorieCounterTitles = savedRecentTitles
		}
		_titleList.value = savedRecentTitles
		titleListTotal.value = savedRecentTitles.count()

		savedRecentFoodItems = prefs.calorieCounterFoodItems ?: listOf()

		// With an empty searchTerm this shows the recent food items under the recent header.
		setSearchResults(listOf())

		entry?.apply {
			title.postValue(name)

			// Each stored item is wrapped with its own saved quantity as the amount.
			val calorieCounterItems = food_items.map { FoodDiaryFoodItemViewModel(it, it.quantity) }
			setFoodItems(calorieCounterItems)
		}

	}

	/**
	 * With an empty list both the rows and dish creation are hidden; the total is recomputed on
	 * every call.
	 */
	private fun setFoodItems(items: List<FoodDiaryFoodItemViewModel>) {

		this._items.value = items
		if (items.isNotEmpty()) {
			displayFoodItems.value = View.VISIBLE
			displayCreateDish.value = View.VISIBLE
		} else {
			displayFoodItems.value = View.GONE
			displayCreateDish.value = View.GONE
		}

		updateTotalCalories()
	}

	fun setPhoto(uri: Uri?) {
		this.photo.value = uri
		if (uri == null) {
			displayMealPhoto.value = View.GONE
			displayMealPhotoBtn.value = View.VISIBLE
		} else {
			displayMealPhoto.value = View.VISIBLE
			displayMealPhotoBtn.value = View.GONE
		}
	}

	fun setFoodItem(item: FoodItem?) {
		this._selectedFoodItem.value = item
	}

	fun setDish(item: Dish?) {
		this._selectedDish.value = item
	}

	/**
	 * For example, searching "egg" with no matches shows the no-results message, while an empty
	 * term shows the saved recent items instead.
	 */
	fun setSearchResults(searchResults: List<FoodItem>) {

		if (searchResults.count() > 0) {
			displaySearchLoadingResults.value = View.GONE
			displaySearchNoResults.value = View.GONE
			displaySearchRecentHeader.value = View.GONE
			displaySearchResults.value = View.VISIBLE
			this._searchResults.value = searchResults
		} else {
			displaySearchLoadingResults.value = View.GONE
			displaySearchResults.value = View.GONE
			if (searchTerm.isNotEmpty()) {
				displaySearchNoResults.value = View.VISIBLE
				displaySearchRecentHeader.value = View.GONE
			} else {
				displaySearchNoResults.value = View.GONE
				displaySearchResults.value = View.VISIBLE
				displaySearchRecentHeader.value = View.VISIBLE
				this._searchResults.value = savedRecentFoodItems
			}
		}
	}


	// Save Calorie Counter Entry
	fun saveMeal(imageNeedsSave: Boolean = false, onComplete: () -> Unit) {

		val identifiers = UserPreferences().identifiers
		// Each row is rebuilt as a FoodItem from its amount, unit and grams, then serialized to
		// JSON for the food_items part.
		val foodItems = items.value?.map { FoodItem(it.foodItem, it.amount, it.unit, it.getGrams(), it.amount) } ?: listOf()
		val foodItemsJson = Gson().toJson(foodItems)

		// Convert photo to required body media type
		var imagePart: MultipartBody.Part? = null
		if (photo.value != null && imageNeedsSave) {

			// The file name is built from the current time, so it differs for each save made at
			// least a second apart.
			val photoName = "fd_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"

			try {

				val context = getApplication<Application>().applicationContext
				val uri = photo.value!!
				val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null)!!
				val fileDescriptor = parcelFileDescriptor.fileDescriptor

				context.contentResolver.openInputStream(uri)?.let {
					// The orientation-corrected bytes are used when fixOrientation returns a
					// result; otherwise the raw stream bytes are sent.
					val bytes = ImageUtils.fixOrientation(fileDescriptor, it)?.toByteArray()
					val orientedBody = bytes?.toRequestBody("image/jpeg".toMediaType())
					val rawBody = it.readBytes().toRequestBody("image/jpeg".toMediaType())
					imagePart = MultipartBody.Part.createFormData("food_diary_photo", photoName, orientedBody ?: rawBody)
				}


			} catch (e: FileNotFoundException) {
				// On FileNotFoundException imagePart stays null, so the meal is still saved
				// through the branch without a photo.
				println(e.localizedMessage)
			}

		}

		// Without stored identifiers no request is sent and onComplete is never called.
		identifiers?.apply {

			if (imagePart != null) {

				// Upload photo with meal data
				val nameBody = (title.value ?: "").toRequestBody("text/plain".toMediaType())
				// The photo endpoints take each field as its own text/plain part; the description
				// is always sent empty.
				val descriptionBody = "".toRequestBody("text/plain".toMediaType())
				val foodItemsBody = foodItemsJson.toRequestBody("text/plain".toMediaType())
				saving.value = View.VISIBLE

				// A null entry means the meal has not been saved yet, so the add endpoint is used;
				// otherwise the edit endpoint targets entry's id.
				if (this@CalorieCounterEntryFormViewModel.entry == null) {
					api.calorieCounterAddEntryPhoto(trainer, client, entryDate.serverDate(), nameBody, descriptionBody, foodItemsBody, imagePart).enqueue(object: Callback<CalorieCounterUpdate> {
						override fun onResponse(call: Call<CalorieCounterUpdate>, response: Response<CalorieCounterUpdate>) {
							if (response.isSuccessful) {
								saving.value = View.GONE
								response.body()?.let { r ->
									r.entries.maxByOrNull { it.id }?.let {
										entry = it
									}
								}
								// onComplete runs only on a successful response; unsuccessful
								// responses leave saving visible, and neither they nor failures
								// call onComplete.
								onComplete()
							}
						}

						// A failed request only hides the spinner; onComplete is not called.
						override fun onFailure(call: Call<CalorieCounterUpdate>, t: Throwable) { saving.value = View.GONE }
					})
				} else {
					api.calorieCounterEditEntryPhoto(trainer, client, entry!!.id, entryDate.serverDate(), nameBody, descriptionBody, foodItemsBody, imagePart).enqueue(object: Callback<CalorieCounterUpdate> {
						override fun onResponse(call: Call<CalorieCounterUpdate>, response: Response<CalorieCounterUpdate>) {
							if (response.isSuccessful) {
								saving.value = View.GONE
								response.body()?.let { r ->
									r.entries.maxByOrNull { it.id }?.let {
										entry = it
									}
								}
								onComplete()
							}
						}

						override fun onFailure(call: Call<CalorieCounterUpdate>, t: Throwable) { saving.value = View.GONE }
					})
				}


			} else {

				// Upload meal data without a new photo
				val formDataBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
					.addFormDataPart("name", title.value ?: "")
					.addFormDataPart("description", "")
					.addFormDataPart("food_items", foodItemsJson)

				val formDataBody: RequestBody = formDataBuilder.build()

				if (this@CalorieCounterEntryFormViewModel.entry == null) {
					saving.value = View.VISIBLE
					api.calorieCounterAddEntry(trainer, client, entryDate.serverDate(), formDataBody).enqueue(object: Callback<CalorieCounterUpdate> {
						override fun onResponse(call: Call<CalorieCounterUpdate>, response: Response<CalorieCounterUpdate>) {
							if (response.isSuccessful) {
								saving.value = View.GONE
								response.body()?.let { r ->
									r.entries.maxByOrNull { it.id }?.let {
										entry = it
									}
								}
								onComplete()
							}
						}

						override fun onFailure(call: Call<CalorieCounterUpdate>, t: Throwable) { saving.value = View.GONE }
					})
				} else {
					saving.value = View.VISIBLE
					api.calorieCounterEditEntry(trainer, client, entry!!.id, entryDate.serverDate(), formDataBody).enqueue(object: Callback<CalorieCounterUpdate> {
						override fun onResponse(call: Call<CalorieCounterUpdate>, response: Response<CalorieCounterUpdate>) {
							if (response.isSuccessful) {
								saving.value = View.GONE
								response.body()?.let { r ->
									r.entries.maxByOrNull { it.id }?.let {
										entry = it
									}
								}
								onComplete()
							}
						}

						override fun onFailure(call: Call<CalorieCounterUpdate>, t: Throwable) { saving.value = View.GONE }
					})
				}
			}
		}
	}

	// Delete Calorie Counter Entry
	fun deleteEntry(complete: (result: Result<Boolean>) -> Unit) {

		// Nothing is sent, and complete is never called, when there is no entry or no stored
		// identifiers.
		val identifiers = UserPreferences().identifiers
		this@CalorieCounterEntryFormViewModel.entry?.let { entry ->
			identifiers?.apply {
				saving.value = View.VISIBLE
				api.deleteFoodDiaryEntry(trainer, client, entry.id).enqueue(object: Callback<ResponseBody> {
					override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
						saving.value = View.GONE
						// A non-successful response becomes a failure carrying the HTTP status
						// message.
						if (response.isSuccessful) complete(Result.success(true))
						else complete(Result.failure(Exception(response.message())))
					}

					// Network failures pass the Throwable through to complete.
					override fun onFailure(call: Call<ResponseBody>, t: Throwable) { complete(Result.failure(t)) }
				})
			}
		}
	}

	// Title Search / Filter
	fun selectTitle(ttl: String? = null) {

		// A null ttl keeps the current title and only runs the food item check below.
		ttl?.apply { this@CalorieCounterEntryFormViewModel.title.value = this }

		// New titles go to the front and are persisted; a title already saved is neither added
		// again nor moved.
		if (ttl != null && !savedRecentTitles.contains(ttl)) {
			savedRecentTitles = listOf(ttl) + savedRecentTitles
			prefs.calorieCounterTitles = savedRecentTitles
		}

		// items is null only for a new meal before any row has been set, so the food screen opens
		// after the first title pick.
		if (items.value == null) addFoodItems() // Display to enable food search & management
	}
	fun filterTitles(term: String) {

		// Case-insensitive substring match, so "BRE" matches "Breakfast".
		_titleList.value = if (term.isEmpty()) savedRecentTitles
		else savedRecentTitles.filter { it.lowercase().contains(term.lowercase()) }

		titleListTotal.value = _titleList.value?.count() ?: 0
	}


	// Search for FoodItems
	fun searchForFoodItems(query: String) {

		// A blank query cancels any pending search and falls back to the recent items.
		searchTerm = query.trim()
		if (query.isNotEmpty() && query.isNotBlank()) {

			val identifiers = UserPreferences().identifiers
			val clientId = identifiers?.client

			displaySearchLoadingResults.value = View.VISIBLE
			displaySearchNoResults.value = View.GONE
			displaySearchResults.value = View.GONE

			// Cancelling first keeps a slower earlier response from replacing the newer results.
			searchCall?.cancel()
			searchCall = nixApi.getFoodItemSearch(query)
			searchCall?.enqueue(object: Callback<FoodItemSearchResults> {
				override fun onResponse(call: Call<FoodItemSearchResults>, response: Response<FoodItemSearchResults>) {
					// Map the search results to food items for the current client
					setSearchResults(response.body()?.foodItems(clientId) ?: listOf())
				}

				override fun onFailure(call: Call<FoodItemSearchResults>, t: Throwable) {
					// A cancelled call also reports a failure; skipping it keeps the newer
					// search's loading state from being replaced by "no results".
					if (!call.isCanceled) setSearchResults(listOf())
				}
			})

		} else {

			searchCall?.cancel()
			setSearchResults(listOf())
		}
	}


	// Manage Food Items
	fun addUpdateFoodItem(quantity: Double, unit: String, qty: Double) {

		// Does nothing when no food item is selected; otherwise rows are matched by name, so the
		// same food added twice updates one row.
		selectedFoodItem.value?.apply {

			val selectedItemIndex = items.value?.indexOfFirst { it.foodItem.name == this.name } ?: -1
			if (selectedItemIndex == -1) {

				// Item to be added
				val newItem = FoodDiaryFoodItemViewModel(this, quantity, unit, qty)
				val items = this@CalorieCounterEntryFormViewModel._items.value?.toMutableList()
					?: mutableListOf()
				items.add(newItem)
				setFoodItems(items)

				// A new item is added to the recents unless one already matches by a non-empty
				// food_name or nix_item_id.
				val recentReference = savedRecentFoodItems.firstOrNull { fItem ->
					(fItem.food_name.isNotEmpty() && fItem.food_name == this.food_name) ||
							(fItem.nix_item_id.isNotEmpty() && fItem.nix_item_id == this.nix_item_id)
				}

				if (recentReference == null) {
					savedRecentFoodItems = listOf(newItem.foodItem) + savedRecentFoodItems
					prefs.calorieCounterFoodItems = savedRecentFoodItems
				}

			} else {

				// Existing item to be updated
				items.value?.get(selectedItemIndex)?.amount = quantity
				items.value?.get(selectedItemIndex)?.unit = unit
				items.value?.get(selectedItemIndex)?.servingQty = qty

				// Passing a copy gives the observers a new list and recomputes the total after the
				// in-place edits.
				this@CalorieCounterEntryFormViewModel._items.value?.toMutableList()?.apply { setFoodItems(this) }
			}

			displayMealSummary(entryDate, null)
			setFoodItem(null)
		}
	}

	fun removeFoodItem(item: FoodDiaryFoodItemViewModel) {

		// Matches by equality, so only the row object that was passed in is removed.
		val indexOfItem = this@CalorieCounterEntryFormViewModel._items.value?.indexOfFirst { it == item } ?: -1
		if (indexOfItem != -1) {
			this@CalorieCounterEntryFormViewModel._items.value?.toMutableList()?.apply {
				removeAt(indexOfItem)
				setFoodItems(this)
			}
		}
	}

	fun selectedFoodItemModel(): FoodDiaryFoodItemViewModel? {
		val selectedItem = selectedFoodItem.value
		// Matches by name, the same key addUpdateFoodItem uses.
		return _items.value?.firstOrNull { it.foodItem.name == selectedItem?.name }
	}


	// Manage Dish Items
	fun addUpdateDish(quantity: Double) {

		selectedDish.value?.apply {

			// amountPercent scales each ingredient: 2 portions of a 4-serving dish gives 0.5, so
			// an ingredient with quantity 200 adds 100.
			val amountPercent = quantity / servings

			dish_items.forEach { dishFoodItem ->

				val item = FoodItem(dishFoodItem)

				// Here rows match on both name and unit, so the same food in a different unit
				// becomes its own row; the index is null when there are no rows yet.
				val selectedItemIndex = items.value?.indexOfFirst { it.foodItem.name == item.name && it.unit == item.measurement_unit }
				if (selectedItemIndex == null || selectedItemIndex == -1) {
					// Item to be added
					val newItem = FoodDiaryFoodItemViewModel(item, item.quantity * amountPercent)
					val items = this@CalorieCounterEntryFormViewModel._items.value?.toMutableList()
						?: mutableListOf()
					items.add(newItem)
					setFoodItems(items)

					// Recents are matched by name only here, unlike the food_name or nix_item_id
					// check in addUpdateFoodItem.
					val recentReference = savedRecentFoodItems.firstOrNull { it.name == item.name }
					if (recentReference == null) {
						savedRecentFoodItems = listOf(item) + savedRecentFoodItems
						prefs.calorieCounterFoodItems = savedRecentFoodItems
					}
				} else {
					// Existing item to be updated
					val amount = items.value?.get(selectedItemIndex)?.amount ?: 0.0
					// Merged dish amounts change the existing item in place; setting a copy of the
					// list recomputes the total.
					items.value?.get(selectedItemIndex)?.amount = amount + (item.quantity * amountPercent)
					_items.value?.toMutableList()?.apply { setFoodItems(this) }
				}

			}

			// The summary callback runs once after all dish items have been merged.
			displayMealSummary(entryDate, null)
		}
	}


	// Helpers
	private fun updateTotalCalories() {

		// Sums getCalories over all rows: 350.4 and 900.2 give 1250.6, shown as "1,251 Cal"; no
		// rows give "0 Cal".
		var calories = 0.0

		val foodItems = _items.value
		foodItems?.forEach { calories += it.getCalories() }

		// postValue delivers the string asynchronously, unlike the setValue calls elsewhere.
		totalCalories.postValue("${decimalFormatter.format(calories)} Cal")
	}
}
