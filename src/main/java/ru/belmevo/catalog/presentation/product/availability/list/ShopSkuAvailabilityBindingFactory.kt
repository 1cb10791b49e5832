/*
 * Turns a RecyclerView view holder into a ShopSkuAvailabilityBinding by casting the holder's item
 * view, so every holder passed in must have a ShopSkuAvailabilityView as its root.
 */
package ru.belmevo.catalog.presentation.product.availability.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ShopSkuAvailabilityBinding
import ru.belmevo.catalog.presentation.views.ShopSkuAvailabilityView

class ShopSkuAvailabilityBindingFactory :
    (RecyclerView.ViewHolder) -> ShopSkuAvailabilityBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ShopSkuAvailabilityBinding {
        val rootView: View? = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // A root of any other view type fails here with a ClassCastException.
        return ShopSkuAvailabilityBinding(rootView as ShopSkuAvailabilityView)
    }
}
