/*
 * Shows one report reason as a tappable row; the click callback is fixed in the constructor, and
 * bind ties it to whatever reason text is currently shown.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemReportReasonBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ReportViewHolder(
    parent: ViewGroup,
    private val onReportClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_report_reason)) {
    val binding by viewBinding(ItemReportReasonBinding::bind)

    /** Shows the reason; a tap reports with it. */
    fun bind(reason: String) {
        binding.textViewReason.text = reason
        // The listener is reset on every bind, so a recycled row reports the reason it now shows
        // rather than an earlier one.
        itemView.setOnClickListener { onReportClickListener(reason) }
    }
}
