/*
 * Builds a RecyclerTextBinding from a view holder's item view by looking up the list and then the
 * title, and throws a NullPointerException naming the first view not found.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RecyclerTextBinding
import viewlookup.ViewFinder as AppInitializer
import kz.belmevo.android.app.R

internal class InfiniteProductViewBindingFactory : (RecyclerView.ViewHolder) -> RecyclerTextBinding {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): RecyclerTextBinding {
        val view = viewHolder.itemView
        // id tracks the lookup under way, so a missing title gives the message for textViewTitle.
        var id = R.id.recyclerView
        val recyclerView = AppInitializer.findChildView(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.textViewTitle
            val textViewTitle = AppInitializer.findChildView(R.id.textViewTitle, view) as TextView?
            if (textViewTitle != null) {
                // The root must be a LinearLayout.
                return RecyclerTextBinding((view as LinearLayout),recyclerView,textViewTitle)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
