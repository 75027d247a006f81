/*
 * Drives a record-review-upload dialog. Button taps and lifecycle calls move between opening the
 * camera (permissions, surface, lens choice and size), a preview-only capture session, a session
 * that also feeds a prepared MediaRecorder, and looping playback of the finished file. The camera
 * device, session, recorder, isRecording and the clip path are shared by all of these and reset
 * together by closeCamera and stopRecording. viewState is set at each step so the subclass can
 * swap its controls.
 */
package taldarel.shared.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import java.io.File

/**
 * Records a clip with the camera (Camera2 preview on the texture view, MediaRecorder writing an mp4
 * into the app's files), plays it back for review, and leaves the sending to the subclass
 * (uploadVideo). The subclass shows its controls for each ViewState; this class moves between
 * the states as the buttons are pressed.
 */
abstract class VideoRecordFragment : DialogFragment() {

    /**
     * This class only assigns Recording, Reviewing and Saving; Loading and Playing are never set
     * here.
     */
    enum class ViewState { Loading, Recording, Playing, Reviewing, Saving }

    /**
     * Abstract so the subclass can react in its setter; onResume reads it to decide whether the
     * camera reopens.
     */
    abstract var viewState: ViewState

    /**
     * These views are bound in onViewCreated; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var textureView: AutoFitTextureView
    protected lateinit var videoPlayer: VideoView
    protected lateinit var overlayPlayer: VideoView
    protected lateinit var embedPlayer: WebView
    protected lateinit var recordButton: Button
    protected lateinit var recordNewButton: Button
    protected lateinit var uploadButton: Button
    protected lateinit var cameraDirectionButton: ImageButton
    protected lateinit var deleteButton: ImageButton
    protected lateinit var overlayButton: ImageButton
    protected lateinit var loadingSpinner: LoadingOverlay

    /**
     * Set only when the device reports opened, and cleared by closeCamera or on disconnect and
     * error.
     */
    private var cameraDevice: CameraDevice? = null
    /**
     * Each startSession replaces it with a newly configured session.
     */
    private var session: CameraCaptureSession? = null
    /**
     * Non-null only from startRecording until stopRecording releases it.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Until openCamera reads the camera's recorder sizes this default is used; the preview buffer,
     * texture aspect and recorder all take it, so their sizes match.
     */
    private var videoSize = Size(1280, 720)
    /**
     * Passed to the recorder as its orientation hint; 90 when the camera does not report it.
     */
    private var sensorOrientation = 90
    /**
     * Flipped by the direction button; openCamera falls back to the first camera if none faces
     * this way.
     */
    private var facing = CameraCharacteristics.LENS_FACING_BACK
    /**
     * Set before the recorder starts, so a failed stop can still delete the file.
     */
    private var nextVideoAbsolutePath: String? = null
    /**
     * True only once the recording session has started the recorder; the record button chooses
     * start or stop by it.
     */
    private var isRecording = false
    // The camera reports on the main thread.
    private val handler = Handler(Looper.getMainLooper())

    /** Sends the clip at getNextVideoAbsolutePath(). */
    abstract fun uploadVideo()

    /** Shows or hides a guide video over the camera; nothing by default. */
    open fun toggleOverlayVideo() {}

    /** The last recorded clip, or null when there is none (not recorded yet, or deleted). */
    fun getNextVideoAbsolutePath(): String? = nextVideoAbsolutePath

    /**
     * setStyle has to run before the dialog is built, which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_workout_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textureView = view.findViewById(R.id.texture)
        videoPlayer = view.findViewById(R.id.workout_video_playback)
        overlayPlayer = view.findViewById(R.id.workout_video_overlay)
        embedPlayer = view.findViewById(R.id.video_embed_webview)
        recordButton = view.findViewById(R.id.video_record_button)
        recordNewButton = view.findViewById(R.id.video_record_new_button)
        uploadButton = view.findViewById(R.id.video_upload_button)
        cameraDirectionButton = view.findViewById(R.id.video_direction_button)
        deleteButton = view.findViewById(R.id.video_delete_button)
        overlayButton = view.findViewById(R.id.video_overlay_button)
        loadingSpinner = view.findViewById(R.id.loadingOverlay)

        // One button both starts and stops, chosen by isRecording.
        recordButton.setOnClickListener { if (isRecording) stopRecording() else startRecording() }
        // Switching lens closes device and session, then reopens; openCamera reads the new facing
        // to pick the camera.
        cameraDirectionButton.setOnClickListener {
            facing = if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT
            else CameraCharacteristics.LENS_FACING_BACK
            closeCamera()
            openCamera()
        }
        // The file is deleted before the path is dropped, then the live camera returns.
        deleteButton.setOnClickListener {
            nextVideoAbsolutePath?.let { File(it).delete() }
            nextVideoAbsolutePath = null
            recordAgain()
        }
        recordNewButton.setOnClickListener { recordAgain() }
        // The spinner is shown before uploadVideo runs; nothing in this class hides it again.
        uploadButton.setOnClickListener {
            viewState = ViewState.Saving
            loadingSpinner.visibility = View.VISIBLE
            uploadVideo()
        }
        overlayButton.setOnClickListener { toggleOverlayVideo() }
    }

    /**
     * The camera reopens only in Recording, so returning to a clip under review keeps the
     * playback.
     */
    override fun onResume() {
        super.onResume()
        if (viewState == ViewState.Recording) openCamera()
    }

    /**
     * A running clip is finished first, which also closes the camera; the following closeCamera
     * then finds nothing left to close.
     */
    override fun onPause() {
        if (isRecording) stopRecording()
        closeCamera()
        super.onPause()
    }

