/*
 * Plays an exercise's saved form video in a loop or, when there is none, lets the user record a
 * new one, then uploads it through the view model shared by WorkoutCoordinator. Every assignment
 * to viewState runs updateViewState, which shows or hides the camera preview, player and buttons
 * for that state, so the UI follows state changes. A guide video can be toggled on top, using a
 * native video view or a WebView depending on the exercise's VideoType. A failed upload opens an
 * error dialog that retries the same multipart part.
 */
package taldarel.application.workout.video

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.MediaController
import android.widget.Toast
import java.io.FileInputStream
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import taldarel.coordinators.WorkoutCoordinator
import taldarel.model.VideoType
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.VideoRecordFragment

class WorkoutVideoFragment : VideoRecordFragment() {

    private lateinit var viewModel: WorkoutVideoViewModel

    /**
     * The initializer sets the field directly, so updateViewState first runs on the first explicit
     * assignment. Because the Recording branch reads viewModel, the property must not be assigned
     * before onCreate has set viewModel.
     */
    override var viewState: ViewState = ViewState.Recording
        set(value) {
            field = value
            updateViewState()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taken from the coordinator rather than created here, and this must run before
        // onActivityCreated, which reads the exercise from it.
        viewModel = WorkoutCoordinator.workoutVideoViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // see if we have a recorded video for this exercise, and if so, play that instead of starting to record
        val formVideoUrl = viewModel.exercise.exResults?.form_video_url
        // A null URL and an empty URL both mean there is no saved video, so either one starts in
        // Recording.
        if (formVideoUrl.isNullOrEmpty()) {
            viewState = ViewState.Recording
        } else {
            viewState = ViewState.Playing

            // Registered before setVideoPath so looping is turned on once the player has prepared
            // the saved video.
            videoPlayer.setOnPreparedListener {
                it.isLooping = true
            }

            videoPlayer.setVideoPath(viewModel.exercise.exResults?.form_video_url)
            videoPlayer.start()
        }
    }

