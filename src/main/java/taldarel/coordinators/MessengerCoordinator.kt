/*
 * Acts as the messenger's view-model factory and navigation hub, holding the current activity that
 * `start` or `update` must set before any `show*` call or chat view-model creation. The channels
 * view model is built once and cached. The chat view model is cached only until `showChat` clears
 * it, so the next request rebuilds it for the channel just saved to preferences. `isTrainerChat`,
 * set by the two entry methods, decides whether `showChat` uses the trainer dashboard's nav
 * controller or a fragment transaction on `mainContainer`.
 */
package taldarel.coordinators

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.taldarel.ptd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import taldarel.App
import taldarel.application.messages.channels.MessengerChannelsFragment
import taldarel.application.messages.channels.MessengerChannelsViewModel
import taldarel.application.messages.chat.FeedbackMessageWebViewFragment
import taldarel.application.messages.chat.MessengerChatFragment
import taldarel.application.messages.chat.MessengerChatPhotoViewerFragment
import taldarel.application.messages.chat.MessengerChatVideoViewerFragment
import taldarel.application.messages.chat.MessengerChatViewModel
import taldarel.application.messages.chat.MessengerVideoRecordFragment
import taldarel.model.Message
import taldarel.model.MessengerChannel
import taldarel.networking.NetworkProvider

object MessengerCoordinator: ViewModelProvider.AndroidViewModelFactory(), Coordinator {

    /**
     * Reading this before `start` or `update` has run throws
     * `UninitializedPropertyAccessException`; each later call replaces it with the newest
     * activity.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Resolved again on every access, so there is no stored preferences reference to go stale.
     */
    private val sharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    private var messengerChannelsVM: MessengerChannelsViewModel? = null
    /**
     * Built through `create`, which passes `showChat` as the channel-tap callback, so a selected
     * channel comes back into this object.
     */
    fun getMessengerChannelsViewModel(): MessengerChannelsViewModel {
        return messengerChannelsVM ?: create(MessengerChannelsViewModel::class.java).apply {
            messengerChannelsVM = this
        }
    }

    private var messengerChatVM: MessengerChatViewModel? = null
    /**
     * The first call after `showChat` builds a fresh instance, because `create` reads the selected
     * channel when it constructs this model.
     */
    fun getMessengerChatViewModel(): MessengerChatViewModel {
        return messengerChatVM ?: create(MessengerChatViewModel::class.java).apply {
            messengerChatVM = this
        }
    }

    private const val KEY_SELECTED_CHANNEL = "ptd.selected.channel"
    /**
     * The whole channel is stored as one JSON string under a single key, so only the most recent
     * `setSelectedChannel` value is kept.
     */
    fun getSelectedChannel(): MessengerChannel {
        val json = sharedPreferences?.getString(KEY_SELECTED_CHANNEL,null)
        return Gson().fromJson(json, MessengerChannel::class.java)
    }

    /**
     * `apply()` writes to disk later, but the in-memory preferences update at once, so an
     * immediate `getSelectedChannel` sees the new value.
     */
    fun setSelectedChannel(value: MessengerChannel) {
        val json = Gson().toJson(value)
        sharedPreferences?.edit()?.putString(KEY_SELECTED_CHANNEL,json)?.apply()
    }

    /**
     * The number of messages, over all the user's channels, that others sent and the user has not
     * seen: fetched once per collection. A failed request or unsuccessful answer emits nothing, so
     * the badge keeps its value.
     */
    fun getUnopenedMsgCountFlow(): Flow<Int> = flow {
        // `execute()` blocks the thread, which is why the flow runs on `Dispatchers.IO`;
        // `runCatching` turns a thrown network error into null.
        val response = runCatching { NetworkProvider.ptdApi().getUnreadMessageCount().execute() }.getOrNull()
        response?.body()?.takeIf { response.isSuccessful }?.let { emit(it.count) }
    }.flowOn(Dispatchers.IO)

    /**
     * `start` and `update` do the same thing here; neither one navigates.
     */
    override fun start(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    /**
     * Shared by both entry points and read by `showChat` and its log line; the channels view model
     * gets its own copy.
     */
    private var isTrainerChat: Boolean = false

    /**
     * Back-stacked, so pressing back from the channel list returns to the fragment that
     * `mainContainer` held before.
     */
    fun showMessengerChannels() {
        isTrainerChat = false
        getMessengerChannelsViewModel().isTrainerChat = false
        activity.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            .replace(R.id.mainContainer, MessengerChannelsFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    fun showTrainerMessenger() {
        isTrainerChat = true
        getMessengerChannelsViewModel().isTrainerChat = true
        Log.i("Messenger", isTrainerChat.toString())
        // `findNavController` throws `IllegalStateException` when the activity has no nav
        // controller under this id.
        val navHost = activity.findNavController(R.id.nav_host_fragment_content_trainer_dashboard)
        navHost.navigate(R.id.action_TrainerDashboard_to_MessengerChannels)
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showChat(channel: MessengerChannel) {
        Log.i("Messenger", isTrainerChat.toString())
        // Drop the cached chat view model so it is rebuilt for the newly selected channel
        messengerChatVM = null
        // This must run before navigating: the chat screen gets its view model from `create`,
        // which loads the channel saved here. For example, with `isTrainerChat` true the nav
        // action runs; with false, a back-stacked replace of `mainContainer` runs.
        setSelectedChannel(channel)
        if (isTrainerChat) {
            val navHost = activity.findNavController(R.id.nav_host_fragment_content_trainer_dashboard)
            navHost.navigate(R.id.action_MessengerChannels_to_MessengerChat)
        } else {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, MessengerChatFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showChatVideo(item: Message) {
        // A message with no video URL opens nothing. `show(transaction, tag)` commits the
        // back-stacked transaction, so pressing back dismisses the viewer.
        item.videoURL?.let { videoURL ->
            activity.supportFragmentManager.beginTransaction().also { transaction ->
                transaction.addToBackStack(null)
                MessengerChatVideoViewerFragment(videoURL).show(transaction, "chat-video")
            }
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showChatPhoto(item: Message) {
        // Mirrors `showChatVideo`, using the message's image URL and the photo viewer.
        item.imageUrl?.let { imageUrl ->
            activity.supportFragmentManager.beginTransaction().also { transaction ->
                transaction.addToBackStack(null)
                MessengerChatPhotoViewerFragment(imageUrl).show(transaction, "chat-photo")
            }
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showChatVideoRecord() {
        // Unlike the two viewers, this opens unconditionally because it needs no message data.
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.addToBackStack(null)
            MessengerVideoRecordFragment.newInstance().show(transaction, "chat-record-video")
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showFeedbackWebView(item: Message) {
        // Passes the whole message to the dialog and uses the same back-stacked `show` pattern.
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.addToBackStack(null)
            FeedbackMessageWebViewFragment.newInstance(item).show(transaction, "chat-feedback")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            MessengerChannelsViewModel::class.java -> MessengerChannelsViewModel(::showChat) as T
            MessengerChatViewModel::class.java -> MessengerChatViewModel(
                activity.application,
                getSelectedChannel(),
                ::showChatPhoto,
                ::showChatVideo,
                ::showChatVideoRecord,
                ::showFeedbackWebView,
            ) as T
            else -> throw IllegalArgumentException("No ViewModel registered for $modelClass")
        }
    }
}
