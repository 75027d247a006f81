package taldarel.application.assessments.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentAssessmentBinding
import com.taldarel.ptd.databinding.FragmentAssessmentIntructionsBinding
import taldarel.App
import taldarel.application.forms.detail.FormFragment
import taldarel.coordinators.AssessmentsCoordinator
import taldarel.model.Assessment
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.store.JWTToken

/**
 * Full-screen modal of one assessment: its web sheet (loaded with the user's JWT) with a save button once it has
 * loaded, a button for its instructions and one for its attachments, each shown only when the assessment has them.
 */
class AssessmentFragment() : DialogFragment() {
    /** The assessment is kept in the arguments as JSON, so the dialog shows it again when the system re-creates it. */
    constructor(assessment: Assessment) : this() { arguments = bundleOf("assessment" to Gson().toJson(assessment)) }
    val assessment: Assessment by lazy { Gson().fromJson(requireArguments().getString("assessment"), Assessment::class.java) }
    private lateinit var binding: FragmentAssessmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssessmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = assessment.name
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.assessmentInstructions.visibility = if (assessment.instructions.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.assessmentInstructions.setOnClickListener { showInstructions() }
        binding.assessmentAttachments.visibility = if (assessment.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.assessmentAttachments.setOnClickListener { AssessmentsCoordinator.showAttachments(assessment) }

        // Nothing in the app picks or sends an assessment's date, so its button stays hidden.
        binding.assessmentDateSelect.visibility = View.GONE
        // Save asks the sheet's script to save, as FormFragment does; the page answers through androidApp.
        binding.formSave.visibility = View.GONE
        binding.formSave.setOnClickListener {
            binding.formSave.isEnabled = false
            binding.loadingOverlay.visibility = View.VISIBLE
            binding.assessmentWebview.evaluateJavascript("PTD.appAPI.saveForm()", null)
        }

        val url = assessment.url ?: return
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.assessmentWebview.settings.javaScriptEnabled = true
        binding.assessmentWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.loadingOverlay.visibility = View.GONE
                binding.formSave.visibility = View.VISIBLE
            }
        }
        // The page calls back on the WebView's own thread, so the answer is handled on the main one.
        binding.assessmentWebview.addJavascriptInterface(FormFragment.JSObject { saved ->
            binding.root.post { sheetSaved(saved) }
        }, "androidApp")
        val token = JWTToken(App.appContext).token
        binding.assessmentWebview.loadUrl(url, mapOf("Authorization" to "Bearer $token"))
    }

    private fun sheetSaved(saved: Boolean) {
        binding.loadingOverlay.visibility = View.GONE
        if (saved) {
            dismiss()
        } else {
            activity?.let { ErrorDialog.displayError(it, ErrorType.FormError) }
            binding.formSave.isEnabled = true
        }
    }

    private fun showInstructions() {
        val instructions = FragmentAssessmentIntructionsBinding.inflate(layoutInflater)
        instructions.toolbar.title = assessment.name
        instructions.instructionsText.text = assessment.instructions
        Dialog(requireContext(), R.style.AppTheme_FullScreenDialog).apply {
            setContentView(instructions.root)
            instructions.toolbar.setNavigationOnClickListener { dismiss() }
        }.show()
    }
}
