/*
 * Shows cart banners in a RecyclerView, diffing list updates with the callback the injected
 * factory creates and binding each banner into a BannerViewHolder.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.cart.ui.UiCartBanner
import diffutil.DiffUtilItemCallbackFactory

class BannerAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<UiCartBanner, BannerViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Read only when a holder is created, so a holder keeps the lambda that was set at the time it
     * was made.
     */
    var onBannerClick: (UiCartBanner) -> Unit = {}

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(parent, onBannerClick)
}
