/*
 * Turns a recycled item view into an ItemDashboardOrderBinding by finding four TextViews by id
 * under the root and wrapping them with the root cast to MaterialCardView. The lookups run in a
 * fixed order and are nested, so each one runs only if the one before it found its view. The first
 * lookup that comes back null drops out of the nesting to a single throw.
 */
package ru.belmevo.main.presentation.dashboard.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.binding5.ItemDashboardOrderBinding
import kz.belmevo.android.app.R
import viewlookup.ViewFinder

internal class DashboardOrderViewHolderBinder : (RecyclerView.ViewHolder) -> ItemDashboardOrderBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemDashboardOrderBinding {
        val rootView = viewHolder.itemView
        // id последней проверяемой view, попадает в сообщение об ошибке
        var missingId = R.id.textViewDate
        val textViewDate = ViewFinder.findChildViewById(R.id.textViewDate, rootView) as TextView?
        if (textViewDate != null) {
            // Updated before each lookup so that, if this lookup returns null, the exception names
            // this id and not the previous one.
            missingId = R.id.textViewNumber
            val textViewNumber = ViewFinder.findChildViewById(R.id.textViewNumber, rootView) as TextView?
            if (textViewNumber != null) {
                missingId = R.id.textViewStatus
                val textViewStatus = ViewFinder.findChildViewById(R.id.textViewStatus, rootView) as TextView?
                if (textViewStatus != null) {
                    missingId = R.id.textViewSumAndDeliveryType
                    val textViewSumAndDeliveryType =
                        ViewFinder.findChildViewById(R.id.textViewSumAndDeliveryType, rootView) as TextView?
                    if (textViewSumAndDeliveryType != null) {
                        // Reached only when all four views were found; the root cast throws
                        // ClassCastException if the layout root is not a MaterialCardView.
                        return ItemDashboardOrderBinding(
                            rootView as MaterialCardView,
                            textViewDate,
                            textViewNumber,
                            textViewStatus,
                            textViewSumAndDeliveryType
                        )
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which makes
        // the message readable.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
