/*
 * Shows one banner page whose view t0_2.g builds from the item_main_banner_pager layout. Taps on
 * the banner view are passed to the supplied callback.
 */
package ru.belmevo.main.presentation.dashboard.bannerpager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.databinding.ItemMainBannerPagerBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BannerPagerViewHolder(
    parent: ViewGroup,
    private val onItemClick: (MainBanner, Int) -> Unit,
) : RecyclerView.ViewHolder(
    t0_2.g(
        parent,
        R.layout.item_main_banner_pager
    )
) {

    val binding by viewBinding(ItemMainBannerPagerBinding::bind)

    fun bind(banner: MainBanner, position: Int) {
        // The position given to bind is forwarded with the tapped banner, not the holder's adapter
        // position.
        binding.bottomBanner.bindMainBanner({ mainBanner -> onItemClick(mainBanner, position) }, banner)
    }
}
