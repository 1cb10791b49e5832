/*
 * Wraps an inflated guide preview layout as a list item and fills it with one image and an
 * optional extra-count label.
 */
package ru.belmevo.catalog.presentation.guidelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemGuidePreviewBinding
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding

internal class GuidePreviewViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_guide_preview)) {

    val binding by viewBinding(ItemGuidePreviewBinding::bind)

    /** The preview image; the extra count (photos not shown) only over the last preview. */
    fun setData(image: String, extraCount: Int?) {
        binding.imageViewPreview.load(image)
        // A null count hides the label and clears its text. A count of 3 shows "+3".
        binding.textViewExtraCount.isVisible = extraCount != null
        binding.textViewExtraCount.text = extraCount?.let { "+$it" }
    }

}
