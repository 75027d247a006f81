/*
 * Fetches the details behind a schedule event over Retrofit and hands them to a callback the
 * caller supplies: a workout, an assessment, an admin form or a result-tracking item. Each public
 * entry point stores its success and error callbacks in fields, then starts an asynchronous
 * request chain that raises loading through both the `loading` LiveData and the `displayLoading`
 * hook, and lowers both when a response arrives. Workouts need two requests: the schedule event
 * yields a program id and workout number, and then the program itself is fetched. The callbacks
 * live in shared fields, so a second call made before the first answers replaces the callbacks
 * that the first request's response will use.
 */
package taldarel.application.schedule

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import taldarel.model.AdminForm
import taldarel.model.Assessment
import taldarel.model.Program
import taldarel.model.ResultTracking
import taldarel.model.ScheduleEvent
import taldarel.model.Workout
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

public class ScheduleEventHandler {

    private val api = NetworkProvider.ptdApi()
    /**
     * Callbacks default to no-ops, so a response that arrives before any callback has been set
     * does nothing.
     */
    private var didSelectResultTracking: ((ResultTracking) -> Unit) = {}
    private var didSelectWorkout: ((Workout) -> Unit) = {}
    /**
     * Public hooks that work alongside the `loading` LiveData; each point that shows or hides
     * loading updates both.
     */
    var displayLoading: () -> Unit = {}
    var hideLoading: () -> Unit = {}
    private var didSelectAssessment: ((Assessment) -> Unit) = {}
    private var didSelectForm: ((AdminForm) -> Unit) = {}
    private var error: () -> Unit = {}
    /**
     * Holds View.VISIBLE while a request is pending and View.GONE afterwards; it is set with
     * `.value`, which works here because Retrofit on Android delivers `enqueue` callbacks on the
     * main thread.
     */
    var loading = MutableLiveData<Int>()

    /** A request failed: the loading indicator goes and the caller's error callback runs. */
    private fun failed() {
        loading.value = View.GONE
        hideLoading()
        error()
    }


    /**
     * Only the event's id is used; the details are fetched again from the server.
     */
    public fun workout(event: ScheduleEvent, workout: (Workout) -> Unit, error: () -> Unit) {
        didSelectWorkout = workout
        this.error = error

        fetchWorkoutEvent(event.id)
    }

    private fun fetchWorkoutEvent(id: Int) {

        val identifiers = UserPreferences().identifiers
        loading.value = View.VISIBLE
        displayLoading()

        // When no identifiers are stored, no request is sent and neither callback runs.
        identifiers?.let {
            api.getScheduleEvent(identifiers.trainer, identifiers.client, id).enqueue(object: Callback<ScheduleEvent> {
                override fun onResponse(call: Call<ScheduleEvent>, response: Response<ScheduleEvent>) {
                    if (response.isSuccessful) {

                        response.body()?.let {response ->

                            val program = response.linked_item?.data?.get("program_id") as? String
                            val workout = response.linked_item?.data?.get("workout_number") as? String

                            if(program != null &&
                                    workout != null) {
                                // The event id is passed on because the program request sends it
                                // as a string parameter.
                                fetchWorkoutForEvent(Integer.parseInt(program), Integer.parseInt(workout), id)
                            } else failed()
                        } ?: failed()

                    } else {
                        Log.e("workout", response.message())
                        failed()
                    }
                }

                override fun onFailure(call: Call<ScheduleEvent>, t: Throwable) {
                    Log.e("workout", t.message ?: "")
                    failed()
                }
            })
        }

    }

    /**
     * Does not show loading itself; it depends on fetchWorkoutEvent having done so, and it hides
     * loading when the request finishes.
     */
    fun fetchWorkoutForEvent(program: Int, workoutNumber: Int, eventId: Int) {

        val identifiers = UserPreferences().identifiers
        identifiers?.let {
            api.getProgramForEvent(identifiers.trainer, identifiers.client, program, eventId.toString()).enqueue(object: Callback<Program> {
                override fun onResponse(call: Call<Program>, response: Response<Program>) {
                    if (response.isSuccessful) {

                        val program = response.body()

                        // Runs before the workout is picked out, so the workout handed to the
                        // callback comes from the program after mapping.
                        program?.mapResultsToExercises()


                        program?.let { realProgram ->

                            realProgram.workout(workoutNumber)?.let {
                                didSelectWorkout(it)
                            }

                            // Stored for every program that is received, whether or not a workout
                            // matched.
                            UserPreferences().setDisplayAppRatingPrompt(realProgram.can_prompt_for_review)
                        }
                        loading.value = View.GONE
                        hideLoading()
                    } else {
                        Log.e("workout", response.message())
                        failed()
                    }
                }

                override fun onFailure(call: Call<Program>, t: Throwable) {
                    Log.e("workout", t.message ?: "")
                    failed()
                }
            })
        }


    }


