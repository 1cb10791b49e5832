/*
 * Shows identity labels in a RecyclerView, with one CheckedTextView row per entry. The rows are
 * the given labels, then an optional custom row, then a final "other" row. The custom row appears
 * only when showCustomLabel is set and customLabel has a non-blank name. The handler set up in
 * LabelHolder maps a holder's adapter position back to a label in the same order and passes it to
 * selectLabel.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.s
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import kz.belmevo.android.app.R
import app.theme2.ThemeUtils
import android.widget.CheckedTextView

internal class IdentityLabelAdapter(
    val labels: List<WebIdentityLabel>,
    private val selectLabel: (WebIdentityLabel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showCustomLabel = false
    var customLabel: WebIdentityLabel? = null

    override fun getItemCount(): Int {
        val customLabel = customLabel
        // The count is one extra for the "other" row, plus one for the custom row. For example, 3
        // labels with a shown custom label give 5 rows (0–2 labels, 3 custom, 4 other); without it
        // they give 4 rows.
        return if (showCustomLabel && customLabel != null && customLabel.name.isNotBlank()) labels.size + 2 else labels.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LabelHolder) {
            val hasCustomLabel =
                showCustomLabel && customLabel != null && customLabel?.name.isNullOrBlank()
                    .not()
            // This condition repeats the one in getItemCount and in LabelHolder, so all three must
            // change together or positions will shift.
            if (hasCustomLabel && position == labels.size) {
                holder.bind(customLabel!!)
            } else if (position >= labels.size) {
                (holder.itemView as CheckedTextView).apply {
                    setText(R.string.vk_identity_other)
                    // Clears the divider background that bind sets, since a recycled holder may
                    // have been a label row.
                    setBackgroundColor(0)
                    setTextColor(ContextCompat.getColor(context, R.color.vk_header_blue))
                }
            } else {
                holder.bind(labels[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LabelHolder(CheckedTextView(parent.context))
    }

    inner class LabelHolder(itemView: CheckedTextView) : RecyclerView.ViewHolder(itemView) {

        init {
            // Positions inside labels pass that label, the custom row passes customLabel and the
            // "other" row passes an empty label to start custom entry.
            itemView.s {
                // NO_POSITION is returned for a holder that is not currently laid out, so the
                // handler does nothing then.
                val position = adapterPosition
                val shownCustomLabel = customLabel?.takeIf { showCustomLabel && it.name.isNotBlank() }
                val label = when {
                    position == RecyclerView.NO_POSITION -> return@s
                    position < labels.size -> labels[position]
                    shownCustomLabel != null && position == labels.size -> shownCustomLabel
                    else -> WebIdentityLabel(0, "")
                }
                selectLabel(label)
            }
        }

        fun bind(label: WebIdentityLabel) {
            (itemView as CheckedTextView).apply {
                text = label.name
                // Only a row whose label equals customLabel is checked, and this also clears the
                // checked state left on a recycled holder.
                isChecked = label == customLabel
                with(ThemeUtils) { setTextColorFromTheme(R.attr.vk_text_primary) }
                // The text colour and background are set again here because the "other" row
                // overrides both on shared holders.
                setBackgroundResource(R.drawable.vk_bottom_divider_bg)
            }
        }
    }
}
