/*
 * Creates and hands out the app's two Retrofit services, each built lazily on first use and then
 * shared. The PtdAPI client adds the stored JWT as a bearer header unless a request opts out;
 * Nutritionix goes through a plain OkHttpClient. The realtime and privacy urls are derived from
 * the same base as PtdAPI.
 */
package taldarel.networking

import android.os.Handler
import android.os.Looper
import com.taldarel.ptd.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import taldarel.App
import taldarel.store.JWTToken

/**
 * Builds the two Retrofit services once. Base URLs come from the system properties ptd.api.url and
 * nutritionix.api.url, else from the string resources ptd_api_url and nutritionix_api_url.
 */
object NetworkProvider {

    /**
     * The token is read at each request, so a refreshed one goes out with the next call. A request
     * marked No-Auth goes without it and without the marker.
     */
    private val ptd: PtdAPI by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Checks the original request; the builder copies its headers, so the marker has to be
            // removed before the request is sent on.
            if (chain.request().header("No-Auth") != null) {
                request.removeHeader("No-Auth")
            } else {
                // With no stored token, the request goes out with no Authorization header.
                JWTToken(App.appContext).token?.let { request.header("Authorization", "Bearer $it") }
            }
            chain.proceed(request.build())
        }.build()
        // Retrofit rejects a base URL without a trailing slash, and the realtime and privacy paths
        // appended to this base also rely on that slash.
        retrofit(setting("ptd.api.url", R.string.ptd_api_url), client).create(PtdAPI::class.java)
    }

    private val nutritionix: NutritionixAPI by lazy {
        // No interceptor, so Nutritionix requests never carry the JWT.
        retrofit(setting("nutritionix.api.url", R.string.nutritionix_api_url), OkHttpClient()).create(NutritionixAPI::class.java)
    }

    fun ptdApi(): PtdAPI = ptd

    fun nutritionixAPI(): NutritionixAPI = nutritionix

    /** Where the chat's realtime service answers: beside PtdAPI, under realtime/. */
    fun realtimeUrl(): String = setting("ptd.api.url", R.string.ptd_api_url) + "realtime/"

    /** The privacy policy page: beside PtdAPI, at privacy. */
    fun privacyPolicyUrl(): String = setting("ptd.api.url", R.string.ptd_api_url) + "privacy"

    /**
     * Read at each call, so realtimeUrl and privacyPolicyUrl follow a property that changes later,
     * while each service keeps the value it was built with.
     */
    private fun setting(name: String, resource: Int): String = System.getProperty(name) ?: App.appContext.getString(resource)

    /**
     * Callbacks are posted to the main thread, as Retrofit does by itself only when it detects the
     * Dalvik VM (so not under Robolectric).
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
