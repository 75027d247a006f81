/*
 * Shows an exercise's name, description and demonstration video in a full-screen dialog, reading
 * the exercise from the view model held by WorkoutCoordinator. Views are looked up once the
 * activity is created. On each resume, the exercise's video type decides between playing a path in
 * the VideoView and loading a URL in the WebView, and the other view is hidden. A toolbar button
 * opens the video in a separate player or embed activity, and the navigation icon dismisses the
 * dialog.
 */
package taldarel.application.workout.instructions

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.taldarel.ptd.R

import taldarel.coordinators.WorkoutCoordinator
import taldarel.model.Attachment
import taldarel.model.AttachmentType
import taldarel.model.VideoType
import taldarel.shared.ui.VideoEmbedActivity
import taldarel.shared.ui.VideoPlayerActivity

class WorkoutInstructionsFragment : DialogFragment() {
	private lateinit var viewModel: WorkoutInstructionsViewModel
	private lateinit var video: VideoView
	private lateinit var videoEmbed: WebView
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
		// The view model is taken from the coordinator rather than from the fragment's arguments,
		// so newInstance's empty Bundle carries nothing.
		viewModel = WorkoutCoordinator.workoutInstructionsViewModel
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View? {
		
		return inflater.inflate(R.layout.fragment_workout_instructions, container, false)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		this.requireView().findViewById<TextView>(R.id.workout_instructions_name).run {
			text = viewModel.exercise.name
		}
		
		this.requireView().findViewById<TextView>(R.id.workout_instructions_body).run {
			text = viewModel.exercise.exDescription
		}
		
		videoEmbed = this.requireView().findViewById(R.id.video_embed_webview)
		
		video = this.requireView().findViewById(R.id.workout_instructions_video)
		
		// Runs once the path is prepared. It turns on looping, then shrinks one axis so the frame
		// keeps its proportions inside the view's bounds.
		video.setOnPreparedListener { m ->
			// Scale the view so the video keeps its aspect ratio
			m.isLooping = true
			// Example: a 1920x1080 video (1.78) in a 1080x1080 view (1.0) gives a ratio of 1.78,
			// so scaleY becomes about 0.56. A ratio below 1 narrows the width instead.
			val ratio = (m.videoWidth.toFloat() / m.videoHeight.toFloat()) /
				(video.width.toFloat() / video.height.toFloat())
			
			if (ratio >= 1f) {
				video.scaleY = 1f / ratio
			} else {
				video.scaleX = ratio
			}
		}
		
		// Returning true marks the error as handled, so the VideoView does not go on to call its
		// completion listener; only this dialog is shown.
		video.setOnErrorListener { _, _, _ ->
			val builder = AlertDialog.Builder(this.context)
			builder.setTitle("No video available for this exercise")
			builder.setNeutralButton("OK") { _, _ -> }
			val dialog = builder.create()
			dialog.show()
			true
		}
		
		// From API 26, AUDIOFOCUS_NONE lets playback run without taking audio focus. Older
		// versions instead request transient focus that lets other audio duck, with no listener
		// for focus changes.
		if (Build.VERSION.SDK_INT >= 26) {
			video.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
		} else {
			val audioManager = this.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
			audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
		}
		
		this.requireView().findViewById<ImageButton>(R.id.workout_fullscreen_video).setOnClickListener {
			this.activity?.run {
				// The ptd type opens VideoPlayerActivity and both embed types open
				// VideoEmbedActivity. Each passes an Attachment built from video_url under the
				// "item" extra.
				when (viewModel.exercise.videoType) {
					is VideoType.ptd -> {
						with(VideoPlayerActivity.newIntent(this@run)) {
							putExtra("item", Attachment(
								"",
								AttachmentType.Video.type,
								viewModel.exercise.video_url,
								""))
							startActivity(this)
						}
					}
					is VideoType.vimeo -> {
						with(VideoEmbedActivity.newIntent(this@run)) {
							putExtra("item", Attachment(
								"",
								AttachmentType.Video.type,
								viewModel.exercise.video_url,
								""))
							startActivity(this)
						}
					}
					is VideoType.youtube -> {
						with(VideoEmbedActivity.newIntent(this@run)) {
							putExtra("item", Attachment(
								"",
								AttachmentType.Video.type,
								viewModel.exercise.video_url,
								""))
							startActivity(this)
						}
					}
					// With no video type, the button does nothing.
					null -> {}
				}
			}
		}
		
		this.requireView().findViewById<Toolbar>(R.id.toolbar).run {
			setNavigationOnClickListener {
				this@WorkoutInstructionsFragment.dismiss()
			}
		}
	}
	
	/**
	 * Embedded players need JavaScript and DOM storage, so both are enabled before loading, and
	 * the cache is cleared so each call fetches the page anew.
	 */
	private fun loadEmbedVideo(url: String?) {
		fun startLoad() {
			if (url != null) {
				videoEmbed.invalidate()
				
				videoEmbed.webViewClient = object : WebViewClient() {
					// Each call installs a new client, so this flag starts false for every load.
					var pageStarted = false
					
					override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
						pageStarted = true
						super.onPageStarted(view, url, favicon)
					}
					
					override fun onPageFinished(view: WebView?, url: String?) {
						// If the page finishes without having reported a start, it is loaded again
						// using the URL that finished.
						if (!pageStarted) this@WorkoutInstructionsFragment.loadEmbedVideo(url)
						super.onPageFinished(view, url)
					}
				}
				
				videoEmbed.clearCache(true)
				videoEmbed.settings.javaScriptEnabled = true
				videoEmbed.settings.domStorageEnabled = true
				videoEmbed.loadUrl(url)
			}
		}
		
		startLoad()
	}
	
	override fun onResume() {
		super.onResume()
		
		// This runs on every resume, so returning to the dialog restarts the video path or reloads
		// the embed page.
		viewModel.run {
			when (exercise.videoType) {
				is VideoType.ptd -> {
					video.visibility = View.VISIBLE
					videoEmbed.visibility = View.INVISIBLE
					video.setVideoPath(exercise.video_url)
					video.start()
				}
				is VideoType.vimeo -> {
					video.visibility = View.INVISIBLE
					videoEmbed.visibility = View.VISIBLE
					loadEmbedVideo((exercise.videoType as VideoType.vimeo).url)
				}
				is VideoType.youtube -> {
					video.visibility = View.INVISIBLE
					videoEmbed.visibility = View.VISIBLE
					loadEmbedVideo((exercise.videoType as VideoType.youtube).url)
				}
				// With no video type, both views keep the visibility they were inflated with.
				null -> {}
			}
		}
	}
	
	override fun onStart() {
		super.onStart()
		
		// Sizing is done in onStart, once the dialog's window exists. MATCH_PARENT on both axes
		// makes the dialog fill the screen.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
	}
	
	companion object {
		@JvmStatic
		fun newInstance() =
			WorkoutInstructionsFragment().apply {
				arguments = Bundle()
			}
	}
}
