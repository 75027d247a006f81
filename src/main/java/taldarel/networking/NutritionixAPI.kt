/*
 * Declares Retrofit calls to a food-nutrition service; each method returns an unstarted Call, so
 * nothing is sent until the caller executes or enqueues it.
 */
package taldarel.networking

import taldarel.model.Dashboard
import taldarel.model.FoodItemSearchResults
import taldarel.model.FoodItemSuggestions

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NutritionixAPI {

    @GET("search/item")
    fun getFoodItemBranded(@Query("nix_item_id") item_id: String): Call<FoodItemSuggestions>

    /**
     * Sends the query in the URL, whereas getFoodItemSuggestions posts it as a form field to the
     * same path.
     */
    @POST("natural/nutrients")
    fun getFoodItemCommon(@Query("query") query: String): Call<Dashboard>

    @GET("search/instant")
    fun getFoodItemSearch(@Query("query") query: String): Call<FoodItemSearchResults>

    @FormUrlEncoded
    @POST("natural/nutrients")
    fun getFoodItemSuggestions(@Field("query") query: String): Call<FoodItemSuggestions>

}
