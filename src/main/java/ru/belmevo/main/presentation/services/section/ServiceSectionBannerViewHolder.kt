/*
 * Shows the first banner of a banner section as a tappable image. The screen supplies two
 * callbacks: one receives the tapped banner, and the other runs after each bind that actually
 * shows a banner.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.BannerItem
import app.main.block.ServiceSection
import ru.belmevo.commonui.extensions.load
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemServiceSectionBannerBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ServiceSectionBannerViewHolder(
    parent: ViewGroup,
    onServiceBannerClick: (BannerItem) -> Unit,
    onBindServiceBannerViewHolder: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_banner)) {
    private val serviceBannerClickListener = onServiceBannerClick
    private val bindListener = onBindServiceBannerViewHolder
    private val binding: ItemServiceSectionBannerBinding by viewBinding(ItemServiceSectionBannerBinding::bind)

    /** The section's banner: its image, a tap opens it; the screen learns a banner was bound (its analytics). */
    fun bind(section: ServiceSection.BannerSection) {
        // An empty section returns here before touching the view. The image then keeps whatever a
        // previous bind loaded, and bindListener is not called.
        val banner = section.entities.firstOrNull() ?: return
        binding.imageView.load(banner.image, R.drawable.img_service_banner_placeholder)
        // The listener is replaced on every bind and captures this banner, so a recycled holder
        // reports the banner it shows now.
        binding.imageView.setOnClickListener { serviceBannerClickListener(banner) }
        bindListener()
    }
}
