/*
 * Shows dashboard banners. Each BannerViewHolder gets the click callback when it is created, and
 * binding passes that holder's callback and the banner at the position to its banner view.
 */
package tracker.dashboard.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistic.model.TrackerDashboardBanner
import ru.belmevo.tracker.presentation.dashboard.challengecard.BannerViewHolder
import ui.adapter.BaseListAdapter

class BannerListAdapter : BaseListAdapter<TrackerDashboardBanner, RecyclerView.ViewHolder>() {

    /**
     * Must be set before any holder is created, or lateinit throws.
     */
    lateinit var onBannerClickListener: (TrackerDashboardBanner) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BannerViewHolder(parent, onBannerClickListener = onBannerClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BannerViewHolder.
        val vh = holder as BannerViewHolder
        val banner = getItem(position)
        vh.binding.bannerView.bind(vh.onBannerClickListener, banner)
    }
}
