/*
 * Shows a feedback message's web page in a full-screen dialog. newInstance stores the Message as
 * JSON in the arguments, and the lazy message property parses it back on first use. onCreate picks
 * the full-screen theme and onCreateView inflates the layout. onActivityCreated then wires the
 * toolbar, sets up the WebView and starts the load with a bearer header, and onStart stretches the
 * window to fill the screen. The WebView stays hidden behind the loading overlay until its client
 * reports that the page has finished.
 */
package taldarel.application.messages.chat

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson

import taldarel.App
import taldarel.model.Message
import taldarel.shared.ui.LoadingOverlay
import taldarel.store.JWTToken

/**
 * A simple [DialogFragment] subclass.
 * Use the [FeedbackMessageWebViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FeedbackMessageWebViewFragment : DialogFragment() {
    /**
     * Parsed once, on first access, from the JSON string that newInstance stored under the message
     * key. requireArguments throws if the fragment was built without arguments, so create it
     * through newInstance.
     */
    val message: Message by lazy { Gson().fromJson(requireArguments().getString("message"), Message::class.java) }

    private lateinit var loadingSpinner: LoadingOverlay
    private lateinit var webview: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so that the full-screen dialog style
        // takes effect.
        setStyle(STYLE_NORMAL, com.taldarel.ptd.R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.taldarel.ptd.R.layout.fragment_feedback_message_web_view,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title comes from the feedback title, and a message without feedback leaves it null.
        requireView().findViewById<AppBarLayout>(com.taldarel.ptd.R.id.appBarLayout).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(com.taldarel.ptd.R.id.toolbar).title = message.feedback?.title

        // The navigation icon closes the dialog directly instead of going through the activity's
        // back handling.
        requireView().findViewById<Toolbar>(com.taldarel.ptd.R.id.toolbar).setNavigationOnClickListener {
            // Handle navigation icon press
            this.dismiss()
        }

        // Menu item clicks are consumed without doing anything.
        requireView().findViewById<Toolbar>(com.taldarel.ptd.R.id.toolbar).setOnMenuItemClickListener {
            // Handle menu item selected

            true
        }

        loadingSpinner = requireView().findViewById<LoadingOverlay>(com.taldarel.ptd.R.id.loadingOverlay)

        webview = requireView().findViewById<WebView>(com.taldarel.ptd.R.id.feedback_webview)

        // Configure the client to use when opening URLs
        webview.setWebViewClient(object : WebViewClient() {
            // Reveals the page and hides the overlay, which is the only place in this code that
            // reverses the hidden state set before loading.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                view.visibility = View.VISIBLE
                loadingSpinner.visibility = View.INVISIBLE

            }
            // Load failures are only logged, and visibility is left to onPageFinished.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e("PTD error", error.toString())

            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.e("PTD http error", errorResponse!!.reasonPhrase)
            }

        })

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // The page starts hidden with the overlay showing, so nothing half-rendered appears before
        // onPageFinished swaps them.
        webview.visibility = View.INVISIBLE
        loadingSpinner.visibility = View.VISIBLE

        // The stored JWT is sent as a bearer Authorization header, passed as extra headers with
        // the loadUrl request.
        val authHeader = "Bearer "+JWTToken(App.appContext).token
        val headers = HashMap<String, String>()
        headers["Authorization"] = authHeader

        // Loads only when the notification has a web_path, which is appended to the portal base.
        // Without one, the WebView stays hidden and the overlay keeps showing.
        message.notification?.web_path?.let { webview.loadUrl("https://portal.example"+it, headers) }
    }

    /**
     * Maps the home item to the activity's back handling, and any other item falls through to the
     * default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var id = item.getItemId()

        if (id == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * The message is kept in the arguments bundle as JSON, so the dialog shows it again when
         * the system re-creates the fragment.
         */
        @JvmStatic
        fun newInstance(message: Message) =
            FeedbackMessageWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("message", Gson().toJson(message))
                }

            }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. MATCH_PARENT on both axes
        // makes it fill the screen, and the slide style sets its enter and exit animations.
        val dialog: Dialog? = dialog
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // set window animations
        dialog?.window?.setWindowAnimations(com.taldarel.ptd.R.style.AppTheme_Slide);
    }
}
