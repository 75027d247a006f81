package taldarel.application.forms.detail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.google.gson.Gson
import com.taldarel.ptd.R
import taldarel.App
import taldarel.model.AdminForm
import taldarel.model.WebviewFormResponse
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.LoadingOverlay
import taldarel.shared.ui.SavingOverlay
import taldarel.store.JWTToken

class FormFragment : Fragment() {
    // newInstance keeps the form in the arguments, so the screen loads it again when the system re-creates it
    private val form: AdminForm get() = requireArguments().getParcelable("form")!!
    private lateinit var loadingSpinner: LoadingOverlay
    private lateinit var savingSpinner: SavingOverlay
    private lateinit var webview: WebView
    private lateinit var save: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // enter/exit share one transition, reenter/return share the other
        val forward = MaterialSharedAxis(MaterialSharedAxis.X, true)
        val backward = MaterialSharedAxis(MaterialSharedAxis.X, false)
        enterTransition = forward
        exitTransition = forward
        reenterTransition = backward
        returnTransition = backward
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_form, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //set the action bar title for this view
        (activity as AppCompatActivity).supportActionBar?.title = form.name
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.show()

        setHasOptionsMenu(true)

        // find the loading spinner and hide it once the form is loaded
        loadingSpinner = requireView().findViewById(R.id.loadingOverlay)
        savingSpinner = requireView().findViewById(R.id.savingOverlay)
        savingSpinner.visibility = View.INVISIBLE

        // set up the button to get and save the data from the form
        save = requireView().findViewById(R.id.form_save)
        save.visibility = View.GONE

        save.setOnClickListener {
            // No clicking save afterwards either
            save.isEnabled = false

            savingSpinner.visibility = View.VISIBLE

            webview.evaluateJavascript("PTD.appAPI.saveForm()") { s -> Log.i("Form", s) }
        }

        WebView.setWebContentsDebuggingEnabled(true)

        // set up javascript callback from webview
        val saved = JSObject { saved ->
            activity?.runOnUiThread {
                if (saved) {
                    savingSpinner.visibility = View.INVISIBLE
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    ErrorDialog.displayError(requireActivity(),ErrorType.FormError)
                    savingSpinner.visibility = View.INVISIBLE

                    save.isEnabled = true
                }
            }
        }

        // load form from url
        val url = form.url
        webview = requireView().findViewById(R.id.form_webview)

        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // form is loaded and we can call the js api now to get data
                view.visibility = View.VISIBLE
                loadingSpinner.visibility = View.INVISIBLE

                // if the form isn't signed yet, show the save button
                if (!form.signed) {
                    save.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Log.e("PTD error", error.toString())
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.e("PTD http error", errorResponse!!.reasonPhrase)

            }
        }

        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.addJavascriptInterface(saved, "androidApp")

        // don't show until whole page is loaded to avoid just seeing the stuff from the top
        webview.visibility = View.INVISIBLE
        loadingSpinner.visibility = View.VISIBLE


        // add the auth header
        val token = JWTToken(App.appContext).token
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"

        webview.loadUrl(url, headers)
    }

    class JSObject(val formSaved: (saved: Boolean) -> Unit) {
        @JavascriptInterface
        fun postMessage(message: String) {
            Log.i("Form", message)

            val gson = Gson()
            val response = gson.fromJson(message, WebviewFormResponse::class.java)

            if (response.saved && response.event == "formSaved") {
                formSaved(true)
            } else {
                formSaved(false)
            }
        }

    }

    // go back when the up button in the action bar is pressed
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        @JvmStatic
        fun newInstance(form: AdminForm): FormFragment {
            val fragment = FormFragment()
            fragment.arguments = Bundle().apply { putParcelable("form", form) }
            return fragment
        }
    }
}
