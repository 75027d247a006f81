package taldarel.application.schedule

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentScheduleBinding
import java.util.Calendar
import taldarel.application.schedule.day.ScheduleDayFragment
import taldarel.application.schedule.week.ScheduleWeekFragment
import taldarel.coordinators.ScheduleCoordinator

/**
 * The schedule tab: the selected day and its week as two pages, a calendar to pick another date
 * and the button that adds the client's own event. The schedule is fetched again on every resume.
 */
class ScheduleFragment : Fragment() {

    private lateinit var viewModel: ScheduleViewModel
    private lateinit var binding: FragmentScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ScheduleCoordinator.getScheduleViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val pages = listOf("Day" to { ScheduleDayFragment() }, "Week" to { ScheduleWeekFragment() })
        binding.scheduleViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position].second()
            override fun getPageTitle(position: Int) = pages[position].first
        }
        binding.scheduleTabs.setupWithViewPager(binding.scheduleViewPager)
        binding.scheduleCalendar.setOnClickListener { pickDate() }
        binding.scheduleAddEventBtn.setOnClickListener { viewModel.showAddEvent() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.select(viewModel.selectedDate)
    }

    private fun pickDate() {
        val calendar = Calendar.getInstance().apply { time = viewModel.selectedDate }
        DatePickerDialog(requireContext(), R.style.DatePickerTheme, { _, year, month, day ->
            calendar.set(year, month, day)
            viewModel.select(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        fun newInstance() = ScheduleFragment()
    }
}
