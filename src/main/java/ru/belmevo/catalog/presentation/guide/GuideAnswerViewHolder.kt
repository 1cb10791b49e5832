/*
 * Base for answer rows. bind fills the title and shows the hint icon only when the answer has a
 * subtitle, and tapping the icon reports the answer. Subclasses return null views to skip either
 * part.
 */
package ru.belmevo.catalog.presentation.guide

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.catalog.GuideFacetGroup

internal abstract class GuideAnswerViewHolder(
    itemView: View,
    private val onHintClick: (GuideFacetGroup) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    abstract val titleView: TextView?

    abstract val hintImageView: ImageView?

    open fun bind(answer: GuideFacetGroup, userAnswers: List<GuideViewModel.UserAnswer>) {
        titleView?.text = answer.title
        hintImageView?.apply {
            // Raises the icon above overlapping siblings so that it receives the tap.
            bringToFront()
            isVisible = answer.subtitle != null
            setOnClickListener { onHintClick(answer) }
        }
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