    /**
     * Each branch sets all eight views, so no visibility carries over from the previous state. The
     * one exception is overlayButton in Recording, which is only turned on when has_video is true.
     * Otherwise it keeps its prior visibility, which every other branch sets to INVISIBLE.
     */
    private fun updateViewState() {
        when (viewState) {
            ViewState.Loading -> {
                textureView.visibility = View.INVISIBLE
                videoPlayer.visibility = View.INVISIBLE
                recordButton.visibility = View.INVISIBLE
                cameraDirectionButton.visibility = View.INVISIBLE
                deleteButton.visibility = View.INVISIBLE
                overlayButton.visibility = View.INVISIBLE
                recordNewButton.visibility = View.INVISIBLE
                uploadButton.visibility = View.INVISIBLE
            }
            ViewState.Recording -> {
                textureView.visibility = View.VISIBLE
                videoPlayer.visibility = View.INVISIBLE
                recordButton.visibility = View.VISIBLE
                cameraDirectionButton.visibility = View.VISIBLE
                deleteButton.visibility = View.INVISIBLE
                if (viewModel.exercise.has_video) {
                    overlayButton.visibility = View.VISIBLE
                }
                recordNewButton.visibility = View.INVISIBLE
                uploadButton.visibility = View.INVISIBLE
            }
            ViewState.Playing -> {
                textureView.visibility = View.INVISIBLE
                videoPlayer.visibility = View.VISIBLE
                recordButton.visibility = View.INVISIBLE
                cameraDirectionButton.visibility = View.INVISIBLE
                deleteButton.visibility = View.INVISIBLE
                overlayButton.visibility = View.INVISIBLE
                recordNewButton.visibility = View.VISIBLE
                uploadButton.visibility = View.INVISIBLE
            }
            ViewState.Reviewing -> {
                textureView.visibility = View.INVISIBLE
                videoPlayer.visibility = View.VISIBLE
                recordButton.visibility = View.INVISIBLE
                cameraDirectionButton.visibility = View.INVISIBLE
                deleteButton.visibility = View.VISIBLE
                overlayButton.visibility = View.INVISIBLE
                recordNewButton.visibility = View.INVISIBLE
                uploadButton.visibility = View.VISIBLE
            }
            // The player stays visible but every button is hidden, so neither delete nor upload
            // can be started again while saving.
            ViewState.Saving -> {
                textureView.visibility = View.INVISIBLE
                videoPlayer.visibility = View.VISIBLE
                recordButton.visibility = View.INVISIBLE
                cameraDirectionButton.visibility = View.INVISIBLE
                deleteButton.visibility = View.INVISIBLE
                overlayButton.visibility = View.INVISIBLE
                recordNewButton.visibility = View.INVISIBLE
                uploadButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Starts false and is flipped on each toggle, so odd-numbered calls show the guide video and
     * even-numbered calls hide it.
     */
    private var displayGuideVideo = false
    override fun toggleOverlayVideo() {
        displayGuideVideo = !displayGuideVideo

        if (displayGuideVideo) {
            // When videoType is null the flag still becomes true but nothing is shown. The next
            // toggle then takes the hide branch.
            when (this.viewModel.exercise.videoType) {
                is VideoType.ptd -> {
                    overlayPlayer.visibility = View.VISIBLE
                    embedPlayer.visibility = View.GONE
                    overlayPlayer.setVideoPath(viewModel.exercise.video_url)
                    // A new controller is attached each time the overlay is opened.
                    val overlayControls = MediaController(requireContext())
                    overlayPlayer.setMediaController(overlayControls)
                    overlayPlayer.requestFocus()
                    overlayPlayer.start()
                }
                is VideoType.vimeo -> {
                    overlayPlayer.visibility = View.GONE
                    embedPlayer.visibility = View.VISIBLE
                    loadEmbedVideo(
                        (this.viewModel.exercise.videoType as VideoType.vimeo).url
                    )
                }
                is VideoType.youtube -> {
                    overlayPlayer.visibility = View.GONE
                    embedPlayer.visibility = View.VISIBLE
                    loadEmbedVideo(
                        (this.viewModel.exercise.videoType as VideoType.youtube).url
                    )
                }
                null -> {}
            }
        } else {
            embedPlayer.visibility = View.GONE
            embedPlayer.loadUrl("")
            overlayPlayer.visibility = View.GONE
            overlayPlayer.stopPlayback()
        }
    }

    override fun uploadVideo() {
        // A null path skips the upload without any message to the user.
        val file = getNextVideoAbsolutePath()

        if (file != null) {
            try {
                val fileInputStream = FileInputStream(file)
                // The whole file is read into memory. Only FileNotFoundException is caught, so any
                // other read error leaves this method.
                val requestBody = fileInputStream.readBytes().toRequestBody("video/mp4".toMediaType())
                // The form field name and file name are fixed, whatever the local file is called.
                val filePart = MultipartBody.Part.createFormData("exercise_form_video", "workout-exercise.mp4", requestBody)
                upload(filePart)
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "Error: file not found.", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun upload(filePart: MultipartBody.Part) {
        // On success the spinner is hidden and the saved video is shown in Playing. On failure the
        // dialog is shown only while the fragment has an activity, and each retry resends the same
        // filePart, so the user can retry repeatedly.
        viewModel.uploadWorkoutExerciseVideo(filePart) {
            if (it.isSuccess) {
                loadingSpinner.visibility = View.INVISIBLE
                viewState = ViewState.Playing
            } else {
                // offer a retry of the same upload
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { upload(filePart) } }
            }
        }
    }

    private fun loadEmbedVideo(url: String?) {
        if (url != null) {
            embedPlayer.invalidate()
            // A new client is installed on each load. If onPageFinished arrives before any
            // onPageStarted for this client, the load is repeated with the URL passed to
            // onPageFinished, and that reload installs a fresh client whose flag starts false.
            embedPlayer.webViewClient = object : WebViewClient() {

                var pageStarted = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    pageStarted = true
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!pageStarted) loadEmbedVideo(url)
                    super.onPageFinished(view, url)
                }
            }
            // Cache clearing and the JavaScript and DOM storage settings are applied before
            // loadUrl, so the first page load already uses them.
            embedPlayer.clearCache(true)
            embedPlayer.settings.javaScriptEnabled = true
            embedPlayer.settings.domStorageEnabled = true
            embedPlayer.loadUrl(url)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkoutVideoFragment {
            val workoutVideoFragment = WorkoutVideoFragment()
            val args = Bundle()
            workoutVideoFragment.arguments = args
            return workoutVideoFragment
        }
    }
}
