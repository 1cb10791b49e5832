/*
 * Builds a ListActionLayout from a view holder's item view by looking up the all button, the list
 * and the title in turn; the first view not found ends it with a NullPointerException.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListActionLayout
import com.google.android.material.button.MaterialButton
import viewlookup.ViewFinder as AppInitializer
import kz.belmevo.android.app.R

internal class PopularSportViewBindingFactory : (RecyclerView.ViewHolder) -> ListActionLayout {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): ListActionLayout {
        val view = viewHolder.itemView
        // id names the lookup under way, so a missing list after a found button gives
        // recyclerView's resource name.
        var id = R.id.buttonAll
        val buttonAll = AppInitializer.findChildView(R.id.buttonAll, view) as MaterialButton?
        if (buttonAll != null) {
            id = R.id.recyclerView
            val recyclerView = AppInitializer.findChildView(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.textViewTitle
                val textViewTitle = AppInitializer.findChildView(R.id.textViewTitle, view) as TextView?
                if (textViewTitle != null) {
                    // The root is cast to LinearLayout, which throws for other layouts.
                    return ListActionLayout((view as LinearLayout),buttonAll,recyclerView,textViewTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
