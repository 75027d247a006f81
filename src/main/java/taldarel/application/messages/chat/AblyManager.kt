/*
 * Keeps at most one subscribed channel in joined. Each join first drops the previous subscription,
 * then decodes incoming JSON events into model objects for the matching callback. The callbacks
 * must be assigned before events arrive, because their defaults ignore everything. A group message
 * or any read receipt is published on a channel opened by name without joining it, while
 * p2pPublish needs a prior joinP2PChannel.
 */
package taldarel.application.messages.chat

import com.google.gson.Gson
import realtime.RealtimeClient
import taldarel.App
import taldarel.model.Message
import taldarel.model.MessageAddSeen
import taldarel.model.MessageUpdate
import taldarel.model.MessengerChannel
import taldarel.networking.NetworkProvider
import taldarel.store.JWTToken

/**
 * The chat's realtime connection (Ably, reached here through its stand-in, realtime.RealtimeClient):
 * a joined channel hands its "new" messages, media "update"s and "seen" receipts to the callbacks
 * on the main looper; publishing goes to the service, which keeps messages in the channel's history
 * and applies receipts. A group channel is named by its channel id, a one-to-one channel by its two
 * user ids.
 */
class AblyManager {
    var didReceiveNew: (Message) -> Unit = {}
    var didReceiveUpdate: (MessageUpdate) -> Unit = {}
    var didReceiveSeenByUpdate: (MessageAddSeen) -> Unit = {}

    /**
     * The token is passed as a lambda, so it is read each time the client calls it rather than
     * once here.
     */
    private val client = RealtimeClient(NetworkProvider.realtimeUrl()) { JWTToken(App.appContext).token }
    private var joined: RealtimeClient.Channel? = null

    /**
     * Sorting gives both users the same name: ("42","7") and ("7","42") both become "p2p:42:7".
     * The sort compares text, so "10" comes before "9".
     */
    private fun p2pName(first: String, second: String) = "p2p:" + listOf(first, second).sorted().joinToString(":")

    /**
     * Calls onConnected at once; nothing here opens a connection first.
     */
    fun connect(onConnected: () -> Unit) {
        onConnected()
    }

    fun joinGroupChannel(channel: String) = join(channel)

    fun joinP2PChannel(sender: String, receiver: String) = join(p2pName(sender, receiver))

    private fun join(name: String) {
        // Unsubscribes the old channel first, so a previous chat's events stop reaching the
        // callbacks.
        disconnect()
        joined = client.channel(name).also { channel ->
            channel.subscribe { event, data ->
                when (event) {
                    "new" -> didReceiveNew(Gson().fromJson(data, Message::class.java))
                    "update" -> didReceiveUpdate(Gson().fromJson(data, MessageUpdate::class.java))
                    "seen" -> didReceiveSeenByUpdate(Gson().fromJson(data, MessageAddSeen::class.java))
                }
            }
        }
    }

    fun disconnect() {
        joined?.unsubscribe()
        joined = null
    }

    fun groupPublish(message: Message) {
        client.channel(message.channel).publish("new", message)
    }

    /** Publishes on the one-to-one channel joined; before joining nothing is sent. */
    fun p2pPublish(message: Message) {
        joined?.publish("new", message)
    }

    fun groupMarkAsRead(channel: MessengerChannel, key: String, sender: String) {
        // sender must be numeric text, because toInt throws NumberFormatException otherwise.
        client.channel(channel.channel_id).publish("seen", MessageAddSeen(key, sender.toInt()))
    }

    fun p2pMarkAsRead(channel: MessengerChannel, key: String, sender: String, receiver: String) {
        client.channel(p2pName(sender, receiver)).publish("seen", MessageAddSeen(key, sender.toInt()))
    }
}
