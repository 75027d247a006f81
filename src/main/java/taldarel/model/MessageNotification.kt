/*
 * Notification title, description and web path; a Message without one reports isDisabled.
 */
package taldarel.model

data class MessageNotification(
    var description: String,
    var title: String,
    var web_path: String
)
