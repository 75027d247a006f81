/*
 * Holds an ordered list of Message objects forming one message history.
 */
package taldarel.model

data class MessageHistory(
    val messages: List<Message>
)
