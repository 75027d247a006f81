/*
 * Shows one chat channel: it builds a message list whose view holders are picked per content type,
 * loads the channel history, then starts live updates that the view model delivers through
 * callbacks posted to the main thread. Typed text goes straight to the view model. Attachments go
 * through a chooser that checks permissions first. Each kind of media (camera photo, library image
 * or video, voice recording) is read into memory, wrapped as a multipart part under the field
 * "send_message_file_upload", and sent through postMediaMessage, which checks connectivity before
 * handing off. The view model is set in onCreateView and the adapter and prefs in
 * onActivityCreated, so every later handler depends on that order; imgFilePath carries the camera
 * target from launch to its result callback.
 */
package taldarel.application.messages.chat

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentMessengerChatBinding
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import taldarel.coordinators.MessengerCoordinator
import taldarel.model.ChatContentChecker
import taldarel.model.ChatImageLoader
import taldarel.model.Message
import taldarel.model.User
import taldarel.model.UserType
import taldarel.shared.helpers.ImageUtils
import taldarel.shared.helpers.shouldRequestPermission
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.store.UserPreferences
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements PermissionCallbacks so EasyPermissions can route grants to onPermissionsGranted,
 * whose request codes 201 to 204 are the ones chooseMediaDialog passes when asking.
 */
