/*
 * Loads the habits for the trainer and client identifiers saved in preferences and reports the
 * outcome through the caller's callback. It also keeps an empty-state visibility flag that a view
 * can observe.
 */
package taldarel.application.tracking.habits.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.model.Habit
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HabitsListViewModel(var didSelectHabit: (Habit) -> Unit) : ViewModel() {

    private val api: PtdAPI = NetworkProvider.ptdApi()

    /**
     * Holds a View visibility constant. It is VISIBLE when a successful fetch returns null or no
     * habits, and GONE otherwise. Failures leave it unchanged.
     */
    var displayEmpty: MutableLiveData<Int> = MutableLiveData()

    init {
        this.displayEmpty.value = View.GONE
    }

    fun fetchItems(complete: (Result<List<Habit>?>) -> Unit) {
        // With no saved identifiers, no request is made and complete is never called.
        UserPreferences().identifiers?.let {
            api.getHabits(it.trainer, it.client)
                .enqueue(object : Callback<List<Habit>> {
                    override fun onResponse(
                        call: Call<List<Habit>>,
                        response: Response<List<Habit>>,
                    ) {
                        if (response.isSuccessful) {
                            val items = response.body()
                            // A null body counts as empty, so the empty state shows for both null
                            // and an empty list.
                            if (items != null && items.isNotEmpty()) {
                                displayEmpty.value = View.GONE
                            } else {
                                displayEmpty.value = View.VISIBLE
                            }
                            // Success passes the body as it is, which may be null.
                            complete(
                                Result.success(items)
                            )
                        } else {
                            // A non-2xx response becomes a failure carrying the HTTP status
                            // message.
                            complete(
                                Result.failure(
                                    Exception(response.message())
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<List<Habit>>, t: Throwable) {
                        complete(
                            Result.failure(t)
                        )
                    }
                })
        }
    }
}
