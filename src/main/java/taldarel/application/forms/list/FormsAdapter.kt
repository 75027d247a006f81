/*
 * Adapts a list of AdminForm values with a replaceable tap handler: setListItems swaps the list
 * and redraws, and setDidSelect swaps the callback. Every row uses the same layout with a fixed
 * text icon.
 */
package taldarel.application.forms.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ListCellFormAssessmentItemBinding
import taldarel.model.AdminForm
import taldarel.shared.helpers.shortDate

/**
 * The client's forms: name and date; a tap reports the form.
 */
class FormsAdapter(private val context: Context) : RecyclerView.Adapter<FormsAdapter.ViewHolder>() {
    private var listItems: List<AdminForm> = emptyList()
    /**
     * This is a no-op until setDidSelect is called, so earlier taps do nothing.
     */
    private var didSelect: (AdminForm) -> Unit = {}

    fun setListItems(items: List<AdminForm>) {
        listItems = items
        notifyDataSetChanged()
    }

    fun setDidSelect(select: (AdminForm) -> Unit) {
        didSelect = select
    }

    class ViewHolder(val binding: ListCellFormAssessmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellFormAssessmentItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val form = listItems[position]
        holder.binding.title.text = form.name
        // shortDate formats the form's date with the project's helper.
        holder.binding.date.text = form.date.shortDate()
        holder.binding.icon.setImageResource(R.drawable.icon_text)
        // The lambda reads didSelect at tap time, so a handler set after binding still applies.
        holder.binding.root.setOnClickListener { didSelect(form) }
    }
}
