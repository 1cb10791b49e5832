/*
 * Shows one banner widget in a dashboard list. Binding loads the image and title, toggles the
 * unread dot and sends taps to the callback passed in at creation.
 */
package ru.belmevo.main.presentation.dashboard.bannerwidget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.main.block.MainBannerWidget
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.databinding.ItemMainBannerWidgetBinding

internal class BannerWidgetViewHolder(
    parent: ViewGroup,
    private val onBannerClick: (MainBannerWidget) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_main_banner_widget)) {

    private val binding by viewBinding(ItemMainBannerWidgetBinding::bind)

    /** The widget's image and title, a dot while it has unread notifications; a tap opens it. */
    fun bind(widget: MainBannerWidget) {
        with(binding) {
            imageView.load(widget.image, R.drawable.sm_ui_img_banner_placeholder)
            titleTextView.text = widget.title
            // When false, isVisible sets the view to GONE, so the dot takes no space when nothing
            // is unread.
            unreadIndicator.isVisible = widget.hasUnreadNotifications
            // The listener is replaced on every bind, so a recycled holder reports the widget it
            // currently shows.
            root.setOnClickListener { onBannerClick(widget) }
        }
    }
}
