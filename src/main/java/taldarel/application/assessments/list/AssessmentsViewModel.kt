/*
 * Loads the assessments for the stored trainer and client identifiers through the network API. It
 * reports each outcome to the caller as a Result and updates displayEmpty, a view visibility value
 * for the empty-list state. The selection callback comes in through the constructor and is exposed
 * for the list to call.
 */
package taldarel.application.assessments.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.model.Assessment
import taldarel.model.UserIdentifiers
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssessmentsViewModel(var didSelectAssessment: (Assessment) -> Unit) : ViewModel() {
    private val api: PtdAPI = NetworkProvider.ptdApi()
    /**
     * Starts as GONE. It becomes VISIBLE only when a successful response has a null or empty list,
     * and failures leave it unchanged.
     */
    var displayEmpty = MutableLiveData<Int>()

    init {
        displayEmpty.value = View.GONE
    }

    fun fetchItems(complete: (Result<List<Assessment>?>) -> Unit) {
        val userPreferences = UserPreferences()
        // If no identifiers are stored, no request is made and complete is never called.
        val identifiers: UserIdentifiers = userPreferences.identifiers ?: return
        api.getAssessments(identifiers.trainer, identifiers.client).enqueue(object :Callback<List<Assessment>>{
            override fun onResponse(call: Call<List<Assessment>>, response: Response<List<Assessment>>) {
                if (response.isSuccessful) {
                    val assessments = response.body()
                    // Retrofit runs these callbacks on the main thread, where LiveData allows
                    // setting value directly.
                    displayEmpty.value = if (assessments.isNullOrEmpty()) View.VISIBLE else View.GONE
                    complete.invoke(Result.success(assessments))
                } else {
                    // For a non-2xx response, the HTTP status message becomes the failure's
                    // exception text.
                    complete.invoke(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<List<Assessment>>, t: Throwable) {
                // Transport and conversion errors are passed to the caller unchanged.
                complete.invoke(Result.failure(t))
            }
        })
    }
}
