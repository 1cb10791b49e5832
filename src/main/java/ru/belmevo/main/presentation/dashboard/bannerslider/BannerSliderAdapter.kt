/*
 * Feeds slider banners into a RecyclerView, using each banner's layout as its view type so that
 * every holder is built for one layout. Each holder keeps the click callback it was given, and
 * binding passes the banner, the holder's placeholder and a click lambda to the banner view.
 */
package ru.belmevo.main.presentation.dashboard.bannerslider

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainSliderBanner
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.main.data.model.MainSliderBannerLayout

internal class BannerSliderAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<MainSliderBanner, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be assigned before the first holder is created, since onCreateViewHolder reads it; each
     * holder keeps the lambda it received at that point.
     */
    lateinit var onItemClick: (MainSliderBanner, Int) -> Unit

    // The view type is the ordinal of the banner's layout
    override fun getItemViewType(position: Int): Int = getItem(position).layout.ordinal

    override fun onBindViewHolder(viewHolderImpl: RecyclerView.ViewHolder, position: Int) {
        viewHolderImpl as BannerSliderViewHolder
        // The click lambda reports the holder's position at tap time, not the position bound here,
        // so it follows later list changes.
        getItem(position).let { banner ->
            viewHolderImpl.binding.bannerView.bindBanner(
                banner = banner,
                placeholder = viewHolderImpl.placeholderResId,
                onBannerClick = { bannerData ->
                    viewHolderImpl.onBannerClick.invoke(
                        bannerData,
                        viewHolderImpl.absoluteAdapterPosition
                    )
                }
            )
        }
    }

    /**
     * Reverses getItemViewType: view type n picks the n-th entry of values(), so a holder only
     * ever receives banners of that layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BannerSliderViewHolder(
        parent = parent,
        onBannerClick = onItemClick,
        layout = MainSliderBannerLayout.values()[viewType]
    )
}
