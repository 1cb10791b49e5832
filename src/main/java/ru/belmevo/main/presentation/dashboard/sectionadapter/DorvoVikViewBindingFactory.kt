/*
 * Builds a ListWithButtonLayout from a view holder's item view, looking up the all button, the
 * list and the title in that order and failing on the first that is not found.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListWithButtonLayout
import com.google.android.material.button.MaterialButton
import viewlookup.ViewFinder as AppInitializer
import kz.belmevo.android.app.R

internal class DorvoVikViewBindingFactory : (RecyclerView.ViewHolder) -> ListWithButtonLayout {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): ListWithButtonLayout {
        val view = viewHolder.itemView
        // id always names the lookup under way; if only the title is missing, the error reads
        // textViewTitle's resource name.
        var id = R.id.buttonAll
        val buttonAll = AppInitializer.findChildView(R.id.buttonAll, view) as MaterialButton?
        if (buttonAll != null) {
            id = R.id.recyclerView
            val recyclerView = AppInitializer.findChildView(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.textViewTitle
                val textViewTitle = AppInitializer.findChildView(R.id.textViewTitle, view) as TextView?
                if (textViewTitle != null) {
                    // The root is cast to ConstraintLayout, which throws for any other layout.
                    return ListWithButtonLayout((view as ConstraintLayout),buttonAll,recyclerView,textViewTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
