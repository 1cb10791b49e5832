/*
 * Adapter for a banner pager that seems endless. The count is a hundred times the list size, and
 * each position maps back to a banner by modulo. Taps report the adapter's currentPosition.
 */
package ru.belmevo.main.presentation.dashboard.bannerpager

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.main.data.model.MainBanner

class BannerPagerAdapter : BaseListAdapter<MainBanner, BannerPagerViewHolder>() {

    var currentPosition: Int = 0
    /**
     * Must be assigned before any banner is tapped.
     */
    lateinit var onItemClick: ((MainBanner, Int) -> Unit)

    // Увеличиваем количество элементов для бесконечного loop
    override fun getItemCount(): Int {
        return items.size * 100
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPagerViewHolder {
        return BannerPagerViewHolder(
            parent = parent,
            onItemClick = { banner, _ -> onItemClick(banner, currentPosition) },
        )
    }

    override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
        // With 3 banners, position 205 binds banner 1 (205 % 3).
        holder.bind(items[position % items.size], currentPosition)
    }
}
