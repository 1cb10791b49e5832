/*
 * Shows banner widgets in a RecyclerView with a single holder type for every view type.
 * onItemClick is handed to each new holder, so it must be assigned before the list creates its
 * first holder.
 */
package app.banner

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.main.block.MainBannerWidget
import ui.adapter.BaseListAdapter
import ru.belmevo.main.presentation.dashboard.bannerwidget.BannerWidgetViewHolder

class BannerAdapter2 : BaseListAdapter<MainBannerWidget, RecyclerView.ViewHolder>() {

    lateinit var onItemClick: (MainBannerWidget) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerWidgetViewHolder(
            parent = parent,
            onBannerClick = onItemClick
        )
    }

    /**
     * The cast cannot fail, since onCreateViewHolder only ever returns BannerWidgetViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerWidgetViewHolder).bind(getItem(position) as MainBannerWidget)
    }
}
