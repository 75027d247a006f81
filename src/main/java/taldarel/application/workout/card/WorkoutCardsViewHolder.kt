/*
 * Binds one workout card: exercise name, parameters, poster image, set counter, last-result line,
 * circuit icon and a nested preview list. Tapping the poster swaps it for native VideoView
 * playback or an embedded web player, depending on the video type. bind first resets both players
 * and the playing flag, so a recycled holder never shows the previous card's video. The touch
 * listener and the poster tap share isVideoPlaying to pause and resume. The holder is its own
 * LifecycleOwner, and its state is moved only by outside calls to onAppear and onDisappear.
 */
package taldarel.application.workout.card

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldarel.ptd.R
import taldarel.application.workout.WorkoutExercisePreviewAdapter
import taldarel.model.Circuit
import taldarel.model.VideoType
import taldarel.shared.ui.setSingleTapOnClickListener

class WorkoutCardsViewHolder(item: View, val context: Context) : WorkoutCardsBaseViewHolder<WorkoutCardViewModel>(item), LifecycleOwner {

    private var name: TextView
    private var image: ImageView
    private var video: VideoView
    private var videoEmbed: WebView
    private var params: TextView
    private var circuitIcon: ImageView
    private var currentSet: TextView
    private var lastResult: TextView
    private var preview: RecyclerView
    /**
     * Set by bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: WorkoutCardViewModel
    lateinit var adapter: WorkoutExercisePreviewAdapter
    var instructions: ImageButton
    var results: ImageButton
    var videoBtn: ImageButton
    var fullscreenVideo: ImageButton

    /**
     * Created with this holder as owner, before the init block runs, which then sets the state to
     * INITIALIZED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        name = item.findViewById(R.id.workout_exercise_name)
        image = item.findViewById(R.id.workout_exercise_card_image)
        video = item.findViewById(R.id.workout_exercise_video)
        videoEmbed = item.findViewById(R.id.video_embed_webview)
        params = item.findViewById(R.id.workout_exercise_params)
        circuitIcon = item.findViewById(R.id.workout_card_circuit_icon)
        currentSet = item.findViewById(R.id.workout_card_current_set)
        lastResult = item.findViewById(R.id.workout_card_footer_last_result)
        preview = item.findViewById(R.id.workout_exercise_preview_list_view)
        instructions = item.findViewById(R.id.exercise_info_btn)
        results = item.findViewById(R.id.exercise_results_btn)
        videoBtn = item.findViewById(R.id.exercise_video_btn)
        fullscreenVideo = item.findViewById(R.id.workout_fullscreen_video)
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Tracks only native VideoView playback; embedded web playback never sets it, and bind clears
     * it on every rebind.
     */
    private var isVideoPlaying = false

