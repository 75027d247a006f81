/*
 * Loads forms for the stored trainer and client identifiers and reports the outcome to the caller
 * as a Result. It also keeps displayEmpty, which drives the empty-list placeholder in the layout.
 * didSelectForm is a replaceable handler that the list invokes when a form is tapped.
 */
package taldarel.application.forms.list

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import taldarel.model.AdminForm
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FormsViewModel(
    var didSelectForm : (AdminForm) -> Unit
) : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    // Visibility of the empty-list placeholder
    var displayEmpty = MutableLiveData<Int>()

    init {
        // The placeholder stays hidden until a successful response shows the list is empty.
        displayEmpty.value = View.GONE
    }

    fun fetchItems(
        complete: (Result<List<AdminForm>?>) -> Unit
    ) {

        val userIds = UserPreferences().identifiers

        // With no stored identifiers, no request is sent and complete is never called.
        userIds?.let { userIds ->

            api.getForms(userIds.trainer, userIds.client).enqueue(object : Callback<List<AdminForm>> {
                override fun onResponse(call: Call<List<AdminForm>>, response: Response<List<AdminForm>>) {
                    if (response.isSuccessful) {
                        val results = response.body()

                        // A null or empty body gives VISIBLE, and one or more forms gives GONE.
                        // Failures leave the previous value.
                        displayEmpty.value = if (results.isNullOrEmpty()) { View.VISIBLE } else { View.GONE }

                        complete(Result.success(results))
                    } else {
                        // Non-2xx responses are reported as failures carrying the HTTP status
                        // message.
                        complete(Result.failure(Exception(response.message())))
                    }
                }

                override fun onFailure(call: Call<List<AdminForm>>, t: Throwable) {
                    // Transport and conversion errors reach the caller unchanged.
                    complete(Result.failure(t))
                }
            })
        }
    }


}
