/*
 * Declares the Retrofit endpoints of the app's own backend: login and token refresh, food diary
 * and calorie counter entries, dishes, exercise and result-tracking records, schedule events,
 * coaching files, messenger media and uploads. Most paths nest under
 * user/trainer/{trainer}/client/{client}, so callers need both integer ids before almost any call,
 * while profile, clients, trainers, messenger and version calls sit directly under user. Each
 * method returns an unstarted Call, and nothing is sent until the caller executes or enqueues it.
 * Several endpoints share one path and differ only in a fixed query such as dataFor=cc or
 * dataFor=fd, an extra id parameter, or the response model they parse.
 */
package taldarel.networking

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import taldarel.model.AdherenceChart
import taldarel.model.AdherenceChartPostResult
import taldarel.model.AdminForm
import taldarel.model.AdminToken
import taldarel.model.AppVersion
import taldarel.model.Assessment
import taldarel.model.AssessmentVideo
import taldarel.model.Attachment
import taldarel.model.CalorieCounterPayload
import taldarel.model.CalorieCounterUpdate
import taldarel.model.Dashboard
import taldarel.model.Dish
import taldarel.model.ExerciseResult
import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryPayload
import taldarel.model.FoodDiaryUpdate
import taldarel.model.Habit
import taldarel.model.HabitPostResult
import taldarel.model.MessageHistory
import taldarel.model.MessengerChannelContainer
import taldarel.model.Program
import taldarel.model.ProgramListItem
import taldarel.model.ProgressPhoto
import taldarel.model.ResultRecord
import taldarel.model.ResultTracking
import taldarel.model.ResultTrackingPostResult
import taldarel.model.ResultTrackingResponse
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEvents
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.model.UnreadMessageCount
import taldarel.model.User
import taldarel.model.UserImageResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PtdAPI {

    /**
     * The entry goes as a caller-built RequestBody whose own media type becomes the request's
     * Content-Type; the fixed dataFor=cc selects the calorie counter, and Retrofit appends date
     * after it.
     */
    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryEntry?dataFor=cc")
    fun calorieCounterAddEntry(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String, @Body payload: RequestBody): Call<CalorieCounterUpdate>

    /**
     * Multipart twin of calorieCounterAddEntry: name, description and food_items go as named
     * parts, and the image goes as a caller-built MultipartBody.Part that must carry its own
     * form-data name and filename because the annotation gives none.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryEntry?dataFor=cc")
    fun calorieCounterAddEntryPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                                    @Part("name") name: RequestBody, @Part("description") description: RequestBody,
                                    @Part("food_items") food_items: RequestBody, @Part file: MultipartBody.Part): Call<CalorieCounterUpdate>

    /**
     * Feedback text travels in the query string, so Retrofit URL-encodes it; the response is left
     * as a raw ResponseBody that the caller reads or closes.
     */
    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryFeedback?dataFor=cc")
    fun calorieCounterAddFeedback(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                                  @Query("description") description: String): Call<ResponseBody>

    /**
     * Removes a saved dish by id; this path is dishes, unlike deleteFoodDiaryEntry, which targets
     * foodDiaryEntry.
     */
    @DELETE("user/trainer/{trainer}/client/{client}/dishes/{id}")
    fun calorieCounterDeleteDish(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("id") entryId: Int): Call<ResponseBody>

    /**
     * Edits an existing entry named by the id query; the body replaces its contents as a
     * caller-built RequestBody.
     */
    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryEntry?dataFor=cc")
    fun calorieCounterEditEntry(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                                @Query("date") date: String, @Body payload: RequestBody): Call<CalorieCounterUpdate>

    /**
     * Unlike foodDiaryEditEntryPhoto, the entry id here travels as a multipart part named id, not
     * in the query string, so Retrofit converts the Int through its converter into a part body.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryEntry?dataFor=cc")
    fun calorieCounterEditEntryPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Part("id") entryId: Int,
                                     @Query("date") date: String, @Part("name") name: RequestBody,
                                     @Part("description") description: RequestBody, @Part("food_items") food_items: RequestBody,
                                     @Part file: MultipartBody.Part): Call<CalorieCounterUpdate>

    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryFeedback?dataFor=cc")
    fun calorieCounterEditFeedback(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                                   @Query("date") date: String, @Query("description") description: String): Call<ResponseBody>

    /**
     * The with_folders=1 response has no model, so it parses to Any and callers must inspect its
     * shape themselves.
     */
    @GET("user/trainer/{trainer}/client/{client}/coaching?with_folders=1")
    fun coachingFolders(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<Any>

    /**
     * Same coaching path without the folder flag; the search query narrows the result to a flat
     * list of attachments.
     */
    @GET("user/trainer/{trainer}/client/{client}/coaching")
    fun coachingSearch(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("search") search: String):
            Call<List<Attachment>>

    /**
     * Unlike the add and edit calls, the delete URL carries no dataFor flag.
     */
    @DELETE("user/trainer/{trainer}/client/{client}/foodDiaryEntry/{entryId}")
    fun deleteFoodDiaryEntry(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("entryId") entryId: Int):
            Call<ResponseBody>

    @DELETE("user/trainer/{trainer}/client/{client}/progressPhoto/{photoId}")
    fun deleteProgressPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("photoId") photoId: Int):
            Call<ResponseBody>

    /**
     * Creates a dish; dishesEditDish posts to this same path and differs only by its id query.
     */
    @POST("user/trainer/{trainer}/client/{client}/dishes")
    fun dishesAddDish(@Path("trainer") trainer: Int, @Path("client") client: Int, @Body payload: RequestBody):
            Call<ResponseBody>

    /**
     * The Kotlin parameter food_items is sent under the part name dish_items, which is the name
     * the server receives.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/dishes")
    fun dishesAddDishPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Part("name") name: RequestBody,
                           @Part("serving") serving: RequestBody, @Part("dish_items") food_items: RequestBody,
                           @Part file: MultipartBody.Part): Call<ResponseBody>

    @POST("user/trainer/{trainer}/client/{client}/dishes")
    fun dishesEditDish(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                       @Body payload: RequestBody): Call<ResponseBody>

    /**
     * Edits with a new image; id goes in the query while the dish fields and the file go as parts.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/dishes")
    fun dishesEditDishPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") id: Int,
                            @Part("name") name: RequestBody, @Part("serving") serving: RequestBody,
                            @Part("dish_items") food_items: RequestBody, @Part file: MultipartBody.Part): Call<ResponseBody>

    /**
     * Same as dishesEditDish plus the remove_dish_image query; Retrofit writes the Int as given,
     * so passing 1 yields remove_dish_image=1 in the URL.
     */
    @POST("user/trainer/{trainer}/client/{client}/dishes")
    fun dishesEditDishRemovePhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                                  @Query("remove_dish_image") removePhoto: Int, @Body payload: RequestBody): Call<ResponseBody>

    /**
     * The ResultRecord is serialized by the Retrofit instance's converter, and the fixed header
     * declares the body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/exercise/{exercise}/addRecord")
    fun exerciseResultsAddRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int,
                                 @Body data: ResultRecord): Call<ResultTrackingPostResult>

    /**
     * The endpoint receives no record id, only date and set_number in the query to identify the
     * set.
     */
    @DELETE("user/trainer/{trainer}/client/{client}/exercise/{exercise}/deleteRecord")
    fun exerciseResultsDeleteRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int,
                                    @Query("date") date: String, @Query("set_number") set: Int): Call<ResponseBody>

    /**
     * Edit posts the whole ResultRecord; unlike delete, nothing beyond the exercise id appears in
     * the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/exercise/{exercise}/editRecord")
    fun exerciseResultsEditRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int,
                                  @Body data: ResultRecord): Call<ResultTrackingPostResult>

    /**
     * Food-diary counterpart of calorieCounterAddEntry: same path, but the fixed dataFor=fd and
     * the FoodDiaryUpdate response model set it apart.
     */
    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryEntry?dataFor=fd")
    fun foodDiaryAddEntry(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String, @Body payload: RequestBody): Call<FoodDiaryUpdate>

    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryEntry?dataFor=fd")
    fun foodDiaryAddEntryPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                               @Part("name") name: RequestBody, @Part("description") description: RequestBody,
                               @Part("food_items") food_items: RequestBody, @Part file: MultipartBody.Part): Call<FoodDiaryUpdate>

    @POST("user/trainer/{trainer}/client/{client}/addFoodDiaryFeedback?dataFor=fd")
    fun foodDiaryAddFeedback(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                             @Query("description") description: String): Call<ResponseBody>

    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryEntry?dataFor=fd")
    fun foodDiaryEditEntry(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                           @Query("date") date: String, @Body payload: RequestBody): Call<FoodDiaryUpdate>

    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryEntry?dataFor=fd")
    fun foodDiaryEditEntryPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                                @Query("date") date: String, @Part("name") name: RequestBody, @Part("description") description: RequestBody,
                                @Part("food_items") food_items: RequestBody, @Part file: MultipartBody.Part): Call<FoodDiaryUpdate>

    /**
     * Feedback edits, like adds, carry the text as a query parameter rather than a body, with id
     * naming the feedback entry.
     */
    @POST("user/trainer/{trainer}/client/{client}/editFoodDiaryFeedback?dataFor=fd")
    fun foodDiaryEditFeedback(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("id") entryId: Int,
                              @Query("date") date: String, @Query("description") description: String): Call<ResponseBody>

    /**
     * Returns a list for the given date; updateAdherenceChart posts a single AdherenceChart back
     * to the same path.
     */
    @GET("user/trainer/{trainer}/client/{client}/adherenceChart")
    fun getAdherenceChart(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String):
            Call<List<AdherenceChart>>

    /**
     * Takes no arguments; the resulting AdminToken is its own model, separate from the Token that
     * login and jwtRefresh return.
     */
    @GET("user/loginToken")
    fun getAdminLoginToken(): Call<AdminToken>

    @GET("user/trainer/{trainer}/client/{client}/assessments")
    fun getAssessments(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Assessment>>

    /**
     * Retrofit fills path placeholders by name, not by position, so passing test before sheet
     * still puts each value in its own segment.
     */
    @GET("user/trainer/{trainer}/client/{client}/assessments/sheet/{sheet}/test/{test}/video")
    fun getAssessmentsVideo(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("test") test: String,
                            @Path("sheet") sheet: String): Call<AssessmentVideo>

    /**
     * Same foodDiary path as getFoodDiary; the caller supplies dataFor, and the response is read
     * as CalorieCounterPayload whatever value is sent.
     */
    @GET("user/trainer/{trainer}/client/{client}/foodDiary")
    fun getCalorieCounter(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                          @Query("dataFor") dataFor: String): Call<CalorieCounterPayload>

    @GET("user/clients")
    fun getClients(): Call<List<User>>

    @GET("user/trainer/{trainer}/client/{client}/coaching/docs")
    fun getCoachingDocs(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Attachment>>

    @GET("user/trainer/{trainer}/client/{client}/coaching/pdfs")
    fun getCoachingPdfs(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Attachment>>

    @GET("user/trainer/{trainer}/client/{client}/coaching/spreadsheets")
    fun getCoachingSpreadsheets(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Attachment>>

    @GET("user/trainer/{trainer}/client/{client}/coaching/videos")
    fun getCoachingVideos(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Attachment>>

    @GET("user/trainer/{trainer}/client/{client}/dashboard")
    fun getDashboard(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("time") time: String): Call<Dashboard>

    @GET("user/trainer/{trainer}/client/{client}/dishes")
    fun getDishes(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Dish>>

    @GET("user/trainer/{trainer}/client/{client}/exercise/{exercise}/results")
    fun getExerciseResults(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int):
            Call<ExerciseResult>

    /**
     * Identical path to getExerciseResults with thisProgramOnly=true fixed in the URL, parsed into
     * the same ExerciseResult model.
     */
    @GET("user/trainer/{trainer}/client/{client}/exercise/{exercise}/results?thisProgramOnly=true")
    fun getExerciseResultsProgramOnly(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int):
            Call<ExerciseResult>

    /**
     * The response is read as FoodDiaryPayload regardless of the dataFor value the caller passes.
     */
    @GET("user/trainer/{trainer}/client/{client}/foodDiary")
    fun getFoodDiary(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String, @Query("dataFor") dataFor: String):
            Call<FoodDiaryPayload>

    @GET("user/trainer/{trainer}/client/{client}/forms")
    fun getForms(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<AdminForm>>

    @GET("user/trainer/{trainer}/client/{client}/habits")
    fun getHabits(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<Habit>>

    /**
     * The channel is a String path value that Retrofit URL-encodes, including any slash, so it
     * stays one path segment.
     */
    @GET("user/messengerChannel/{channel}/history")
    fun getMessengerChannelHistory(@Path("channel") channel: String): Call<MessageHistory>

    @GET("user/messengerChannels")
    fun getMessengerChannels(): Call<MessengerChannelContainer>

    /**
     * Both flags are fixed in the URL, so every call asks for results and separated result
     * descriptions.
     */
    @GET("user/trainer/{trainer}/client/{client}/program/{programId}?includeResults=1&separateResultsDescriptions=1")
    fun getProgram(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("programId") programId: Int): Call<Program>

    /**
     * Same program URL with an eventId query appended after the fixed flags.
     */
    @GET("user/trainer/{trainer}/client/{client}/program/{programId}?includeResults=1&separateResultsDescriptions=1")
    fun getProgramForEvent(@Path("trainer") trainer: Int, @Path("client") client: Int,
                           @Path("programId") programId: Int, @Query("eventId") event: String): Call<Program>

    @GET("user/trainer/{trainer}/client/{client}/programs")
    fun getPrograms(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<ProgramListItem>>

    @GET("user/trainer/{trainer}/client/{client}/progressPhotos")
    fun getProgressPhotos(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<ProgressPhoto>>

    @GET("user/trainer/{trainer}/client/{client}/resultsTracking")
    fun getResultsTracking(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<ResultTrackingResponse>

    @GET("user/trainer/{trainer}/client/{client}/resultsTrackingItem/{item}/editRecord/")
    fun getResultsTrackingItem(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("item") item: String):
            Call<ResultTracking>

    /**
     * getScheduleLite and getScheduleRange hit this same path but parse into ScheduleEvents
     * instead of a list.
     */
    @GET("user/trainer/{trainer}/client/{client}/schedule")
    fun getSchedule(@Path("trainer") trainer: Int, @Path("client") client: Int): Call<List<ScheduleEvent>>

    @GET("user/trainer/{trainer}/client/{client}/scheduleEvent/{event}")
    fun getScheduleEvent(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("event") event: Int): Call<ScheduleEvent>

    /**
     * Kotlin supplies "0" when the caller omits data, so itemsWithData=0 is sent unless another
     * value is passed.
     */
    @GET("user/trainer/{trainer}/client/{client}/schedule")
    fun getScheduleLite(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("itemsWithData") data: String = "0"):
            Call<ScheduleEvents>

    /**
     * start and end bound the window as plain strings, sent in whatever format the caller builds.
     */
    @GET("user/trainer/{trainer}/client/{client}/schedule")
    fun getScheduleRange(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("start") start: String, @Query("end") end: String):
            Call<ScheduleEvents>

    @GET("user/trainers")
    fun getTrainers(): Call<List<Trainer>>

    @GET("user/unreadMessageCount")
    fun getUnreadMessageCount(): Call<UnreadMessageCount>

    @GET("user/profile")
    fun getUserProfile(): Call<User>

    /**
     * Habit check-in takes the event id as a String query, unlike scheduleEventCheckin, which puts
     * an Int event in the path.
     */
    @POST("user/trainer/{trainer}/client/{client}/habitCheckin")
    fun habitCheckIn(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("event_id") event: String,
                     @Query("checkin_as") checkin: String): Call<HabitPostResult>

    /**
     * Posts with no body or parameters and returns the same Token model as login.
     */
    @POST("user/refreshJWT")
    fun jwtRefresh(): Call<Token>

    @GET("user/latestAndroidAppVersion")
    fun latestAndroidAppVersion(): Call<AppVersion>

    /**
     * Only this call carries the No-Auth header; the form fields go in a URL-encoded body, which
     * keeps the password out of the URL.
     */
    @Headers("No-Auth: true")
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("email") email: String, @Field("password") password: String, @Field("bundle") bundle: String): Call<Token>

    /**
     * Same path as getPrograms with search and searchWorkouts added as query values.
     */
    @GET("user/trainer/{trainer}/client/{client}/programs")
    fun programSearch(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("search") search: String,
                      @Query("searchWorkouts") searchWorkouts: String): Call<List<ProgramListItem>>

    @POST("user/recordShownAppRatingPrompt")
    fun recordShownAppRatingPrompt(): Call<ResponseBody>

    /**
     * os and token go in the query string of a POST that has no body.
     */
    @POST("user/registerPushNotifications")
    fun registerNotificationToken(@Query("os") os: String, @Query("token") token: String): Call<ResponseBody>

    /**
     * email is sent as a query parameter, not a form field, even though the method is POST.
     */
    @POST("user/resetPassword")
    fun resetPassword(@Query("email") email: String): Call<ResponseBody>

    /**
     * Result-tracking items are keyed by a String item in the path, where exercise records use an
     * Int exercise id; otherwise the add, edit and delete shapes match.
     */
    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/resultsTrackingItem/{item}/addRecord")
    fun resultTrackingItemAddRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("item") item: String,
                                    @Body data: ResultRecord): Call<ResultTrackingPostResult>

    @DELETE("user/trainer/{trainer}/client/{client}/resultsTrackingItem/{item}/deleteRecord")
    fun resultTrackingItemDeleteRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("item") item: String,
                                       @Query("date") date: String, @Query("set_number") set: Int): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/resultsTrackingItem/{item}/editRecord")
    fun resultTrackingItemEditRecord(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("item") item: String,
                                     @Body data: ResultRecord): Call<ResultTrackingPostResult>

    /**
     * All drink data goes as one FoodDiaryDrink JSON body, serialized by the Retrofit converter.
     */
    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/saveFoodDiaryDrinks")
    fun saveFoodDiaryDrinks(@Path("trainer") trainer: Int, @Path("client") client: Int, @Body data: FoodDiaryDrink):
            Call<ResponseBody>

    /**
     * Retrofit turns completed into text through its string conversion, by default toString, so
     * the URL gets completed=true or completed=false.
     */
    @POST("user/saveInAppRating")
    fun saveInAppRating(@Query("rating") rating: Int, @Query("feedback") feedback: String,
                        @Query("completed") completed: Boolean, @Query("app_version") app_version: String): Call<ResponseBody>

    /**
     * title and note travel in the query string, so Retrofit URL-encodes spaces and symbols in
     * them.
     */
    @POST("user/trainer/{trainer}/client/{client}/addClientScheduleEvent")
    fun scheduleAddClientEvent(@Path("trainer") trainer: Int, @Path("client") client: Int,
                               @Query("date") date: String, @Query("title") title: String, @Query("note") note: String):
            Call<ResponseBody>

    @DELETE("user/trainer/{trainer}/client/{client}/scheduleEvent/{event}")
    fun scheduleDeleteClientEvent(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("event") event: Int): Call<ResponseBody>

    @POST("user/trainer/{trainer}/client/{client}/scheduleEvent/{event}/checkIn")
    fun scheduleEventCheckin(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("event") event: Int,
                             @Query("checkin_as") checkin: String): Call<ResponseBody>

    /**
     * Moves an event to the given date; the event id is the same Int path value that
     * getScheduleEvent and scheduleDeleteClientEvent use.
     */
    @POST("user/trainer/{trainer}/client/{client}/scheduleEvent/{event}/move")
    fun scheduleMoveClientEvent(@Path("trainer") trainer: Int, @Path("client") client: Int,
                                @Path("event") event: Int, @Query("date") date: String): Call<ResponseBody>

    /**
     * Sends one AdherenceChart as JSON and parses the reply as AdherenceChartPostResult.
     */
    @Headers("Content-Type: application/json")
    @POST("user/trainer/{trainer}/client/{client}/adherenceChart")
    fun updateAdherenceChart(@Path("trainer") trainer: Int, @Path("client") client: Int, @Body data: AdherenceChart):
            Call<AdherenceChartPostResult>

    /**
     * sheet_id and test_id go in the query while the video is the only multipart part, whose
     * form-data name is set when the caller builds it.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/assessments/video")
    fun uploadAssessmentVideo(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("sheet_id") sheet: String,
                              @Query("test_id") test: String, @Part assessment_video: MultipartBody.Part): Call<ResponseBody>

    /**
     * message_key and media_type are RequestBody parts, so the caller wraps plain strings in
     * RequestBody before calling.
     */
    @Multipart
    @POST("user/messengerChannel/{channel}/uploadMedia")
    fun uploadMessengerMedia(@Path("channel") channel: String, @Part("message_key") key: RequestBody,
                             @Part("media_type") mimeType: RequestBody, @Part file: MultipartBody.Part): Call<ResponseBody>

    /**
     * Posts to the general settings path with only the image part and reads back
     * UserImageResponse.
     */
    @Multipart
    @POST("user/settings")
    fun uploadProfileImage(@Part user_image: MultipartBody.Part): Call<UserImageResponse>

    /**
     * Unlike the meal and dish uploads, date and text go in the query and only the file is a part.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/progressPhoto")
    fun uploadProgressPhoto(@Path("trainer") trainer: Int, @Path("client") client: Int, @Query("date") date: String,
                            @Query("text") text: String, @Part file: MultipartBody.Part): Call<ResponseBody>

    /**
     * The exercise id sits in the path; the video part is built by the caller, as for
     * uploadAssessmentVideo.
     */
    @Multipart
    @POST("user/trainer/{trainer}/client/{client}/exercise/{exercise}/video")
    fun uploadWorkoutVideo(@Path("trainer") trainer: Int, @Path("client") client: Int, @Path("exercise") exercise: Int,
                           @Part exercise_form_video: MultipartBody.Part): Call<ResponseBody>

}
