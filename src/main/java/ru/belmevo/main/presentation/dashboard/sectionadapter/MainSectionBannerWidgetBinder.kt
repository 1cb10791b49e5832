/*
 * Builds a DualRecyclerBinding from a ViewHolder whose item view is itself a RecyclerView.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import app.binding5.DualRecyclerBinding

internal class MainSectionBannerWidgetBinder :
    (RecyclerView.ViewHolder) -> DualRecyclerBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): DualRecyclerBinding {
        val rootView = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = rootView as RecyclerView
        // The root and the inner list are the same view, so the one RecyclerView fills both slots.
        return DualRecyclerBinding(recyclerView, recyclerView)
    }
}
