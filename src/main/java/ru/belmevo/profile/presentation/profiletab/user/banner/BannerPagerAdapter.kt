/*
 * Shows profile banners in a pager that can keep scrolling by repeating the list. Each position is
 * wrapped back onto a real banner, and clicks reach onItemClick through each view holder.
 */
package ru.belmevo.profile.presentation.profiletab.user.banner

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import app.profile.model.ProfileBanner

class BannerPagerAdapter : BaseListAdapter<ProfileBanner, BannerPagerViewHolder>() {

    /**
     * Must be set before the first view holder is created, because onCreateViewHolder reads it.
     */
    lateinit var onItemClick: (ProfileBanner) -> Unit

    // A single banner is shown once, otherwise the banners repeat to allow looping
    override fun getItemCount(): Int {
        // With 3 banners this reports 300 positions. An empty list reports 0, so binding never
        // divides by zero.
        return if (items.size == 1) items.size else items.size * 100
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPagerViewHolder {
        return BannerPagerViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
        // Wraps the repeated position back to a real banner, so position 7 of 3 banners binds
        // items[1].
        val banner: ProfileBanner = items[position % items.size]
        holder.bind(banner)
    }
}