    public fun assessment(event: ScheduleEvent, assessment: (Assessment) -> Unit, error: () -> Unit) {
        didSelectAssessment = assessment
        this.error = error

        fetchAssessmentEvent(event.id)
    }

    private fun fetchAssessmentEvent(id: Int) {

        val identifiers = UserPreferences().identifiers
        loading.value = View.VISIBLE
        displayLoading()

        identifiers?.let {

            api.getScheduleEvent(identifiers.trainer, identifiers.client, id).enqueue(object: Callback<ScheduleEvent> {
                override fun onResponse(call: Call<ScheduleEvent>, response: Response<ScheduleEvent>) {

                    if (response.isSuccessful) {
                        loading.value = View.GONE

                        response.body()?.let {response ->

                            val json = Gson().toJson(response.linked_item?.data)

                            val assessment = Gson().fromJson(json, Assessment::class.java)

                            didSelectAssessment(assessment)
                        }
                        // On a successful response with an empty body, no callback runs and only
                        // loading is hidden.
                        hideLoading()
                    } else failed()
                }

                override fun onFailure(call: Call<ScheduleEvent>, t: Throwable) {
                    failed()
                }
            })

        }

    }

    public fun form(event: ScheduleEvent, form: (AdminForm) -> Unit, error: () -> Unit) {
        didSelectForm = form
        this.error = error

        fetchFormEvent(event.id)
    }

    private fun fetchFormEvent(id: Int) {

        val identifiers = UserPreferences().identifiers
        loading.value = View.VISIBLE
        displayLoading()

        identifiers?.let {

            api.getScheduleEvent(identifiers.trainer, identifiers.client, id).enqueue(object: Callback<ScheduleEvent> {
                override fun onResponse(call: Call<ScheduleEvent>, response: Response<ScheduleEvent>) {

                    if (response.isSuccessful) {
                        loading.value = View.GONE

                        response.body()?.let {response ->

                            val json = Gson().toJson(response.linked_item)

                            val form = Gson().fromJson(json, AdminForm::class.java)

                            didSelectForm(form)
                        }
                        // On a successful response with an empty body, no callback runs and only
                        // loading is hidden.
                        hideLoading()
                    } else failed()
                }

                override fun onFailure(call: Call<ScheduleEvent>, t: Throwable) {
                    failed()
                }
            })

        }

    }

    public fun resultTracking(event: ScheduleEvent, result: (ResultTracking) -> Unit, error: () -> Unit) {
        didSelectResultTracking = result
        this.error = error

        // Uses the linked item's `content_id` rather than the event id; when there is no linked
        // item, nothing is fetched and no callback runs.
        event.linked_item?.let {

            fetchResultTrackingEvent(it.content_id)
        }
    }

    private fun fetchResultTrackingEvent(id: Int) {

        val identifiers = UserPreferences().identifiers
        loading.value = View.VISIBLE
        displayLoading()

        identifiers?.let {

            // The item id is sent as a string.
            api.getResultsTrackingItem(identifiers.trainer, identifiers.client, id.toString()).enqueue(object: Callback<ResultTracking> {
                override fun onResponse(call: Call<ResultTracking>, response: Response<ResultTracking>) {

                    if (response.isSuccessful) {
                        loading.value = View.GONE


                            // When the body is empty, the result callback is skipped and loading
                            // is still hidden.
                            response.body()?.let {response ->

                                didSelectResultTracking(response)
                            }

                        hideLoading()

                    } else {
                        Log.i("res", response.message())
                        failed()
                    }
                }

                // The failure is not logged here; only the caller's error callback signals it.
                override fun onFailure(call: Call<ResultTracking>, t: Throwable) {
                    failed()
                }
            })
        }
    }
}