class MessengerChatFragment : Fragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the library picker started in showMediaLibrary and matched in
     * onActivityResult.
     */
    private val SELECT_FILE = 100
    private val REQUEST_PHOTO = 101
    private val REQUEST_VIDEO = 102
    /**
     * Content URI of the empty file the camera writes into; it must be set before
     * takePicture.launch, because the result callback reads it back from here.
     */
    private var imgFilePath: Uri? = null
    /**
     * Kept so onPause and sendVoiceMessage can dismiss the recorder that showVoiceMessageDialog
     * opened.
     */
    private var voiceMessageDialog: MessengerAudioRecordFragment? = null

    /**
     * viewModel and binding are assigned in onCreateView and the rest in onActivityCreated;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MessengerChatViewModel
    private lateinit var binding: FragmentMessengerChatBinding
    private lateinit var adapter: MessagesListAdapter<Message>
    private lateinit var prefs: UserPreferences
    private lateinit var chatList: MessagesList
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. The camera writes the full image to the
     * URI passed at launch, and isSuccess false leaves nothing to send.
     */
    val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            this.imgFilePath?.let { imgFilePath ->
                try {
                    // The !! throws NullPointerException if the resolver returns no descriptor;
                    // only FileNotFoundException is caught below.
                    val fileDescriptor = requireContext().contentResolver.openFileDescriptor(imgFilePath, "r", null)!!.fileDescriptor
                    val source = requireContext().contentResolver.openInputStream(imgFilePath)
                    source?.let { source ->
                        val oriented = ImageUtils.fixOrientation(fileDescriptor, source)
                        val orientedJpeg = oriented?.toByteArray()
                        val orientedBody = orientedJpeg?.toRequestBody("image/jpeg".toMediaType())
                        val rawBody = source.readBytes().toRequestBody("image/jpeg".toMediaType())
                        // The Elvis picks the re-oriented JPEG when there is one and the raw bytes
                        // otherwise; the same form field name is used for every attachment type in
                        // this file.
                        val mediaPart = MultipartBody.Part.createFormData("send_message_file_upload", "chat-image.jpg", orientedBody ?: rawBody)
                        val postType = "image".toRequestBody("text/plain".toMediaType())

                        mediaPart?.let { mediaPart -> postMediaMessage(mediaPart, postType, prefs.getCurrentUser(), MessengerChatViewModel.MediaType.Photo) }
                    }
                } catch (e: FileNotFoundException) {
                    // The failure is only printed, so the user sees no message and nothing is
                    // sent.
                    println(e.localizedMessage)
                }

            }
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle so arguments is never null for this fragment.
         */
        @JvmStatic
        fun newInstance(): MessengerChatFragment { val fragment = MessengerChatFragment(); fragment.arguments = Bundle(); return fragment }
    }

    /**
     * Checks only the active network's transports, not whether it actually reaches the internet.
     * Wi-Fi, cellular or Ethernet give true; no active network, no capabilities or any other
     * transport alone gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Stops the view model's live updates, which fetchChannelHistory started only after history
     * loaded.
     */
    override fun onDestroy() { super.onDestroy(); this.viewModel.stop() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through data binding; binding it to viewLifecycleOwner means its
        // observers follow the view's lifetime, not the fragment's.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messenger_chat, container, false)
        // The view model comes from the coordinator, not a ViewModelProvider, so its channel must
        // already be set by the time onActivityCreated reads it.
        this.viewModel = MessengerCoordinator.getMessengerChatViewModel()
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = viewLifecycleOwner
        return this.binding.root
    }

    /**
     * Runs after onCreateView, so requireView() and the view model are both available here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.prefs = UserPreferences()

        // Each registration pairs an incoming and an outgoing holder and layout with a content
        // type; ChatContentChecker decides which type a given message has.
        val holders = MessageHolders()
        holders.registerContentType(ChatContentChecker.CONTENT_TYPE_VIDEO, IncomingVideoMessageViewHolder::class.java, R.layout.item_incoming_video_message, OutcomingVideoMessageViewHolder::class.java, R.layout.item_outcoming_video_message, ChatContentChecker())
        holders.registerContentType(ChatContentChecker.CONTENT_TYPE_VOICE_FEEDBACK, IncomingVoiceFeedbackMessageViewHolder::class.java, R.layout.item_incoming_voice_feedback_message, OutgoingVoiceFeedbackMessageViewHolder::class.java, R.layout.item_outgoing_voice_feedback_message, ChatContentChecker())
        holders.registerContentType(ChatContentChecker.CONTENT_TYPE_VOICE, IncomingVoiceMessageViewHolder::class.java, R.layout.item_incoming_voice_message, OutgoingVoiceMessageViewHolder::class.java, R.layout.item_outgoing_voice_message, ChatContentChecker())
        holders.registerContentType(ChatContentChecker.CONTENT_TYPE_FEEDBACK, IncomingFeedbackMessageViewHolder::class.java, R.layout.item_incoming_feedback_message, OutgoingFeedbackMessageViewHolder::class.java, R.layout.item_outgoing_feedback_message, ChatContentChecker())

        // Group channels get a different incoming text holder, while outgoing text looks the same
        // either way.
        if(this.viewModel.channel.isGroup) {
            holders.setIncomingTextConfig(IncomingGroupTextMessageViewHolder::class.java, R.layout.item_icoming_group_text_message)
        } else {
            holders.setIncomingTextConfig(IncomingTextMessageViewHolder::class.java, R.layout.item_incoming_text_message)
        }

        holders.setOutcomingTextConfig(OutgoingTextMessageViewHolder::class.java, R.layout.item_outcoming_text_message)
        holders.setIncomingImageHolder(IncomingPhotoMessageViewHolder::class.java, R.layout.item_incoming_image_message)
        holders.setOutcomingImageConfig(OutgoingPhotoMessageViewHolder::class.java, R.layout.item_outcoming_image_message)

        // The sender passed here is what the adapter compares each message's user against to pick
        // the outgoing or incoming layout.
        this.adapter = MessagesListAdapter<Message>(this.viewModel.sender, holders, ChatImageLoader())
        // Clicks are routed in order: an image wins over a video, and feedback counts only when
        // not disabled. Any other message is ignored.
        this.adapter.setOnMessageClickListener { message -> when { message.imageUrl != null -> { viewModel.didSelectPhoto(message) }; message.videoURL != null -> this.viewModel.didSelectVideo(message); message.isFeedback() && !message.isDisabled -> this.viewModel.didSelectFeedback(message) } }

        this.chatList = requireView().findViewById<MessagesList>(R.id.chatListView)

        this.layoutManager = LinearLayoutManager(requireContext())
        this.chatList.layoutManager = this.layoutManager
        this.chatList.setAdapter(this.adapter)
        // These callbacks may fire off the main thread, so each adapter change is posted to the
        // main looper; addToStart puts the message at the newest end and scrolls to it.
        this.viewModel.didAddNewMessage = { message -> android.os.Handler(Looper.getMainLooper()).post { this.adapter.addToStart(message, true) } }
        this.viewModel.didUpdateMessage = { message -> android.os.Handler(Looper.getMainLooper()).post { this.adapter.update(message) } }

        requireView().findViewById<MessageInput>(R.id.input).setInputListener {
            // When offline, the text is not posted and an alert is shown instead.
            text -> if (isNetworkAvailable()) { this.viewModel.postTextMessage(text.toString(), prefs.getCurrentUser()); requireView().findViewById<MessageInput>(R.id.input).clearFocus() } else { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("No Internet Connection"); builder.setMessage("You are not currently connected to the internet. Please check your network settings and try again later."); builder.setNeutralButton("Ok") { _, _ -> } ; builder.create().show() }
        // Returning true tells MessageInput the text was accepted, so it clears the field; this
        // holds on the offline path too.
        true }

        // The attachment button opens the media chooser, where the permission checks happen.
        requireView().findViewById<MessageInput>(R.id.input).setAttachmentsListener { this.chooseMediaDialog() }

        // The input is hidden only when the channel is disabled and the user is a client; other
        // user types can still type in a disabled channel.
        if(!this.viewModel.channel.enabled) { if (this.prefs.userType == UserType.client) { requireView().findViewById<MessageInput>(R.id.input).visibility = View.GONE } }

        // navigateUp throws IllegalStateException when the fragment is not hosted by a NavHost,
        // and the back stack is then popped directly.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { try { findNavController().navigateUp() } catch (e: IllegalStateException) { print("no nav controller"); requireActivity().supportFragmentManager.popBackStack() } }
        requireView().findViewById<Toolbar>(R.id.toolbar).title = this.viewModel.channel.name

        // History is fetched last, after the adapter and both callbacks exist to receive it.
        this.fetchChannelHistory()
    }

    /**
     * Handles library picks. maxDuration caps videos at 5 × 60 = 300 seconds: 301000 ms becomes
     * 301 s and is rejected, while 300900 ms truncates to 300 s and passes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val maxDuration: Long = 5 // minutes

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode  == SELECT_FILE) {
                val uri = data?.data
                uri?.let { uri ->
                    requireActivity().contentResolver.openInputStream(uri)?.let { source ->
                        if (requireActivity().contentResolver.getType(uri)?.startsWith("video/") == true) {

                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(requireContext(), uri)
                            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // Missing duration metadata becomes 0, which always passes the length
                            // check.
                            val timeInMilliseconds = time?.toLong() ?: 0

                            if (TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) > maxDuration * 60) {
                                ErrorDialog.displayError(requireContext(), ErrorType.VideoDuration)
                                // return leaves onActivityResult entirely, so an over-long video
                                // is never read or posted.
                                return
                            }

                            // The whole video is held in memory as one byte array before upload.
                            val video = source.readBytes()
                            val videoBody = video.toRequestBody("video/mp4".toMediaType())

                            val postType = "video".toRequestBody("text/plain".toMediaType())
                            val mediaPart = MultipartBody.Part.createFormData("send_message_file_upload", "chat-video.mp4", videoBody)

                            this.postMediaMessage(mediaPart, postType, this.prefs.getCurrentUser(), MessengerChatViewModel.MediaType.Video)

                        } else {
                            // Same orientation-then-fallback order as the camera callback, for
                            // images chosen from the library.
                            val fileDescriptor = requireContext().contentResolver.openFileDescriptor(uri, "r", null)!!.fileDescriptor
                            val oriented = ImageUtils.fixOrientation(fileDescriptor, source)
                            val orientedJpeg = oriented?.toByteArray()
                            val orientedBody = orientedJpeg?.toRequestBody("image/jpeg".toMediaType())
                            val rawBody = source.readBytes().toRequestBody("image/jpeg".toMediaType())
                            val postType = "image".toRequestBody("text/plain".toMediaType())
                            val mediaPart = MultipartBody.Part.createFormData("send_message_file_upload", "chat-image.jpg", orientedBody ?: rawBody)

                            this.postMediaMessage(mediaPart, postType, this.prefs.getCurrentUser(), MessengerChatViewModel.MediaType.Photo)
                        }
                    }
                }
            } else if (requestCode == REQUEST_PHOTO) { } else if (requestCode == REQUEST_VIDEO) { val uri = data?.data; uri?.let { uri -> requireActivity().contentResolver.openInputStream(uri)?.let { source -> val video = source.readBytes(); val videoBody = video.toRequestBody("video/mp4".toMediaType()); val postType = "video".toRequestBody("text/plain".toMediaType()); val mediaPart = MultipartBody.Part.createFormData("send_message_file_upload", "chat-video.mp4", videoBody) } } }
        }
    }

    /**
     * The recorder dialog is dismissed before super.onPause so it does not stay open over a paused
     * chat.
     */
    override fun onPause() { this.voiceMessageDialog?.dismiss(); super.onPause() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) { }

    /**
     * The codes match chooseMediaDialog: 201 is storage for the library, 202 camera for video, 203
     * camera for photo and 204 microphone.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            201 -> { this.showMediaLibrary() }
            202 -> { this.showVideoCamera() }
            203 -> { this.showPhotoCamera() }
            204 -> { this.showVoiceMessageDialog() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar home item is handled as a back press on the host activity.
            android.R.id.home -> { requireActivity().onBackPressed(); return true }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * On success, history is appended at the older end and only then are live updates started, so
     * new messages land after it. On failure, the error dialog's retry calls this method again;
     * with no activity, neither the dialog nor a retry happens.
     */
    internal fun fetchChannelHistory() {
        this.viewModel.fetchChannelHistory { result ->
            if(result.isSuccess) { result.getOrNull()?.let { this.adapter.addToEnd(it, true) }; viewModel.start() } else { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading, { this.fetchChannelHistory() }) } }
        }
    }

    private fun postMediaMessage(mediaPart: MultipartBody.Part, postType: RequestBody, user: User?, type: MessengerChatViewModel.MediaType) {
        // Every media path funnels through here. When offline, the part is dropped and the same
        // alert as the text path is shown.
        if (this.isNetworkAvailable()) { this.viewModel.postMediaMessage(mediaPart, postType, user, type) } else { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("No Internet Connection"); builder.setMessage("You are not currently connected to the internet. Please check your network settings and try again later."); builder.setNeutralButton("Ok") { _, _ -> } ; builder.create().show() }
    }

    private fun chooseMediaDialog() {
        // The option index picks the branch below: 0 voice, 1 photo, 2 video, 3 library. The order
        // of this array must match it.
        val options = arrayOf("Record Voice Message", "Take Photo", "Take Video", "Choose from Library")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Choose Media")

        builder.setItems(options) { _, which ->
            when (which) {
                // Each branch follows the same pattern: with the permission it proceeds, when
                // EasyPermissions reports it was denied before it offers the app's settings page,
                // and otherwise it requests it with that branch's code.
                0 -> { when { EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO) -> { showVoiceMessageDialog() }; EasyPermissions.somePermissionDenied(this, Manifest.permission.RECORD_AUDIO) -> { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("Microphone Permissions"); builder.setMessage("Microphone access is required so that you can capture voice messages to share with your trainer."); builder.setPositiveButton("Open Settings") { _, _ -> val intent = Intent(); intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS; intent.data = Uri.fromParts("package", requireContext().packageName, null); startActivity(intent)}; builder.create().show() }; else -> { EasyPermissions.requestPermissions(this, "Microphone access is required so that you can capture voice messages to share with your trainer.", 204, Manifest.permission.RECORD_AUDIO) } } }
                1 -> { when { EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA) -> { showPhotoCamera() }; EasyPermissions.somePermissionDenied(this, Manifest.permission.CAMERA) -> { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("Camera Permissions"); builder.setMessage("Camera access is required so that you can capture photos & videos to share with your trainer."); builder.setPositiveButton("Open Settings") { _, _ -> val intent = Intent(); intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS; intent.data = Uri.fromParts("package", requireContext().packageName, null); startActivity(intent)}; builder.create().show() }; else -> { EasyPermissions.requestPermissions(this, "Camera access is required so that you can capture photos & videos to share with your trainer.", 203, Manifest.permission.CAMERA) } } }
                2 -> { when { EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA) -> { showVideoCamera() }; EasyPermissions.somePermissionDenied(this, Manifest.permission.CAMERA) -> { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("Camera Permissions"); builder.setMessage("Camera access is required so that you can capture photos & videos to share with your trainer."); builder.setPositiveButton("Open Settings") { _, _ -> val intent = Intent(); intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS; intent.data = Uri.fromParts("package", requireContext().packageName, null); startActivity(intent)}; builder.create().show() }; else -> { EasyPermissions.requestPermissions(this, "Camera access is required so that you can capture photos & videos to share with your trainer.", 202, Manifest.permission.CAMERA) } } }
                // Either storage permission is enough for the library. On API 33 and above,
                // shouldRequestPermission chooses between asking for READ_MEDIA_IMAGES and
                // offering settings; below that, READ_EXTERNAL_STORAGE follows the usual pattern.
                // Both paths use code 201.
                3 -> { when { EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) -> { showMediaLibrary() }; Build.VERSION.SDK_INT >= 33 -> { if(shouldRequestPermission(Manifest.permission.READ_MEDIA_IMAGES)) { EasyPermissions.requestPermissions(this, "Storage access is required so that you can save photos and videos and share with your trainer.", 201, Manifest.permission.READ_MEDIA_IMAGES) } else { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("Storage Permissions"); builder.setMessage("Storage access is required so that you can save photos and videos and share with your trainer."); builder.setPositiveButton("Open Settings") { _, _ -> val intent = Intent(); intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS; intent.data = Uri.fromParts("package", requireContext().packageName, null); startActivity(intent)}; builder.create().show() } }; EasyPermissions.somePermissionDenied(this, Manifest.permission.READ_EXTERNAL_STORAGE) -> { val builder = AlertDialog.Builder(requireContext()); builder.setTitle("Storage Permissions"); builder.setMessage("Storage access is required so that you can save photos and videos and share with your trainer."); builder.setPositiveButton("Open Settings") { _, _ -> val intent = Intent(); intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS; intent.data = Uri.fromParts("package", requireContext().packageName, null); startActivity(intent)}; builder.create().show() }; else -> { EasyPermissions.requestPermissions(this, "Storage access is required so that you can save photos and videos and share with your trainer.", 201, Manifest.permission.READ_EXTERNAL_STORAGE) } } } } }
        // Tapping outside and the Cancel button both close the chooser without doing anything.
        builder.setCancelable(true)

        builder.setNeutralButton("Cancel") { _, _ -> }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }


    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures directory, for example
     * JPEG_<timestamp>_<random digits>.jpg. It returns a content URI whose authority is
     * "<package>.fileprovider", which must match a declared FileProvider or getUriForFile throws.
     */
    private fun createImageFile(): Uri? {
        var imageUri: Uri? = null
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // When this is null, createTempFile falls back to the system temp directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        imageUri = FileProvider.getUriForFile(requireContext(), String.format("%s.fileprovider", requireContext().packageName), imageFile)

        return imageUri
    }

    /**
     * An IOException while creating the file is only printed, and the camera is not opened.
     */
    private fun showPhotoCamera() {
        try {
            val imgFile: Uri? = this.createImageFile()
            this.imgFilePath = imgFile
            imgFile?.let {
                imgFile -> takePicture.launch(imgFile)
            }
        } catch (e: IOException) {
            println(e.localizedMessage)
        }
    }

    private fun showVideoCamera() {
        // Video capture is handed to the view model instead of being launched from this fragment.
        this.viewModel.didSelectRecordVideo()
    }

    private fun showMediaLibrary() { val intent = Intent(Intent.ACTION_GET_CONTENT); intent.type = "*/*"; intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")); this.startActivityForResult(intent, SELECT_FILE) }

    private fun showVoiceMessageDialog() {
        // The recorder reports the saved file path back through this lambda; the dialog is stored
        // so it can be dismissed later.
        val audioFragment = MessengerAudioRecordFragment { path -> sendVoiceMessage(path) }
        this.voiceMessageDialog = audioFragment
        audioFragment.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * The recorder is dismissed first. The file is then read through a file URI and sent labelled
     * audio/mpeg as chat-audio.mp3.
     */
    private fun sendVoiceMessage(path: String) {
        this.voiceMessageDialog?.dismiss()
        val uri = Uri.fromFile(File(path))
        uri?.let { uri ->
            requireActivity().contentResolver.openInputStream(uri)?.let { source ->
                val audio = source.readBytes()
                val audioBody = audio.toRequestBody("audio/mpeg".toMediaType())

                val postType = "audio".toRequestBody("text/plain".toMediaType())
                val mediaPart = MultipartBody.Part.createFormData("send_message_file_upload", "chat-audio.mp3", audioBody)

                this.postMediaMessage(mediaPart, postType, this.prefs.getCurrentUser(), MessengerChatViewModel.MediaType.Audio)
            }
        }
    }
}
