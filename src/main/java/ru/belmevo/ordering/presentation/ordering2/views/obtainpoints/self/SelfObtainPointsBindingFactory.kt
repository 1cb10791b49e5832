/*
 * Turns a RecyclerView holder into its SelfObtainPointsPairBinding by casting the holder's
 * itemView to SelfObtainPointsView and passing that view as both constructor arguments.
 */
package ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.self

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelfObtainPointsPairBinding

/**
 * Builds the item binding from the holder's root view, which is the [SelfObtainPointsView] itself.
 */
internal class SelfObtainPointsBindingFactory : (RecyclerView.ViewHolder) -> SelfObtainPointsPairBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): SelfObtainPointsPairBinding {
        val rootView: View? = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the holder was created with any other item view.
        val view: SelfObtainPointsView = rootView as SelfObtainPointsView
        return SelfObtainPointsPairBinding(view, view)
    }
}
