/*
 * Lists a results sheet as nested lists: the outer adapter binds one section per day, and each
 * section holds its own SetsAdapter for that day's sets. result is set from outside, usually
 * through bindResult, and every read goes through days, which rebuilds the reversed list on each
 * access. Set cells get their text from the outer setText, so line order follows columnsSorted. A
 * tap returns both the day and the set through didSelectSet.
 */
package taldarel.application.tracking.resultsTracking.detail.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellResultTrackingDataItemBinding
import com.taldarel.ptd.databinding.ListCellResultTrackingSectionBinding
import taldarel.model.ResultDay
import taldarel.model.ResultSet
import taldarel.model.ResultTracking

/**
 * A sheet's saved results, newest day first: a section per day holding a cell per set, which reads each
 * column's name and value in column order and marks a set that has a note; a tap on a set reports it.
 */
class ResultTrackingResultsAdapter(var didSelectSet: (ResultDay, ResultSet) -> Unit) :
    RecyclerView.Adapter<ResultTrackingResultsAdapter.ViewHolder>() {
    /**
     * Null shows an empty list. Nothing here watches this field, so after changing it call
     * notifyDataSetChanged, as bindResult does.
     */
    var result: ResultTracking? = null

    /**
     * Rebuilt on every access, so positions index the reversed copy: with results [d1, d2, d3],
     * position 0 is d3. A null sheet or null results gives an empty list.
     */
    private val days get() = result?.results.orEmpty().reversed()

    class ViewHolder(val binding: ListCellResultTrackingSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellResultTrackingSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = days.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the same reversed list that getItemCount counted, so positions line up as long as
        // result is unchanged between the two calls.
        val day = days[position]
        holder.binding.resultTrackingSectionTitle.text = day.date
        // Each bind gets a new layout manager and a new SetsAdapter, so a recycled section never
        // keeps the previous day's sets.
        holder.binding.resultTrackingSectionList.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.resultTrackingSectionList.adapter = SetsAdapter(day)
    }

    /** Text of a set: "Column: value" for each column, in column order. */
    fun setText(set: ResultSet): String = result?.columnsSorted.orEmpty().joinToString("\n") { col ->
        "${col.name}: ${set.records?.firstOrNull { it.recordset_id == col.id }?.record ?: "-"}"
    }

    /**
     * Inner so its cells can reach setText and didSelectSet of the enclosing adapter; it serves
     * only the day it was built for.
     */
    private inner class SetsAdapter(val day: ResultDay) : RecyclerView.Adapter<SetsAdapter.SetHolder>() {
        inner class SetHolder(val binding: ListCellResultTrackingDataItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SetHolder(ListCellResultTrackingDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = day.sets.size

        override fun onBindViewHolder(holder: SetHolder, position: Int) {
            val set = day.sets[position]
            // One line per sorted column, matched to the set's first record with that
            // recordset_id. For example, columns Reps and Weight with only a Reps record of 10
            // read "Reps: 10" then "Weight: -".
            holder.binding.resultTrackingDataLabel.text = setText(set)
            // Only whether a note exists is shown: a null or empty note hides the marker.
            holder.binding.resultTrackingNotes.visibility = if (set.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Captures this day and set, so the callback reports the pair that was bound here.
            holder.binding.root.setOnClickListener { didSelectSet(day, set) }
        }
    }

    companion object {
        /** Shows the view model's sheet in the list's adapter. */
        @JvmStatic
        @BindingAdapter("result")
        fun bindResult(recyclerView: RecyclerView, result: ResultTracking?) {
            (recyclerView.adapter as? ResultTrackingResultsAdapter)?.apply {
                // If the list holds another adapter, or none, the cast gives null and the value is
                // not kept anywhere.
                this.result = result
                // Redraws everything, because both the number of days and each day's sets may
                // differ.
                notifyDataSetChanged()
            }
        }
    }
}
