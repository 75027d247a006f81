package taldarel.application.settings.trainerSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentTrainerSelectBinding
import taldarel.model.Trainer

/**
 * Lists the client's trainers; picking one stores it through the view model and closes the list.
 */
class TrainerSelectFragment(private val trainers: List<Trainer>, private val viewModel: TrainerSelectViewModel?) : DialogFragment() {
    /** As the system re-creates it, with no trainers: it closes, and the activity's next refresh offers the choice again. */
    constructor() : this(listOf(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        if (viewModel == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTrainerSelectBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Select your trainer"
        binding.trainersListView.layoutManager = LinearLayoutManager(context)
        binding.trainersListView.adapter = TrainerSelectAdapter(trainers) {
            viewModel?.select(it)
            parentFragmentManager.popBackStack()
        }
        return binding.root
    }
}
