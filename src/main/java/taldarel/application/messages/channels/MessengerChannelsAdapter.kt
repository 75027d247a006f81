/*
 * Binds each MessengerChannel in items to a list cell and sends taps back through didSelect. The
 * android:items data-binding attribute replaces the whole list through update, which redraws every
 * row. onBindViewHolder then fills the cell's texts, icons and badge from the channel at that
 * position. The search adapter reuses all of this by subclassing.
 */
package taldarel.application.messages.channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellMessengerChannelBinding
import java.util.Date
import taldarel.model.MessengerChannel
import taldarel.shared.helpers.timeAgo

/**
 * One row per channel: name, newest message and how long ago it came, a group or person icon and
 * the unread count badge; a tap reports the channel to didSelect.
 */
open class MessengerChannelsAdapter(val didSelect: (MessengerChannel) -> Unit) : RecyclerView.Adapter<MessengerChannelsAdapter.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; update swaps it and redraws.
     */
    var items: List<MessengerChannel> = listOf()

    companion object {
        @JvmStatic
        @BindingAdapter("android:items")
        fun bindItems(recyclerView: RecyclerView, channels: List<MessengerChannel>?) {
            (recyclerView.adapter as MessengerChannelsAdapter).update(channels ?: listOf())
        }
    }

    fun update(items: List<MessengerChannel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellMessengerChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = items[position]
        holder.cell.messengerChannelName.text = channel.name ?: ""
        holder.cell.messengerChannelLastMessage.text = channel.last_message ?: ""
        // last_message_date is text holding seconds, so it is scaled to milliseconds: "90" becomes
        // Date(90000). A missing or non-numeric value leaves the label empty.
        holder.cell.messengerChannelTimeago.text = channel.last_message_date?.toLongOrNull()?.let { Date(it * 1000).timeAgo() } ?: ""
        holder.cell.messengerGroup.visibility = if (channel.isGroup) View.VISIBLE else View.GONE
        holder.cell.messengerUser.visibility = if (channel.isGroup) View.GONE else View.VISIBLE
        // The thumbnail is hidden for every row in this list.
        holder.cell.messengerThumbnail.visibility = View.GONE
        // One visibility drives both the badge and its count, so a zero count hides both; the
        // count text is still set.
        val unread = if (channel.unread_count > 0) View.VISIBLE else View.GONE
        holder.cell.unreadBadge.visibility = unread
        holder.cell.unreadCountBadge.visibility = unread
        holder.cell.unreadCountBadge.text = channel.unread_count.toString()
        // The listener captures the channel bound here, so a recycled cell reports the channel it
        // was last bound to.
        holder.cell.root.setOnClickListener { didSelect(channel) }
    }

    class ViewHolder(val cell: ListCellMessengerChannelBinding) : RecyclerView.ViewHolder(cell.root)
}
