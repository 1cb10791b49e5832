package ru.belmevo.catalog.presentation.guidelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.MiniatureItem
import app.theme.addSpacingDecoration
import guide.list.GuidePreviewAdapter
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemGuideBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The item view is inflated with attachToRoot false because RecyclerView attaches it itself.
 */
class GuideViewHolder(parent: ViewGroup, private val onItemCLick: (MiniatureItem) -> Unit) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)) {
    private val binding: ItemGuideBinding by viewBinding(ItemGuideBinding::bind)
    val guideAdapter = GuidePreviewAdapter()

    init {
        with(binding.recyclerViewPreviews) {
            adapter = guideAdapter
            // The decoration is added once per holder, so reusing the holder does not stack the
            // spacing.
            addSpacingDecoration(4, R.dimen.guide_preview_space)
        }
    }
}
