/*
 * Runs one messenger chat. It loads a channel's history over the REST API, keeps the messages in
 * memory, and sends and receives live inserts, edits and seen-by receipts through AblyManager. An
 * outgoing message is added to the list and reported through didAddNewMessage before it is
 * published. A media file is then uploaded on its own, under the same message key. Live events
 * reach the handlers that start() registers; these change the shared messages list and report
 * through didAddNewMessage or didUpdateMessage, so both callbacks must be set before start() or
 * any post call.
 */
package taldarel.application.messages.chat

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import taldarel.model.FeedbackMessage
import taldarel.model.Message
import taldarel.model.MessageAddSeen
import taldarel.model.MessageHistory
import taldarel.model.MessageUpdate
import taldarel.model.MessengerChannel
import taldarel.model.User
import taldarel.model.UserType
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessengerChatViewModel(application: Application, val channel: MessengerChannel, var didSelectPhoto: (Message) -> Unit, var didSelectVideo: (Message) -> Unit, var didSelectRecordVideo: () -> Unit, var didSelectFeedback: (Message) -> Unit) : AndroidViewModel(application) {
    /**
     * Lateinit: reading this before it is assigned throws UninitializedPropertyAccessException. It
     * is invoked for local posts and for new live messages.
     */
    lateinit var didAddNewMessage: (Message) -> Unit
    lateinit var didUpdateMessage: (Message) -> Unit

    private val api = NetworkProvider.ptdApi()
    private val prefs = UserPreferences()
    private val ably = AblyManager()
    /**
     * Holds a View visibility constant: VISIBLE while history is loading, GONE once the request
     * ends either way.
     */
    var loading = MutableLiveData<Int>()
    var uploading = MutableLiveData<Int>()
    /**
     * fetchChannelHistory replaces this with a new de-duplicated list, so a reference taken
     * earlier stops seeing later changes.
     */
    var messages = mutableListOf<Message>()
    var feedback  = mutableListOf<FeedbackMessage>()

    enum class MediaType { Video, Photo, Audio }

    init {
        uploading.value = View.GONE
    }

    /**
     * Callers run sender.toInt(), which needs a numeric id. An empty string, or the text "null"
     * from a missing client identifier, makes toInt throw NumberFormatException.
     */
    val sender: String get() = when (prefs.userType) {
        UserType.trainer -> "${prefs.trainerId}"
        UserType.client -> "${prefs.identifiers?.client}"
        else -> ""
    }

    // For trainers the receiver id is the part of the channel id after the first "c"
    val reciever: String get() = when (prefs.userType) {
        UserType.trainer -> {
            // Example: channel_id "t12c34" has its first "c" at index 3, so pos is 4 and the
            // receiver is "34". With no "c", indexOf gives -1, pos becomes 0 and the whole id is
            // used.
            val pos = channel.channel_id.indexOf("c") + 1
            channel.channel_id.substring(pos)
        }
        // Throws a NullPointerException if no trainer is selected.
        UserType.client -> "${prefs.selectedTrainer!!.trainer_id}"
        else -> ""
    }

    /**
     * Builds "s", the sender, "t", the epoch seconds, then four random letters. Sender 42 at
     * second 1000 gives a key such as s42t1000AbQz. Two keys made in the same second differ only
     * by the random suffix.
     */
    fun getMessageKey(): String {
        val time = Date().time / 1000
        return "s${sender}t${time}${randomString(4)}"
    }

    fun start() {
        // Handlers are registered before connecting, so events that arrive right after the join
        // are not missed.
        ably.didReceiveNew = { updateWithNew(it) }
        ably.didReceiveUpdate = { updateWithExisting(it) }
        ably.didReceiveSeenByUpdate = { updateSeenBy(it) }

        ably.connect {
            if (channel.isGroup) {
                ably.joinGroupChannel(channel.channel_id)
            }
            else {
                Log.i("sender", sender)
                ably.joinP2PChannel(sender, reciever)
            }
        }
    }

    fun stop() {
        ably.disconnect()
    }

    fun fetchChannelHistory(complete: (Result<List<Message>>) -> Unit) {
        loading.value = View.VISIBLE
        api.getMessengerChannelHistory(channel.channel_id).enqueue(object: Callback<MessageHistory> {
            override fun onResponse(call: Call<MessageHistory>, response: Response<MessageHistory>) {
                if (response.isSuccessful) {
                    // A null body or null messages list becomes an empty list rather than a
                    // failure.
                    val history = response.body()?.messages?.toMutableList() ?: mutableListOf<Message>()
                    messages.addAll(history)
                    // Removes duplicates using Message equality. This merges the history with
                    // messages already added by local posts or live events.
                    messages = messages.distinct().toMutableList()

                    loading.value = View.GONE
                    // Read receipts go out 2000 ms after the history lands.
                    markMessagesAsRead(2000)
                    complete(Result.success(messages))
                }
                else {
                    Log.i("Messenger History", "!isSuccessful")
                    loading.value = View.GONE
                    // response.message() is the HTTP reason phrase of the failed response.
                    complete(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<MessageHistory>, t: Throwable) {
                Log.i("Messenger History", "onFailure")
                loading.value = View.GONE
                complete(Result.failure(t))
            }

        })
    }

    /**
     * Does nothing when user is null. The timestamp is epoch seconds as a string, and seenBy
     * starts with the sender's own id.
     */
    fun postTextMessage(msg: String, user: User?) {
        if (user != null) {
            val message = Message(
                getMessageKey(),
                channel.channel_id,
                sender.toInt(),
                user.fullname,
                null, //lastMessageID
                (Date().time / 1000).toString(), //timestamp
                mutableListOf(sender.toInt()),
                msg,
                null, //photo URL
                null, //video URL
                null,
                null,
                "",
                "insert", //event
                null, //photo obj
                null //video obj
            )
            // The message is shown locally before publishing. If the published message comes back
            // live and equals this one, updateWithNew skips it.
            messages.add(message)
            didAddNewMessage(message)

            if (channel.isGroup) {
                ably.groupPublish(message)
            } else {
                ably.p2pPublish(message)
            }
        }
    }

    /**
     * Does nothing when user is null. The field for the chosen media type is set to "NOTSET". When
     * an update event with the same key arrives later, updateWithExisting replaces the media
     * fields.
     */
    fun postMediaMessage(file: MultipartBody.Part, mimeType: RequestBody, user: User?, type: MediaType) {
        if (user != null) {
            val id = getMessageKey()
            // The key is sent as a text/plain multipart part alongside the file.
            val msgKey = id.toRequestBody("text/plain".toMediaType())

            val message = when (type) {
                MediaType.Video -> Message( id, channel.channel_id, sender.toInt(), user.fullname, null, (Date().time / 1000).toString(),  mutableListOf(sender.toInt()), null,  null, "NOTSET",  "NOTSET",  null, "", "insert",  null, null )
                MediaType.Photo -> Message( id, channel.channel_id, sender.toInt(), user.fullname, null, (Date().time / 1000).toString(),  mutableListOf(sender.toInt()), null,  "NOTSET", null, null, null, "", "insert", null, null )
                MediaType.Audio -> Message( id, channel.channel_id, sender.toInt(), user.fullname, null, (Date().time / 1000).toString(),  mutableListOf(sender.toInt()), null,  null, null, null, "NOTSET", "", "insert",  null, null )
            }

            messages.add(message)
            didAddNewMessage(message)

            if (channel.isGroup) {
                ably.groupPublish(message)
            }
            else {
                ably.p2pPublish(message)
            }

            // uploading is reset to GONE once the upload finishes, whether it succeeds, returns an
            // error or fails.
            uploading.value = View.VISIBLE
            api.uploadMessengerMedia(channel.channel_id, msgKey, mimeType, file).enqueue(object: Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        uploading.value = View.GONE
                    }
                    else {
                        Log.i("postMediaMessage", "!isSuccessful")
                        uploading.value = View.GONE
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.i("postMediaMessage", "failed")
                    uploading.value = View.GONE
                }
            })
        }
    }

    /**
     * Runs on the main looper after the given delay in milliseconds. It sends a receipt for each
     * message that someone else sent and that the sender has not yet seen. seenBy is not changed
     * here; it changes only when updateSeenBy receives the seen-by event.
     */
    fun markMessagesAsRead(after: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            for (message in messages) {
                if (message.senderId != sender.toInt() && !message.seenBy.contains(sender.toInt())) {
                    if (channel.isGroup) {
                        ably.groupMarkAsRead(channel, message.key, sender)
                    }
                    else {
                        ably.p2pMarkAsRead(channel, message.key, sender, reciever)
                    }
                }
            }
        }, after)
    }

    /**
     * Skips messages for other channels and messages already in the list by equality. Each
     * accepted message schedules another round of receipts.
     */
    private fun updateWithNew(message: Message) {
        if (!messages.contains(message) && message.channel == channel.channel_id) {
            messages.add(message)
            didAddNewMessage(message)
            markMessagesAsRead(2000)
        }
    }

    /**
     * Updates in place every item whose key matches, copying the text and all media fields. A null
     * in the event overwrites an existing value.
     */
    private fun updateWithExisting(message: MessageUpdate) {
        for ((index, item) in messages.withIndex()) {
            if (item.key == message.key) {
                messages[index].update(message.text)
                messages[index].photoURL = message.photoURL
                messages[index].videoURL = message.videoURL
                messages[index].videoThumbURL = message.videoThumbURL
                messages[index].audio_url = message.audio_url
                messages[index].media_duration = message.media_duration
                didUpdateMessage(messages[index])
            }
        }
    }

    /**
     * Adds the reader id only if it is not already present, so a repeated event causes no extra
     * didUpdateMessage call.
     */
    private fun updateSeenBy(message: MessageAddSeen) {
        for ((index, item) in messages.withIndex()) {
            if (item.key == message.key && !messages[index].seenBy.contains(message.seenBy)) {
                messages[index].seenBy.add(message.seenBy)
                didUpdateMessage(messages[index])
            }
        }
    }

    /**
     * Each of the length characters is drawn independently from the literal alphabet with Kotlin's
     * default Random.
     */
    private fun randomString(length: Int): String = (1..length).map { "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz".random() }.joinToString("")
}
