/*
 * Loads the channel list from the API into channels and filters it locally for search. loading and
 * displayNoResults hold View visibility constants so the layout can bind them directly. Search
 * covers only what the last fetch loaded, and results is null whenever the search text is blank.
 */
package taldarel.application.messages.channels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.MessengerChannel
import taldarel.model.MessengerChannelContainer
import taldarel.networking.NetworkProvider

/**
 * The user's messenger channels and a search over their names. Selecting a channel hands it to
 * showChat; results is null while no search text is entered.
 */
class MessengerChannelsViewModel(val showChat: (MessengerChannel) -> Unit) : ViewModel() {
    /** Set by the coordinator: true when a trainer opens the messenger from the trainer dashboard. */
    var isTrainerChat: Boolean = false

    private val api = NetworkProvider.ptdApi()
    val loading = MutableLiveData(View.GONE)
    val displayNoResults = MutableLiveData(View.GONE)
    val channels = MutableLiveData<List<MessengerChannel>>()
    /**
     * Starts null, so the channel list shows rather than the results list.
     */
    val results = MutableLiveData<List<MessengerChannel>?>(null)

    fun fetchChannels(complete: (Result<List<MessengerChannel>>) -> Unit) {
        loading.value = View.VISIBLE
        // Retrofit's Android callbacks run on the main thread, so LiveData is set with value, not
        // postValue.
        api.getMessengerChannels().enqueue(object : Callback<MessengerChannelContainer> {
            override fun onResponse(call: Call<MessengerChannelContainer>, response: Response<MessengerChannelContainer>) {
                loading.value = View.GONE
                val list = response.body()?.channels
                // A success code with no body or no channels field counts as a failure, and
                // channels keeps its previous list.
                if (response.isSuccessful && list != null) {
                    channels.value = list
                    complete(Result.success(list))
                } else {
                    complete(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<MessengerChannelContainer>, t: Throwable) {
                loading.value = View.GONE
                complete(Result.failure(t))
            }
        })
    }

    /** Channels whose name holds the text, ignoring case; blank text ends the search. */
    fun search(text: String) {
        // Whitespace-only text counts as blank: "  " ends the search just as "" does.
        if (text.isBlank()) {
            results.value = null
            displayNoResults.value = View.GONE
            return
        }
        // The trimmed text may match anywhere in the name: " blu" finds "Team Blue". Channels with
        // no name never match. Before any fetch the list is empty, so every search shows the
        // no-results label.
        val found = channels.value.orEmpty().filter { it.name?.contains(text.trim(), ignoreCase = true) == true }
        results.value = found
        displayNoResults.value = if (found.isEmpty()) View.VISIBLE else View.GONE
    }

    fun didSelect(channel: MessengerChannel) {
        showChat(channel)
    }
}
