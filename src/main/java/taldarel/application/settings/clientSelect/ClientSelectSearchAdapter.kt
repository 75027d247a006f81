/*
 * Reuses ClientSelectAdapter's rows under its own binding attribute, searchItems, which also shows
 * the list only when it has results.
 */
package taldarel.application.settings.clientSelect

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import taldarel.model.User

/**
 * The rows of the clients matching the search, drawn like the full list.
 */
class ClientSelectSearchAdapter(onSelect: (User) -> Unit) : ClientSelectAdapter(onSelect) {
    companion object {
        @JvmStatic
        @BindingAdapter("searchItems")
        fun bindItems(recyclerView: RecyclerView, items: List<User>?) {
            (recyclerView.adapter as? ClientSelectSearchAdapter)?.update(items.orEmpty())
            // A blank query gives an empty list, so the results list is gone.
            recyclerView.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
