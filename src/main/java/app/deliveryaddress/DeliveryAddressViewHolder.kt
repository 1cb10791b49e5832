/*
 * Builds one address row in one of two layouts. The cardMode flag picks the layout id passed to
 * t0_2.g, and the view that call returns becomes itemView. Both layouts must contain a child with
 * id content, which is bound as GeoItemDeliveryAddressBinding, so the adapter fills both modes the
 * same way. Card mode also fixes the detail text to two lines.
 */
package app.deliveryaddress

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import viewlookup.ViewLookup as ViewBindingUtils
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import databinding.GeoItemDeliveryAddressBinding
import kz.belmevo.android.app.R
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

class DeliveryAddressViewHolder(
    parent: ViewGroup,
    cardMode: Boolean,
    val onAddressClick: (UiDeliveryAddress) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(parent, if (cardMode) R.layout.geo_item_card_delivery_address else R.layout.geo_item_regular_delivery_address)
) {

    /**
     * Both branches throw NullPointerException, naming the resource, when the content child is
     * missing. The cast that follows throws ClassCastException if the root is of the wrong type.
     */
    val binding: GeoItemDeliveryAddressBinding = if (cardMode) {
        val contentView = ViewBindingUtils.findChildViewById<android.view.View>(R.id.content, itemView)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.content))
        val contentBinding = GeoItemDeliveryAddressBinding.bind(contentView)
        // The card layout's root view must be a MaterialCardView
        itemView as MaterialCardView
        contentBinding
    } else {
        val contentView = ViewBindingUtils.findChildViewById<android.view.View>(R.id.content, itemView)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.content))
        val contentBinding = GeoItemDeliveryAddressBinding.bind(contentView)
        // The regular layout's root view must be a FrameLayout
        itemView as FrameLayout
        contentBinding
    }

    /**
     * With minLines and maxLines both set to 2, a one-line detail still takes two lines and a
     * longer one is cut at two.
     */
    init {
        if (cardMode) {
            binding.textViewAddressDetail.run {
                maxLines = 2
                minLines = 2
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
