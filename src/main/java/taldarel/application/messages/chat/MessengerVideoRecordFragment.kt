/*
 * Records a chat video with the shared recording fragment, shows the controls for the current
 * recording stage, and posts the finished clip to the chat view model. Any assignment to viewState
 * re-runs updateViewState. onViewCreated also runs it once after fetching the view model, so the
 * controls match the state once the views exist. uploadVideo reads the recorded file into a
 * multipart part. upload then checks connectivity, calls dismiss() and hands the part, a "video"
 * type part and the current user to postMediaMessage.
 */
package taldarel.application.messages.chat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.taldarel.ptd.R

import java.io.FileInputStream
import java.io.FileNotFoundException

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import taldarel.coordinators.MessengerCoordinator
import taldarel.shared.ui.VideoRecordFragment
import taldarel.store.UserPreferences

class MessengerVideoRecordFragment : VideoRecordFragment() {

    /**
     * Assigned in onViewCreated and read by upload, so uploading must not start before the view
     * has been created.
     */
    private lateinit var viewModel: MessengerChatViewModel
    /**
     * Created with the fragment and queried only at upload time, for the user sent with the media
     * message.
     */
    private val prefs = UserPreferences()

    /**
     * Starts in Recording. Because the setter refreshes the controls on every assignment, callers
     * never need to call updateViewState themselves.
     */
    override var viewState = ViewState.Recording
        set(value) {
            field = value
            updateViewState()
        }

    /**
     * Returns false when there is no active network or its capabilities cannot be read. Otherwise
     * it returns true only for Wi-Fi, cellular or Ethernet transport, so a Bluetooth-only link
     * counts as unavailable.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_messenger_video_record, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched here rather than in onCreate, and it has to be set before any upload path runs.
        viewModel = MessengerCoordinator.getMessengerChatViewModel()

        // Applies the current state now that the views exist. Setter calls made earlier found the
        // views null, and the safe calls skipped them.
        updateViewState()
    }

    /**
     * Maps each state to the visibility of six controls, and INVISIBLE keeps their layout space.
     * Loading hides all six, Playing and Saving show only the player, and Reviewing adds delete
     * and upload.
     */
    private fun updateViewState() {
        when (viewState) {
            ViewState.Loading -> {
                textureView?.visibility = View.INVISIBLE
                videoPlayer?.visibility = View.INVISIBLE
                recordButton?.visibility = View.INVISIBLE
                cameraDirectionButton?.visibility = View.INVISIBLE
                deleteButton?.visibility = View.INVISIBLE
                uploadButton?.visibility = View.INVISIBLE
            }
            ViewState.Recording -> {
                textureView?.visibility = View.VISIBLE
                videoPlayer?.visibility = View.INVISIBLE
                recordButton?.visibility = View.VISIBLE
                cameraDirectionButton?.visibility = View.VISIBLE
                deleteButton?.visibility = View.INVISIBLE
                uploadButton?.visibility = View.INVISIBLE
            }
            ViewState.Playing -> {
                textureView?.visibility = View.INVISIBLE
                videoPlayer?.visibility = View.VISIBLE
                recordButton?.visibility = View.INVISIBLE
                cameraDirectionButton?.visibility = View.INVISIBLE
                deleteButton?.visibility = View.INVISIBLE
                uploadButton?.visibility = View.INVISIBLE
            }
            ViewState.Reviewing -> {
                textureView?.visibility = View.INVISIBLE
                videoPlayer?.visibility = View.VISIBLE
                recordButton?.visibility = View.INVISIBLE
                cameraDirectionButton?.visibility = View.INVISIBLE
                deleteButton?.visibility = View.VISIBLE
                uploadButton?.visibility = View.VISIBLE
            }
            ViewState.Saving -> {
                textureView?.visibility = View.INVISIBLE
                videoPlayer?.visibility = View.VISIBLE
                recordButton?.visibility = View.INVISIBLE
                cameraDirectionButton?.visibility = View.INVISIBLE
                deleteButton?.visibility = View.INVISIBLE
                uploadButton?.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MessengerVideoRecordFragment().apply {
                // The arguments bundle is empty, and nothing in this class reads from it.
                arguments = Bundle()
            }
    }

    override fun uploadVideo() {
        // Path of the recorded clip, supplied by the base class. A null path skips the upload
        // entirely.
        val path = getNextVideoAbsolutePath()

        if (path != null) {
            try {
                val fis = FileInputStream(path)
                // Reads the whole file into memory as the mp4 request body.
                val requestBody = fis.readBytes().toRequestBody("video/mp4".toMediaType())
                val type = "video".toRequestBody("text/plain".toMediaType())
                // Every clip is sent under the same form field name and the fixed file name
                // "chat-video.mp4".
                val file = MultipartBody.Part.createFormData("send_message_file_upload", "chat-video.mp4", requestBody)

                upload(file, type)
            }
            catch (e: FileNotFoundException) {
                // Only a missing file is caught here, and the user sees a fixed English toast.
                Toast.makeText(context, "Error: file not found.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun upload(filePart: MultipartBody.Part, type: RequestBody) {
        // With no usable network, the method returns without dismissing or posting, so the
        // recording screen stays open.
        if (isNetworkAvailable()) {
            // Dismissed before postMediaMessage is called, so the screen closes as soon as the
            // post is issued.
            dismiss()

            viewModel.postMediaMessage(
                    filePart,
                    type,
                    prefs.getCurrentUser(),
                    MessengerChatViewModel.MediaType.Video
            )
        }
    }
}
