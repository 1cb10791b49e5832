package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class CatalogAppearAction(

    private val holder: CatalogSectionViewHolder
) : Function0<Unit> {
    override fun invoke() {
        // The pager's handler is null while it is detached, so nothing is posted then.
        holder.binding.pager.let { viewPager ->
            viewPager.handler?.post {
                // The page in view and its carousel (the pager's adapter holds one per page). ViewPager2's first
                // child is its internal RecyclerView; the page is null while it is not laid out, and then nothing
                // is reported.
                val currentItem = viewPager.currentItem
                val section = holder.pagerAdapter.items.getOrNull(currentItem) ?: return@post
                val page = (viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)?.itemView
                if (page is ViewGroup) {
                    // Every banner carries the carousel's title into its analytics before they are reported.
                    for (banner in section.items) {
                        banner.analytic.slotTitle = section.title
                    }
                    holder.onItemsAppearListener.onBannersInflated(page, section.items)
                }
            }
        }
    }
}
