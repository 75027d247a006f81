/*
 * Holds the state of an add-progress-photo screen and uploads the chosen image. setPhoto stores
 * the selected Uri and changes the preview visibility and button label together. saveProgressPhoto
 * reads that Uri through the content resolver and builds a JPEG multipart part from it. It then
 * enqueues the upload with the stored identifiers and reports through the complete callback,
 * calling onDismiss only on a successful response.
 */
package taldarel.application.tracking.progressPhotos.add

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.ImageUtils
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgressPhotoAddViewModel (var onDismiss: () -> Unit) : ViewModel() {
    private val api: PtdAPI = NetworkProvider.ptdApi()
    /**
     * The preview starts hidden; postValue delivers the value on the main thread later, so a read
     * made right after construction can still see null.
     */
    var displayPhoto: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        postValue(View.GONE)
    }
    var photoBtnLabel: MutableLiveData<String> = MutableLiveData<String>().apply {
        postValue("Add photo")
    }
    var photo: MutableLiveData<Uri> = MutableLiveData()

    /**
     * Null clears the selection and restores the hidden preview and the add label; any other Uri
     * shows the preview and offers removal. Assigning value requires the main thread.
     */
    fun setPhoto(uri: Uri?) {
        photo.value = uri
        if (uri == null) {
            displayPhoto.value = View.GONE
            photoBtnLabel.value = "Add photo"
        } else {
            displayPhoto.value = View.VISIBLE
            photoBtnLabel.value = "Remove photo"
        }
    }

    fun saveProgressPhoto(
        context: Context,
        caption: String,
        date: String,
        complete: (Result<Boolean>) -> Unit
    ) {
        val ids = UserPreferences().identifiers
        val filePart = photo.value?.let { imageUri ->
            val currentDate = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val filename = "fd_$currentDate.jpg"
            try {
                println(imageUri.path)
                // This descriptor goes to fixOrientation together with the separate input stream
                // opened below.
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(imageUri, "r", null)!!
                val fileDescriptor = parcelFileDescriptor.fileDescriptor

                val inputStream = context.contentResolver.openInputStream(imageUri)
                if (inputStream != null) {
                    val orientedImageStream = ImageUtils.fixOrientation(fileDescriptor, inputStream)
                    val requestFile = orientedImageStream?.toByteArray()?.toRequestBody("image/jpeg".toMediaType())
                    val inputData = inputStream.readBytes().toRequestBody("image/jpeg".toMediaType())
                    // Fall back to the raw bytes when the orientation fix yields nothing
                    MultipartBody.Part.createFormData("progress_photo", filename, requestFile ?: inputData)
                } else {
                    null
                }
            } catch (e: FileNotFoundException) {
                println(e.localizedMessage)
                null
            }
        }

        // Both the stored identifiers and a built part are required; without either, no request is
        // made and complete receives a failure at once.
        if (ids != null && filePart != null) {
            val call = api.uploadProgressPhoto(ids.trainer, ids.client, date, caption, filePart)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // onDismiss runs before complete, so the screen is already closed when the
                    // caller sees success; a non-2xx response reports its HTTP status message
                    // instead.
                    if (response.isSuccessful) {
                        onDismiss()
                        complete(Result.success(true))
                    } else {
                        complete(Result.failure(Exception(response.message())))
                    }
                }

                // Network or conversion errors land here; onDismiss is not called, so the screen
                // stays open.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    complete(Result.failure(t))
                }
            })
        } else {
            complete(Result.failure(Exception("")))
        }
    }
}
