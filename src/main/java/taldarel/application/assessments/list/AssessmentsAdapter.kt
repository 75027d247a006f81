/*
 * Shows assessments as RecyclerView rows. The owner assigns listItems and didSelect, and each
 * bound row takes its name and date from the assessment at its position.
 */
package taldarel.application.assessments.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ListCellFormAssessmentItemBinding
import taldarel.model.Assessment

/**
 * The assessments list: one card per assessment with its name, date and icon; a tap calls didSelect.
 */
class AssessmentsAdapter(private val context: Context) : RecyclerView.Adapter<AssessmentsAdapter.ViewHolder>() {
    /**
     * Changing this list does not notify the adapter; the owner must do that for rows to update.
     */
    var listItems: List<Assessment> = emptyList()
    /**
     * The default does nothing, so taps made before the owner sets a handler are ignored.
     */
    var didSelect: (Assessment) -> Unit = {}

    class ViewHolder(val binding: ListCellFormAssessmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellFormAssessmentItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItems[position]
        holder.binding.title.text = item.name
        holder.binding.date.text = item.date
        holder.binding.icon.setImageResource(R.drawable.icon_assessment)
        // Rebinding replaces the listener, so a recycled row always opens the assessment it
        // currently shows.
        holder.binding.root.setOnClickListener { didSelect(item) }
    }
}
