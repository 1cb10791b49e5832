package ru.belmevo.main.presentation.dashboard.bannerwidget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainBannerWidget
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.main.databinding.ItemMainBannerWidgetBinding

internal class BannerWidgetViewHolder(
    parent: ViewGroup,
    private val onBannerClick: (MainBannerWidget) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_main_banner_widget)) {

    /**
     * Resolved by the delegate from the inflated item_main_banner_widget view, not stored in the
     * constructor.
     */
    private val binding by viewBinding(ItemMainBannerWidgetBinding::bind)
}
