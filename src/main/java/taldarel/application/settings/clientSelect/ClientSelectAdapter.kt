/*
 * Draws clients as rows and takes its list either through update or through the data-binding
 * attribute items, whose static bindItems finds the adapter on the RecyclerView. The class is open
 * so the search list can reuse the same rows.
 */
package taldarel.application.settings.clientSelect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.ListCellUserItemBinding
import taldarel.model.User

/**
 * One row per client (name and photo); a tap passes the client to onSelect. The layout's list
 * binding hands it its items through bindItems.
 */
open class ClientSelectAdapter(private val onSelect: (User) -> Unit) : RecyclerView.Adapter<ClientSelectAdapter.ViewHolder>() {
    private var items: List<User> = listOf()

    class ViewHolder(val binding: ListCellUserItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and redraws every row; a null list from data binding arrives here as
     * an empty one.
     */
    fun update(items: List<User>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val client = items[position]
        holder.binding.userName.text = client.fullname
        Glide.with(holder.binding.userProfileImage).load(client.user_image).into(holder.binding.userProfileImage)
        // The listener captures this row's client at bind time, so a rebound holder reports its
        // new client.
        holder.binding.root.setOnClickListener { onSelect(client) }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun bindItems(recyclerView: RecyclerView, items: List<User>?) {
            (recyclerView.adapter as? ClientSelectAdapter)?.update(items.orEmpty())
        }
    }
}
