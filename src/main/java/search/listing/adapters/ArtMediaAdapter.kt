/*
 * Binds `LinkItem` rows by loading the icon and setting the title, and a click on the row root
 * passes that item to `onItemClick`. `onItemClick` is `lateinit` and must be assigned before the
 * first holder is created, or the access throws.
 */
package search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.LinkItem
import ru.belmevo.catalog.presentation.search.listing.viewholders.ArtMediaViewHolder
import ru.belmevo.commonui.extensions.load

class ArtMediaAdapter : BaseListAdapter<LinkItem, RecyclerView.ViewHolder>() {
    lateinit var onItemClick: (LinkItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArtMediaViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ArtMediaViewHolder
        val tab = getItem(position) as LinkItem

        holder.binding.run {
            imageViewIcon.load(tab.icon)
            title.text = tab.title
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item.
            root.setOnClickListener {
                onItemClick.invoke(tab)
            }
        }
    }
}
