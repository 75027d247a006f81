/*
 * Holds one notification as immutable values with data-class equality and copy; date and the last
 * six fields accept null.
 */
package taldarel.model

data class FoodDiaryNotification(
    val notification_id: Int,
    val type: String,
    val content_id: Int,
    val trainer_id: Int,
    val client_id: Int,
    val date: Int?,
    val created_at: String,
    val updated_at: String,
    val message_key: String?,
    val id: Int?,
    val channel: String?,
    val sender_id: Int?,
    val sender_name: String?,
    val text: String?

)
