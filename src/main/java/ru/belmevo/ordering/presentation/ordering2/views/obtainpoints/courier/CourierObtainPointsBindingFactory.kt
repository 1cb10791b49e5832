package ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.courier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourierPointsBinding

/**
 * Builds the item binding from the holder's root view, which is the [CourierObtainPointsView] itself.
 */
internal class CourierObtainPointsBindingFactory : (RecyclerView.ViewHolder) -> CourierPointsBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): CourierPointsBinding {
        val rootView: View? = viewHolder.itemView
        // The item view is never null here; this branch only guards the declared nullable type.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the holder was created with a different item view type.
        val view: CourierObtainPointsView = rootView as CourierObtainPointsView
        return CourierPointsBinding(view, view)
    }
}
