/*
 * Runs the Retrofit APIs from NetworkProvider against the TestStandIn server. Signing in stores a
 * token that authorises later calls, a wrong password leaves none, and the nutrition API finds
 * foods by name and by free text. Every call goes through answer, which idles the main looper
 * until the callback has run.
 */
package taldarel.networking

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.model.UserType
import taldarel.store.JWTToken

@RunWith(RobolectricTestRunner::class)
class NetworkProviderTest {
    /**
     * These are getters, so each use gets the API from the provider after seeding.
     */
    private val ptd get() = NetworkProvider.ptdApi()
    private val nix get() = NetworkProvider.nutritionixAPI()

    @Before
    fun seed() = TestStandIn.load()

    /** The answer, which must arrive on the main thread. */
    private fun <T> answer(call: Call<T>): Response<T> {
        var response: Response<T>? = null
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, r: Response<T>) {
                // Fails if a callback arrives on any thread but the main one.
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                response = r
            }
            // A failure is rethrown so the test fails instead of waiting.
            override fun onFailure(call: Call<T>, t: Throwable) = throw t
        })
        // Idling the main looper lets the queued callback run; the wait ends once a response is
        // set.
        idleMainUntil { response != null }
        return response!!
    }

    @Test
    fun loginStoresATokenThatGoesOutWithTheNextCalls() {
        val jwt = JWTToken(App.appContext)
        jwt.token = answer(ptd.login("client@example.com", "client-pass", "com.taldarel.ptd")).body()?.token

        assertEquals(UserType.client, jwt.userType)
        assertEquals(10, jwt.userId)
        // The token's expiry is at least 11 whole months away.
        assertTrue(ChronoUnit.MONTHS.between(LocalDate.now(), jwt.expires) >= 11)
        // The profile call succeeds only because the token that login saved goes out with it.
        assertEquals("Cara Client", answer(ptd.getUserProfile()).body()!!.fullname)
    }

    @Test
    fun loginWithAWrongPasswordIsRefusedAndLeavesNoToken() {
        val jwt = JWTToken(App.appContext)
        val refused = answer(ptd.login("client@example.com", "wrong", "com.taldarel.ptd"))
        jwt.token = refused.body()?.token

        assertEquals(401, refused.code())
        assertNull(jwt.token)
        // With no token stored, the profile call is refused too.
        assertEquals(401, answer(ptd.getUserProfile()).code())
    }

    @Test
    fun nutritionixFindsFoodsByNameAndScalesNutrientsToTheAmountNamed() {
        // foodItems(null) passes no client id.
        val found = answer(nix.getFoodItemSearch("harbor")).body()!!.foodItems(null)
        assertEquals(listOf("Harbor Oat Protein Bar", "Harbor Greek Yogurt Vanilla"), found.map { it.food_name })
        assertEquals("Harbor Oat Protein Bar", answer(nix.getFoodItemBranded(found[0].nix_item_id)).body()!!.foods.single().food_name)

        val foods = answer(nix.getFoodItemSuggestions("2 cups of white rice and an apple")).body()!!.foods
        assertEquals(listOf("white rice", "apple"), foods.map { it.food_name })
        assertEquals(2.0, foods[0].serving_qty, 0.0)
        assertEquals(316.0, foods[0].serving_weight_grams!!, 0.0)
        // The 2 cups named in the text weigh 316 g and give 410.8 kcal, so the serving is scaled
        // to the amount asked for.
        assertEquals(410.8, foods[0].nf_calories, 0.001)
        assertEquals(94.64, foods[1].nf_calories, 0.001)
    }
}
