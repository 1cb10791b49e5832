/*
 * Feeds MainBannerItem entries into a RecyclerView, building a BribeliaEventViewHolder for every
 * view type and binding each by position.
 */
package app.bribelia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainBannerItem
import ru.belmevo.main.presentation.services.bribelia.BribeliaEventViewHolder
import ui.adapter.BaseListAdapter

class BribeliaEventAdapter : BaseListAdapter<MainBannerItem, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first holder is created, or the lateinit read throws.
     */
    lateinit var onItemClick: (MainBannerItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BribeliaEventViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BribeliaEventViewHolder).bind(getItem(position))
    }
}
