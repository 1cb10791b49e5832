/*
 * Inflates one banner page and binds it by passing the banner to the root view of the inflated
 * layout. That view's plain click becomes a call of onItemClick with this banner.
 */
package ru.belmevo.profile.presentation.profiletab.user.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.profile.model.ProfileBanner
import ru.belmevo.profile.databinding.ItemProfileBannerBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BannerPagerViewHolder(
    parent: ViewGroup,
    val onItemClick: (ProfileBanner) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_banner, parent, false)) {

    val binding by viewBinding(ItemProfileBannerBinding::bind)

    fun bind(banner: ProfileBanner) {
        // The lambda captures the banner bound now, so a recycled holder reports the banner it
        // currently shows.
        binding.root.bind(banner) { onItemClick(banner) }
    }
}
