package taldarel.application.dashboard.trainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.FragmentTrainerProfileBinding
import taldarel.store.UserPreferences

/**
 * The selected trainer's name, photo and bio; Back (or the toolbar's close) dismisses it.
 */
class TrainerProfileFragment() : DialogFragment() {
    /** The bio is kept in the arguments, so the dialog shows it again when the system re-creates it. */
    constructor(bio: String?) : this() { arguments = bundleOf("bio" to bio) }
    private val bio get() = requireArguments().getString("bio")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTrainerProfileBinding.inflate(inflater, container, false)
        val trainer = UserPreferences().selectedTrainer
        binding.toolbar.title = "Your trainer"
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.trainerProfileName.text = trainer?.fullName
        binding.trainerProfileBio.text = bio
        Glide.with(binding.trainerProfileImage).load(trainer?.trainer_image).into(binding.trainerProfileImage)
        return binding.root
    }
}
