/*
 * Loading starts as soon as the view model is made. loadClients fills clients sorted by name,
 * ignoring case, and search filters that stored list in memory without another request. select
 * writes the client to UserPreferences before calling onClientSelected.
 */
package taldarel.application.settings.clientSelect

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.User
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * A trainer's client picker: loads the trainer's clients (user/clients), filters them by name as
 * the trainer types, and stores the picked client as the one the trainer views the app as.
 * loading is the loading overlay's visibility.
 */
class ClientSelectViewModel(private val onClientSelected: () -> Unit) : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    val loading = MutableLiveData(View.GONE)
    private val clients = MutableLiveData<List<User>>(listOf())
    val listItems: LiveData<List<User>> = clients
    private val searchResults = MutableLiveData<List<User>>(listOf())
    val results: LiveData<List<User>> = searchResults
    /**
     * True after a non-2xx reply or a transport error, and false after a successful load.
     */
    val failed = MutableLiveData(false)

    init {
        loadClients()
    }

    fun loadClients() {
        loading.value = View.VISIBLE
        api.getClients().enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                loading.value = View.GONE
                failed.value = !response.isSuccessful
                // Retrofit gives no body for a non-2xx reply, so the list becomes empty. Sorting
                // ignores case, so "alice", "Bob" and "carol" keep that order.
                clients.value = response.body()?.sortedBy { it.fullname.lowercase() } ?: listOf()
            }

            // A transport error leaves the previous list in place.
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                loading.value = View.GONE
                failed.value = true
            }
        })
    }

    /**
     * A blank query clears the results.
     */
    fun search(query: String) {
        val text = query.trim()
        // Matching is a case-insensitive substring test on the trimmed query, so " an " matches
        // both "Dana" and "Anna".
        searchResults.value = if (text.isEmpty()) listOf()
            else clients.value.orEmpty().filter { it.fullname.contains(text, ignoreCase = true) }
    }

    fun select(client: User) {
        UserPreferences().setTrainerViewingAsClient(client)
        onClientSelected()
    }
}
