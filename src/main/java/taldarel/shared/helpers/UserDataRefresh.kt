/*
 * Refreshes the signed-in user's session and cached data through a chain of asynchronous API
 * calls. Each call starts from the success handler of the one before: a token refresh when needed,
 * then the user profile, then the trainer list, then the latest app version. Results are written
 * into the UserPreferences given to the constructor. Outcomes the UI must handle go out through
 * four optional callback properties; any that is null when its response arrives is skipped.
 */
package taldarel.shared.helpers

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import taldarel.App
import taldarel.model.AppVersion
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.model.UserType
import taldarel.networking.NetworkProvider
import taldarel.store.JWTToken
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDataRefresh(val prefs: UserPreferences) {

    var noValidTrainers: (() -> Unit)? = null
    var logout: (() -> Unit)? = null
    var updateVersionPrompt: ((appVersion: AppVersion) -> Unit)? = null
    var selectNewTrainer: ((trainers: List<Trainer>) -> Unit)? = null

    private val jwt = JWTToken(App.appContext)
    private val api = NetworkProvider.ptdApi()

    fun refreshUserInfo() {
        // A missing token or expiry date ends the chain at once with logout, and no request is
        // made.
        if (jwt.token != null && jwt.expires != null) {
            val today = LocalDate.now()
            // MONTHS.between counts whole months. An expiry 10 months and 20 days away gives 10
            // and refreshes, exactly 11 months away gives 11 and skips the refresh, and a past
            // expiry gives a negative value and refreshes.
            val monthsToExpiry = ChronoUnit.MONTHS.between(today, jwt.expires)
            if (jwt.expires != null && monthsToExpiry < 11) {
                // Token expires within 11 months: request a fresh one
                api.jwtRefresh().enqueue(object : Callback<Token> {
                    override fun onResponse(call: Call<Token>, response: Response<Token>) {
                        if (response.isSuccessful) {
                            // A successful response with no body or no token is treated like a
                            // failure and logs out; only a stored new token continues to the
                            // profile fetch.
                            response.body()?.token?.let {
                                jwt.token = it
                                fetchUserProfile()
                            } ?: run { logout?.invoke() }
                        } else {
                            logout?.invoke()
                        }
                    }

                    override fun onFailure(call: Call<Token>, t: Throwable) {
                        logout?.invoke()
                    }

                })
            } else {
                fetchUserProfile()
            }
        } else {
            logout?.invoke()
        }
    }

    private fun fetchUserProfile() {
        api.getUserProfile()
            .enqueue(object : Callback<User> {
                override fun onFailure(call: Call<User>, t: Throwable) {

                }

                override fun onResponse(call: Call<User>, response: Response<User>) {
                    if (response.isSuccessful) {
                        val userData = response.body()
                        // The profile is stored and the trainer check runs only while no
                        // trainer-viewing-as-client value is set; otherwise the chain stops here.
                        if (prefs.getTrainerViewingAsClient() == null) {
                            prefs.setCurrentUser(userData)
                            checkUserTrainers()
                        }
                    }
                }
            })
    }

    private fun checkUserTrainers() {
        api.getTrainers()
            .enqueue(object : Callback<List<Trainer>> {
                override fun onFailure(call: Call<List<Trainer>>, t: Throwable) {

                }

                override fun onResponse(call: Call<List<Trainer>>, response: Response<List<Trainer>>) {
                    if (response.isSuccessful) {
                        val trainers = response.body()
                        // Trainers take the first entry, or null on an empty or missing list,
                        // which, as for a client, means no access.
                        if (prefs.userType == UserType.trainer) {
                            val t = trainers?.firstOrNull()
                            prefs.selectedTrainer = t
                            if (t == null) noValidTrainers?.invoke()
                        } else {
                            if (trainers.isNullOrEmpty()) {
                                noValidTrainers?.invoke()
                            } else {
                                // With several trainers, the prompt shows when no selection is
                                // stored or its trainer_id is not in the list.
                                if (trainers.count() > 1) {
                                    // A stored selection whose trainer_id appears in the list is
                                    // kept. selectNewTrainer receives the full list and does not
                                    // itself change prefs.
                                    val selectedTrainer = prefs.selectedTrainer
                                    if (selectedTrainer == null || !trainers.map { it.trainer_id }.contains(selectedTrainer.trainer_id)) {
                                        selectNewTrainer?.invoke(trainers)
                                    }
                                } else {
                                    // A single trainer is stored without asking, replacing any
                                    // earlier selection.
                                    prefs.selectedTrainer = trainers.first()
                                }
                            }
                        }
                        // Runs after every successful trainer response, including when
                        // noValidTrainers fired; an unsuccessful or failed trainer response ends
                        // the chain before the version check.
                        checkAppVersion()
                    }
                }
            })
    }

    private fun checkAppVersion() {
        api.latestAndroidAppVersion().enqueue(object : Callback<AppVersion> {
            override fun onFailure(call: Call<AppVersion>, t: Throwable) {

            }

            override fun onResponse(call: Call<AppVersion>, response: Response<AppVersion>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Both the build-number comparison and the enabled flag must hold, so a
                        // missing body or a disabled version prompts nothing.
                        if (it.android_build > 271 && it.enabled) {
                            updateVersionPrompt?.invoke(it)
                        }
                    }
                }
            }
        })
    }

}
