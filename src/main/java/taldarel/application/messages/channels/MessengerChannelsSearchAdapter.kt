/*
 * Gives the results list its own data-binding attribute, android:searchItems, so the layout binds
 * search results apart from the channel list. Rows, binding and taps are inherited unchanged.
 */
package taldarel.application.messages.channels

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import taldarel.model.MessengerChannel

/**
 * The channels matching the search text, shown with the same rows as the channel list.
 */
class MessengerChannelsSearchAdapter(didSelect: (MessengerChannel) -> Unit) : MessengerChannelsAdapter(didSelect) {
    companion object {
        @JvmStatic
        @BindingAdapter("android:searchItems")
        fun bindItems(recyclerView: RecyclerView, channels: List<MessengerChannel>?) {
            (recyclerView.adapter as MessengerChannelsSearchAdapter).update(channels ?: listOf())
        }
    }
}
