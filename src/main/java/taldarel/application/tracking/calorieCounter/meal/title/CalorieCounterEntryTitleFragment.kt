/*
 * Runs a full-screen dialog where the user picks or types a title for a calorie-counter entry. The
 * view model is shared through CalorieCounterCoordinator, so selections land in the same state the
 * entry form uses. Typing passes the text to filterTitles. Tapping a suggestion or pressing the
 * keyboard action calls selectTitle, and the dialog closes only if items holds a value. Whether
 * entry is null decides the toolbar text and whether the dialog slides in.
 */
package taldarel.application.tracking.calorieCounter.meal.title

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterEntryTitleBinding

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.coordinators.CalorieCounterCoordinator

class CalorieCounterEntryTitleFragment : DialogFragment() {
  private lateinit var binding: FragmentCalorieCounterEntryTitleBinding
  private lateinit var titleSearch: TextInputLayout
  private lateinit var titleSuggestions: RecyclerView
  private lateinit var titlesAdapter: CalorieCounterEntryTitleAdapter

  private lateinit var viewModel: CalorieCounterEntryFormViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    // The view model comes from the coordinator rather than being created here. It must be
    // assigned before onCreateView hands it to the binding.
    viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_calorie_counter_entry_title,
      container,
      false
    )
    binding.viewModel = viewModel
    // Setting the lifecycle owner lets LiveData-backed expressions in the layout update the views.
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Assign title
    requireView().findViewById<Toolbar>(R.id.toolbar).title =
      if (viewModel.entry == null)
        "New Entry"
      else
        "Edit title"

    // Titles recycler view
    titleSuggestions = requireView().findViewById(R.id.suggestions)
    titlesAdapter = CalorieCounterEntryTitleAdapter(requireContext())
    titleSuggestions.layoutManager = LinearLayoutManager(context)
    titleSuggestions.adapter = titlesAdapter
    // The dialog stays open after a selection whenever items has no value.
    titlesAdapter.didSelectTitle = { title ->
      viewModel.selectTitle(title)
      if (viewModel.items.value != null) dismiss()
    }

    // Decorate recycler view
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    decoration.setDrawable(
      ColorDrawable(
        resources.getColor(R.color.colorSeparatorGrey)
      )
    )
    titleSuggestions.addItemDecoration(decoration)

    //Search bar on edit text
    titleSearch = requireView().findViewById(R.id.title_search)
    titleSearch.editText?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // This runs on every edit with the full text, including an empty string once the field is
        // cleared.
        viewModel.filterTitles(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    titleSearch.editText?.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        // The hint is cleared while focused. It is restored on blur only if the field is still
        // empty.
        titleSearch.hint = ""
      } else {
        if (titleSearch.editText?.text.isNullOrEmpty()) {
          titleSearch.hint = "Title your entry"
        }
      }
    }

    titleSearch.editText?.setOnEditorActionListener {
        view, actionId, event ->
      // Identifier of the action. This will be either the identifier you supplied,
      // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
      viewModel.selectTitle(view.text.toString())
      if (viewModel.items.value != null) dismiss()
      // Returning true marks the editor action as handled.
      return@setOnEditorActionListener true
    }

    // The watcher is already attached, so prefilling the field also runs filterTitles with the
    // current title.
    titleSearch.editText?.setText(viewModel.title.value)
    // A prefilled title would otherwise sit under the hint, so the hint is cleared.
    if (!viewModel.title.value.isNullOrEmpty()) titleSearch.hint = ""

    // Close edit window if user clicks close
    requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    getDialog()?.let {
      // The dialog window exists by onStart, so it can be stretched to fill the screen here.
      it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      if (viewModel.entry == null) {
        // Only new entries get the slide animation. Editing an existing entry opens without it.
        it.window?.setWindowAnimations(R.style.AppTheme_Slide)
      }
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): CalorieCounterEntryTitleFragment =
      CalorieCounterEntryTitleFragment().apply {
        // The fragment is given an empty arguments bundle.
        arguments = Bundle()
      }
  }
}
