/*
 * Binds one guide row: it shows the guide's name and picture and fills a nested horizontal list of
 * miniature previews through its own GuidePreviewAdapter. The nested list's adapter and spacing
 * are attached once in init. Each setData call then replaces the preview list and the overflow
 * count, and rebinds the row click to the current item.
 */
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
import ru.belmevo.commonui.extensions.load

class GuideViewHolder(parent: ViewGroup, private val onItemCLick: (MiniatureItem) -> Unit) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)) {
    private val binding: ItemGuideBinding by viewBinding(ItemGuideBinding::bind)
    /**
     * Created per holder and kept across binds, so each setData call resubmits the list rather
     * than creating a new adapter.
     */
    val guideAdapter = GuidePreviewAdapter()

    init {
        with(binding.recyclerViewPreviews) {
            adapter = guideAdapter
            addSpacingDecoration(4, R.dimen.guide_preview_space)
        }
    }

    /** The guide's name and picture, its miniatures as previews (at most four, the rest counted on the last one). */
    fun setData(item: MiniatureItem) {
        binding.textViewName.text = item.name
        binding.imageViewGuide.load(item.imageUrl)
        // Examples: 6 miniatures give 2, while 4 or fewer give null, so no overflow count is
        // shown.
        guideAdapter.extraPhotoCount = (item.miniatures.size - MAX_PREVIEWS).takeIf { it > 0 }
        guideAdapter.submitList(item.miniatures.take(MAX_PREVIEWS))
        // Set on every bind so that the lambda captures the item now shown, not one from an
        // earlier bind of this reused holder.
        itemView.setOnClickListener { onItemCLick(item) }
    }

    private companion object {
        const val MAX_PREVIEWS = 4
    }
}
