/*
 * Shows one banner row for the infinite dashboard list and sends taps to onBannerClick. The tap
 * passes the banner and this holder's absoluteAdapterPosition, read at tap time rather than at
 * bind time.
 */
package ru.belmevo.main.presentation.dashboard.infinite

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.databinding.ItemInfiniteBannerBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class InfiniteBannerViewHolder(
    parent: ViewGroup,
    val onBannerClick: (MainBanner, Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_infinite_banner)) {

    val binding: ItemInfiniteBannerBinding by viewBinding(ItemInfiniteBannerBinding::bind)

    /**
     * Call again on each reuse so the row shows its current banner.
     */
    fun bind(banner: MainBanner) {
        with(binding) {
            bannerView.bindMainBanner(
                { mainBanner -> onBannerClick(mainBanner, absoluteAdapterPosition) },
                banner
            )
        }
    }
}
