/*
 * A clickable header row that inflates an icon-and-text layout into itself, sends every click to a
 * callback set by its owner, and switches the arrow icon between the expanded and collapsed
 * states.
 */
package ru.belmevo.ordering.presentation.ordering2.views.totals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ImageTextBinding
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId

class ObtainPointTotalsHeaderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must be assigned before the first click, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onHeaderClick: () -> Unit

    init {
        setOnClickListener { onHeaderClick() }
        setBackgroundResource(resolveAttributeResourceId(android.R.attr.selectableItemBackground, context))
    }

    fun setArrowExpanded(expanded: Boolean) {
        binding.imageViewIcon.setImageResource(if (expanded) R.drawable.ic_totals_arrow_top else R.drawable.ic_totals_arrow_bottom)
    }

}
