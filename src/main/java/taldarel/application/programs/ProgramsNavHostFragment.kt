/*
 * Inflates a layout holding a NavHostFragment, then gives that host's controller the programs
 * graph. The lookup needs the child fragment, so it runs in onViewCreated, after the layout has
 * created it. The cast fails if that id names any other fragment.
 */
package taldarel.application.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ContentProgramsBinding

/**
 * The programs tab: hosts the programs navigation (list, then a program) in nav_host_fragment_content_programs;
 * the graph is set once the host exists.
 */
class ProgramsNavHostFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ProgramsNavHostFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ContentProgramsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_programs) as NavHostFragment
        navHost.navController.setGraph(R.navigation.programs_navigation)
    }
}