    /**
     * Moves only to CREATED, never STARTED, so LiveData observers tied to this owner stay inactive
     * and receive no updates.
     */
    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Reaching DESTROYED makes LiveData remove any observers registered with this owner.
     */
    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun bind(model: WorkoutCardViewModel) {
        this.model = model

        name.text = model.exercise.name
        params.text = model.exercise.parameters
        Glide.with(image).load(model.exercise.poster_url).into(image)
        image.visibility = View.VISIBLE
        // Stop and hide both players before showing the new poster, so a recycled card cannot keep
        // playing or showing old content.
        video.stopPlayback()
        video.visibility = View.INVISIBLE
        videoEmbed.stopLoading()
        videoEmbed.loadUrl("about:blank")
        videoEmbed.visibility = View.INVISIBLE
        fullscreenVideo.visibility = View.INVISIBLE

        isVideoPlaying = false

        video.setOnPreparedListener {
            it.setLooping(true)
            // Shrink one axis so the video keeps its own aspect ratio inside the view
            val videoRatio: Float = it.getVideoWidth().toFloat() / it.getVideoHeight().toFloat()
            val screenRatio: Float = video.width.toFloat() / video.height.toFloat()
            // Example: a 1920x1080 video in a 1000x1000 view gives videoRatio 1.778, screenRatio
            // 1.0 and scaleX 1.778, so scaleY becomes 0.5625; a 1080x1920 video gives scaleX
            // 0.5625 and shrinks the width instead.
            val scaleX: Float = videoRatio / screenRatio
            if (scaleX >= 1f) {
                video.setScaleY(1f / scaleX)
            } else {
                video.setScaleX(scaleX)
            }
        }

        // Acts only on ACTION_UP and returns true for every event, which consumes all touches on
        // the video. Each release toggles between pause and start, and resuming hides the poster
        // again.
        video.setOnTouchListener(View.OnTouchListener { view: View, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    when (isVideoPlaying) {
                        true -> {
                            isVideoPlaying = false
                            video.pause()
                        }
                        else -> {
                            image.visibility = View.INVISIBLE
                            video.start()
                            isVideoPlaying = true
                        }
                    }
                }
            }
            true
        })

        // Shows the fullscreen button and hides the poster before checking has_video. When there
        // is no video, or the type is null, neither player is made visible.
        image.setSingleTapOnClickListener {
            fullscreenVideo.visibility = View.VISIBLE
            image.visibility = View.INVISIBLE
            when {
                model.exercise.has_video -> {
                    when (model.exercise.videoType) {
                        is VideoType.ptd -> {
                            video.visibility = View.VISIBLE
                            videoEmbed.visibility = View.INVISIBLE
                            video.setVideoPath(model.exercise.video_url)
                            video.start()
                            isVideoPlaying = true
                        }
                        is VideoType.vimeo -> {
                            video.visibility = View.INVISIBLE
                            videoEmbed.visibility = View.VISIBLE
                            loadEmbedVideo((model.exercise.videoType as VideoType.vimeo).url)
                        }
                        is VideoType.youtube -> {
                            video.visibility = View.INVISIBLE
                            videoEmbed.visibility = View.VISIBLE
                            loadEmbedVideo((model.exercise.videoType as VideoType.youtube).url)
                        }
                        null -> {}
                    }
                }
            }
        }

        // A new adapter is built on every bind from this card's exercise view model and id,
        // replacing any adapter from an earlier binding.
        adapter = WorkoutExercisePreviewAdapter(model.exerciseViewModel, false,  model.id)
        preview.layoutManager = LinearLayoutManager(context)
        preview.adapter = adapter
        // The divider decoration is added only once, so a recycled holder keeps a single divider.
        if (preview.itemDecorationCount == 0) {
            preview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        adapter.notifyDataSetChanged()

        // Cleared first so a recycled holder shows no stale result. The text is filled only when
        // both a last result and sorted result columns exist.
        lastResult.text = ""

        model.exerciseViewModel.lastResult.value?.let {
            model.exerciseViewModel.exercise.exResults?.columnsSorted?.let { cols ->
                lastResult.text = String.format("Last: %s - %s", it.date, it.values(cols))
            }
        }

        // For example, setNumber 2 and totalSets 4 produce "SET 2 OF 4".
        currentSet.text = String.format("SET %s OF %s", model.exercise.setNumber, model.exercise.totalSets)

        // Any circuit other than None shows the icon. GONE, not INVISIBLE, releases its layout
        // space.
        when (model.exercise.circuit) {
            Circuit.None -> {
                circuitIcon.visibility = View.GONE
            }
            else -> {
                circuitIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing for a null url. Each call installs a fresh client with its own pageStarted
     * flag, so the check only concerns the current load.
     */
    private fun loadEmbedVideo(url: String?) {
        url?.let { videoUrl ->
            videoEmbed.invalidate()
            videoEmbed.webViewClient = object: WebViewClient() {

                var pageStarted = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    pageStarted = true
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Retry when the page finished without ever reporting a start
                    if (!pageStarted) {
                        // The retry loads the url reported by the callback, which may differ from
                        // the url first requested.
                        loadEmbedVideo(url)
                    }
                    super.onPageFinished(view, url)
                }

            }
            // The cache is cleared and JavaScript and DOM storage are enabled before loading, so
            // each embed starts from fresh content.
            videoEmbed.clearCache(true)
            videoEmbed.settings.javaScriptEnabled = true
            videoEmbed.settings.domStorageEnabled = true
            videoEmbed.loadUrl(videoUrl)
        }
    }

    /**
     * From Android O the VideoView is told to take no audio focus, so other audio keeps playing.
     * Older versions instead request transient, duckable focus with no listener. The video is then
     * loaded paused, and the fullscreen button is shown.
     */
    private fun loadVideo(url: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            video.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        } else {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        }
        video.setVideoPath(url)
        video.pause()
        fullscreenVideo.visibility = View.VISIBLE
    }
}
