/*
 * Backs a screen that adds, edits or deletes one food diary meal. The nullable entry decides
 * whether saves add a new entry or edit an existing one, and its photo_url sets the starting photo
 * visibility and button label. The setters keep the LiveData fields the view observes in step with
 * each other. saveFoodDiaryEntry sends a photo request when a readable photo is selected and a
 * form-only request otherwise, using trainer and client identifiers from UserPreferences. On
 * success it calls onDismiss and then reports Result.success(true) through complete; HTTP errors
 * and transport failures go to complete as failures.
 */
package taldarel.application.tracking.foodDiary.add

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import taldarel.model.FoodDiaryEntry
import taldarel.model.FoodDiaryUpdate
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.ImageUtils
import taldarel.shared.helpers.longDayNameDate
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * entry is null when adding and set when editing; date only seeds the shown date during init, and
 * onDismiss runs after every successful save or delete.
 */
class FoodDiaryAddMealViewModel(
    val entry: FoodDiaryEntry?,
    var date: Date?,
    var onDismiss: () -> Unit
) : ViewModel() {

    private val api: PtdAPI = NetworkProvider.ptdApi()
    private val nixApi = NetworkProvider.nutritionixAPI()

    /**
     * selectedDate holds the Date last passed to setCurrentDate, and currentDate holds that same
     * date formatted by longDayNameDate for display.
     */
    var selectedDate: Date = Date()
    var currentDate = MutableLiveData<String>()
    private var _mealType = MutableLiveData<String>()
    var mealType: LiveData<String> = _mealType
    var displayOtherMealType = MutableLiveData<Int>()
    /**
     * These start from the existing entry's photo_url, where null or empty means hidden with "Add
     * photo". They use postValue because they run during construction, while photo itself starts
     * with no value even when the entry has a photo_url.
     */
    var displayMealPhoto = MutableLiveData<Int>().apply { postValue(if (entry?.photo_url.isNullOrEmpty()) View.GONE else View.VISIBLE) }
    var photoBtnLabel = MutableLiveData<String>().apply { postValue(if (entry?.photo_url.isNullOrEmpty()) "Add photo" else "Remove photo") }
    var photo = MutableLiveData<Uri>()

    init {
        setCurrentDate(date ?: Date())
    }


    /**
     * Only the exact string "Other" shows the extra meal-type field; any other value, including
     * "other", hides it. Setting value directly means this must be called on the main thread.
     */
    fun setMealType(type: String) {
        this._mealType.value = type
        this.displayOtherMealType.value = if (type == "Other") View.VISIBLE else View.GONE
    }

    /**
     * A null uri clears the selection, hides the preview and restores the "Add photo" label. Any
     * non-null uri shows the preview and switches the label to "Remove photo".
     */
    fun setPhoto(uri: Uri?) {
        this.photo.value = uri
        if (uri == null) {
            this.displayMealPhoto.value = View.GONE
            this.photoBtnLabel.value = "Add photo"
        } else {
            this.displayMealPhoto.value = View.VISIBLE
            this.photoBtnLabel.value = "Remove photo"
        }
    }

    fun setCurrentDate(date: Date) {
        selectedDate = date
        currentDate.value = date.longDayNameDate()
    }

    /**
     * The date string is sent as given and is not derived from selectedDate. name and description
     * are sent unchanged, and food_items is always sent empty.
     */
    fun saveFoodDiaryEntry(
        context: Context,
        date: String,
        name: String,
        description: String,
        complete: (Result<Boolean>) -> Unit,
    ) {
        val identifiers = UserPreferences().identifiers
        var body: MultipartBody.Part? = null

        if (this.photo.value != null) {
            // The upload name is "fd_" plus the current local time as yyyyMMdd_HHmmss plus ".jpg",
            // so two saves within the same second get the same name.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val fileName = "fd_$timeStamp.jpg"

            try {
                // A file descriptor and an input stream are both opened on the same Uri, because
                // ImageUtils.fixOrientation takes both.
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(photo.value!!, "r", null)
                val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
                val inputStream = context.contentResolver.openInputStream(this.photo.value!!)

                if (inputStream != null) {
                    val rotatedImage = ImageUtils.fixOrientation(fileDescriptor, inputStream)
                    // The rotated image is preferred. The raw bytes read from the stream are used
                    // only when fixOrientation returns null.
                    val imgData = rotatedImage?.toByteArray()
                    val photoFile = imgData?.toRequestBody("image/jpeg".toMediaType())
                    val originalFile = inputStream.readBytes().toRequestBody("image/jpeg".toMediaType())
                    body = MultipartBody.Part.createFormData("food_diary_photo", fileName, photoFile ?: originalFile)
                }
            } catch (e: FileNotFoundException) {
                println(e.localizedMessage)
            }
        }

        // There are four cases: adding or editing, each with or without a photo part. Editing
        // targets entry.id, which the compiler accepts because entry is a non-null val in that
        // branch.
        if (entry == null) {
            if (body != null) {
                // With a photo, each field travels as its own text/plain part next to the
                // "food_diary_photo" file part.
                val rbName = name.toRequestBody("text/plain".toMediaType())
                val rbDescription = description.toRequestBody("text/plain".toMediaType())
                val rbFoodItems = "".toRequestBody("text/plain".toMediaType())

                if (identifiers != null) {
                    api.foodDiaryAddEntryPhoto(identifiers.trainer, identifiers.client, date, rbName, rbDescription, rbFoodItems, body).enqueue(object : Callback<FoodDiaryUpdate?> {
                        override fun onResponse(call: Call<FoodDiaryUpdate?>, response: Response<FoodDiaryUpdate?>) {
                            if (response.isSuccessful) {
                                // onDismiss runs before complete, so the caller receives success
                                // only after the dismissal callback has run.
                                this@FoodDiaryAddMealViewModel.onDismiss()
                                complete(Result.success(true))
                            } else {
                                // A non-2xx response becomes a failure whose Exception message is
                                // the HTTP reason phrase from response.message().
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<FoodDiaryUpdate?>, t: Throwable) {
                            complete(Result.failure(t))
                        }
                    })
                }
            } else {
                // Without a photo, the same three fields go in a single multipart form body.
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", name)
                    .addFormDataPart("description", description)
                    .addFormDataPart("food_items", "")
                    .build()

                if (identifiers != null) {
                    api.foodDiaryAddEntry(identifiers.trainer, identifiers.client, date, requestBody).enqueue(object : Callback<FoodDiaryUpdate?> {
                        override fun onResponse(call: Call<FoodDiaryUpdate?>, response: Response<FoodDiaryUpdate?>) {
                            if (response.isSuccessful) {
                                this@FoodDiaryAddMealViewModel.onDismiss()
                                complete(Result.success(true))
                            } else {
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<FoodDiaryUpdate?>, t: Throwable) {
                            complete(Result.failure(t))
                        }
                    })
                }
            }
        } else {
            if (body != null) {
                val rbName = name.toRequestBody("text/plain".toMediaType())
                val rbDescription = description.toRequestBody("text/plain".toMediaType())
                val rbFoodItems = "".toRequestBody("text/plain".toMediaType())

                if (identifiers != null) {
                    api.foodDiaryEditEntryPhoto(identifiers.trainer, identifiers.client, entry.id, date, rbName, rbDescription, rbFoodItems, body).enqueue(object : Callback<FoodDiaryUpdate?> {
                        override fun onResponse(call: Call<FoodDiaryUpdate?>, response: Response<FoodDiaryUpdate?>) {
                            if (response.isSuccessful) {
                                this@FoodDiaryAddMealViewModel.onDismiss()
                                complete(Result.success(true))
                            } else {
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<FoodDiaryUpdate?>, t: Throwable) {
                            complete(Result.failure(t))
                        }
                    })
                }
            } else {
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", name)
                    .addFormDataPart("description", description)
                    .addFormDataPart("food_items", "")
                    .build()

                if (identifiers != null) {
                    api.foodDiaryEditEntry(identifiers.trainer, identifiers.client, entry.id, date, requestBody).enqueue(object : Callback<FoodDiaryUpdate?> {
                        override fun onResponse(call: Call<FoodDiaryUpdate?>, response: Response<FoodDiaryUpdate?>) {
                            if (response.isSuccessful) {
                                this@FoodDiaryAddMealViewModel.onDismiss()
                                complete(Result.success(true))
                            } else {
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<FoodDiaryUpdate?>, t: Throwable) {
                            complete(Result.failure(t))
                        }
                    })
                }
            }
        }
    }

    /**
     * Nothing is sent when there is no entry, since an unsaved meal has no id to delete. Success
     * and failure are reported the same way as in saveFoodDiaryEntry.
     */
    fun deleteFoodDiaryEntry(complete: (Result<Boolean>) -> Unit) {
        val identifiers = UserPreferences().identifiers
        if (entry != null && identifiers != null) {
            api.deleteFoodDiaryEntry(identifiers.trainer, identifiers.client, entry.id).enqueue(object:
                Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (response.isSuccessful) {
                        this@FoodDiaryAddMealViewModel.onDismiss()
                        complete(Result.success(true))
                    } else {
                        complete(Result.failure(Exception(response.message())))
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    complete(Result.failure(t))
                }

            })
        }
    }

}
