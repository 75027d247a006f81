package taldarel.application.messages.chat

import android.os.Handler
import android.os.Looper
import taldarel.model.Message
import taldarel.model.MessageAddSeen
import taldarel.model.MessageUpdate
import taldarel.model.MessengerChannel

/**
 * Stand-in for the chat's realtime connection (the app reaches Ably, an outside service, only
 * through this class): channels are held in this process, so every manager joined to a channel
 * gets what any of them publishes there, the publisher included, on the main looper. A group
 * channel is named by its channel id, a one-to-one channel by its two user ids.
 */
class AblyManager {
    var didReceiveNew: (Message) -> Unit = {}
    var didReceiveUpdate: (MessageUpdate) -> Unit = {}
    var didReceiveSeenByUpdate: (MessageAddSeen) -> Unit = {}

    private var joined: String? = null

    companion object {
        private val channels = mutableMapOf<String, MutableSet<AblyManager>>()

        private fun p2pName(first: String, second: String) = "p2p:" + listOf(first, second).sorted().joinToString(":")

        /** Hands event to every manager joined to the channel. */
        private fun deliver(channel: String, event: (AblyManager) -> Unit) {
            val members = synchronized(channels) { channels[channel]?.toList().orEmpty() }
            Handler(Looper.getMainLooper()).post { members.forEach(event) }
        }
    }

    fun connect(onConnected: () -> Unit) {
        onConnected()
    }

    fun joinGroupChannel(channel: String) = join(channel)

    fun joinP2PChannel(sender: String, receiver: String) = join(p2pName(sender, receiver))

    private fun join(name: String) {
        disconnect()
        joined = name
        synchronized(channels) { channels.getOrPut(name) { mutableSetOf() }.add(this) }
    }

    fun disconnect() {
        joined?.let { name -> synchronized(channels) { channels[name]?.remove(this) } }
        joined = null
    }

    fun groupPublish(message: Message) {
        deliver(message.channel) { it.didReceiveNew(message) }
    }

    /** Publishes on the one-to-one channel joined; before joining nothing is sent. */
    fun p2pPublish(message: Message) {
        joined?.let { name -> deliver(name) { it.didReceiveNew(message) } }
    }

    fun groupMarkAsRead(channel: MessengerChannel, key: String, sender: String) {
        deliver(channel.channel_id) { it.didReceiveSeenByUpdate(MessageAddSeen(key, sender.toInt())) }
    }

    fun p2pMarkAsRead(channel: MessengerChannel, key: String, sender: String, receiver: String) {
        deliver(p2pName(sender, receiver)) { it.didReceiveSeenByUpdate(MessageAddSeen(key, sender.toInt())) }
    }
}