    /**
     * Any request code is accepted; openCamera is retried only if every permission came back
     * granted, and an empty result does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCamera()
    }

    /**
     * Playback stops before the preview returns in the same dialog.
     */
    private fun recordAgain() {
        videoPlayer.stopPlayback()
        viewState = ViewState.Recording
        openCamera()
    }

    /**
     * Returns early for missing permissions (retried from onRequestPermissionsResult), for a
     * surface not yet ready (retried from its listener) and when the device has no camera at all.
     */
    private fun openCamera() {
        val needed = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (needed.any { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }) {
            @Suppress("DEPRECATION")
            requestPermissions(needed, 1)
            return
        }
        // The preview surface may not exist yet; the camera then opens once it does.
        if (!textureView.isAvailable) {
            // This listener replaces any earlier one; returning true from
            // onSurfaceTextureDestroyed lets the view release the texture itself.
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The first camera facing the wanted way, else any camera; with no camera the method
        // returns and nothing opens.
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: manager.cameraIdList.firstOrNull() ?: return
        val characteristics = manager.getCameraCharacteristics(id)
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        // The largest recorder size up to 720p, sideways to the portrait screen.
        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(MediaRecorder::class.java)
            ?.filter { it.width <= 1280 && it.height <= 720 }
            ?.maxByOrNull { it.width * it.height }
            ?.let { videoSize = it }
        // With 1920x1080, 1280x720 and 640x480 offered, the filter keeps the last two and the
        // larger area wins, 1280x720; if none fits, the earlier videoSize stays. The view is then
        // sized 720 by 1280, height first, because the frames are sideways to the portrait screen.
        textureView.setAspectRatio(videoSize.height, videoSize.width)
        // Callbacks run on handler, the main thread; an opened device starts a preview-only
        // session.
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                startSession(null)
            }
            // With cameraDevice null, later startSession calls return at once.
            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                cameraDevice = null
            }
            // An error is handled exactly as a disconnect.
            override fun onError(camera: CameraDevice, error: Int) = onDisconnected(camera)
        }, handler)
    }

    /**
     * Session closed before its device; a second call finds both null and does nothing.
     */
    private fun closeCamera() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
    }

    /** Shows the preview, and also feeds the recorder (starting it) when one is given. */
    private fun startSession(recorder: MediaRecorder?) {
        // Without an opened device or a live surface there is nothing to bind, so it returns
        // without a session.
        val camera = cameraDevice ?: return
        val texture = textureView.surfaceTexture ?: return
        // The previous session is closed before a new one is requested for the same device.
        session?.close()
        // Preview buffers take the recording size, so preview and clip share one frame size.
        texture.setDefaultBufferSize(videoSize.width, videoSize.height)
        // listOfNotNull leaves out the recorder's surface when only previewing.
        val surfaces = listOfNotNull(Surface(texture), recorder?.surface)
        val request = camera.createCaptureRequest(
            if (recorder != null) CameraDevice.TEMPLATE_RECORD else CameraDevice.TEMPLATE_PREVIEW
        )
        surfaces.forEach { request.addTarget(it) }
        @Suppress("DEPRECATION")
        camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(configured: CameraCaptureSession) {
                session = configured
                // The repeating request keeps sending frames to every target until the session
                // closes.
                configured.setRepeatingRequest(request.build(), null, handler)
                // The recorder starts only once its surface is part of a configured session, and
                // only then do isRecording and the button's selected look change.
                if (recorder != null) {
                    recorder.start()
                    isRecording = true
                    recordButton.isSelected = true
                }
            }
            // On failure isRecording stays false, so the button keeps offering to start.
            override fun onConfigureFailed(configured: CameraCaptureSession) {}
        }, handler)
    }

    private fun startRecording() {
        // The current time in milliseconds makes each take a new file in the app's external files
        // directory.
        val path = File(requireContext().getExternalFilesDir(null), "video-${System.currentTimeMillis()}.mp4").absolutePath
        nextVideoAbsolutePath = path
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(path)
            // 5,000,000 bits per second is about 37.5 MB of video per minute (5,000,000 × 60 / 8).
            setVideoEncodingBitRate(5_000_000)
            setVideoFrameRate(30)
            setVideoSize(videoSize.width, videoSize.height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // With a hint of 90, players turn the 1280x720 frames a quarter turn and show them 720
            // wide, 1280 tall.
            setOrientationHint(sensorOrientation)
            prepare()
        }
        // Kept so stopRecording can stop and release this recorder.
        mediaRecorder = recorder
        startSession(recorder)
    }

    /** Ends the clip and plays it back, looping, for review. */
    private fun stopRecording() {
        // Cleared first, so a later onPause finds no recording to stop.
        isRecording = false
        recordButton.isSelected = false
        var stopped = true
        mediaRecorder?.apply {
            // MediaRecorder.stop throws a RuntimeException when it received no valid data, as with
            // a stop right after starting; that marks the take as empty.
            try {
                stop()
            } catch (e: RuntimeException) {
                stopped = false
            }
            // Released whether or not stop succeeded.
            release()
        }
        mediaRecorder = null
        // The camera stays closed during review; recordAgain reopens it.
        closeCamera()
        if (!stopped) {
            // No frames were written, so the file holds no clip; drop it and go back to the camera.
            nextVideoAbsolutePath?.let { File(it).delete() }
            nextVideoAbsolutePath = null
            viewState = ViewState.Recording
            // onPause also calls this method, so the camera reopens only while the fragment is
            // resumed.
            if (isResumed) openCamera()
            return
        }
        viewState = ViewState.Reviewing
        // Looping is set once the player is prepared, because the MediaPlayer only exists then.
        videoPlayer.setOnPreparedListener { it.isLooping = true }
        videoPlayer.setVideoPath(nextVideoAbsolutePath)
        videoPlayer.start()
    }
}
