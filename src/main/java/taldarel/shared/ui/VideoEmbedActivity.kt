package taldarel.shared.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.taldarel.ptd.R
import taldarel.model.Attachment
import taldarel.model.VideoType

class VideoEmbedActivity: AppCompatActivity() {

    private lateinit var webview : WebView
    private var item : Attachment? = null

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, VideoEmbedActivity::class.java)
        }
    }
    
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_embed)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        
        // Reads the "item" extra, but newIntent does not add it. A caller that sends no "item"
        // gets a null item, an untitled toolbar and no video.
        item = intent.getParcelableExtra("item")
        webview = findViewById(R.id.video_webview)
        findViewById<Toolbar>(R.id.toolbar).title = item?.name

        loadVideo()
    }
    
    /**
     * Every toolbar item, including Up, acts as back.
     */
    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
    
    private fun loadVideo() {
        webview.invalidate()
        
        webview.webViewClient = object : WebViewClient() {
            // The first onPageFinished can arrive before any onPageStarted. In that case the load
            // is run again instead of hiding the overlay.
            var pageStarted = false
            override fun onPageFinished(view : WebView?, url : String?) {
                if (pageStarted) findViewById<LoadingOverlay>(R.id.loadingOverlay).visibility = View.GONE
                else loadVideo()
                super.onPageFinished(view, url)
            }
            
            override fun onPageStarted(view : WebView?, url : String?, favicon : Bitmap?) {
                pageStarted = true
                super.onPageStarted(view, url, favicon)
            }
        }
        // The cache is cleared on every load, so the embed is always fetched fresh.
        webview.clearCache(true)
        // JavaScript and DOM storage are needed for the embedded players to run.
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.webChromeClient = object : WebChromeClient() {
            private var mCustomViewCallback: CustomViewCallback? = null
            protected var mFullscreenContainer: FrameLayout? = null
            private var mOriginalOrientation: Int = 0
            private var mOriginalSystemUiVisibility: Int = 0
            private var mCustomView: View? = null


            // Reverses onShowCustomView: removes the fullscreen view, then restores the saved UI
            // flags and orientation. The callback is read with !!, so this must follow a show.
            override fun onHideCustomView() {
                (window.decorView as FrameLayout).removeView(this.mCustomView)
                this.mCustomView = null
                window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility
                requestedOrientation = this.mOriginalOrientation
                this.mCustomViewCallback!!.onCustomViewHidden()
                this.mCustomViewCallback = null
            }

            override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
                // A second show while one is already up hides the current one instead.
                if (this.mCustomView != null) {
                    onHideCustomView()
                    return
                }
                this.mCustomView = paramView
                this.mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
                this.mOriginalOrientation = requestedOrientation
                this.mCustomViewCallback = paramCustomViewCallback
                (window.decorView as FrameLayout).addView(this.mCustomView, FrameLayout.LayoutParams(-1, -1))
                // 3846 is the bitmask of system UI flags set while fullscreen; the earlier value
                // is restored on hide.
                window.decorView.systemUiVisibility = 3846
            }
        }
        // ptd videos load nothing here, and neither do items with no video type.
        when(val vt = item?.videoType) {
            is VideoType.ptd -> {}
            is VideoType.youtube -> {
                vt.url?.let { webview.loadUrl(it) }
            }
            is VideoType.vimeo -> {
                vt.url?.let { webview.loadUrl(it) }
            }
        }
    }
}
