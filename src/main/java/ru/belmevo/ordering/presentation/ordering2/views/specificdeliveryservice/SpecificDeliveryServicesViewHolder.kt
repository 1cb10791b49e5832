/*
 * A RecyclerView row holder for one specific delivery service: the item view is whatever t0_2.g
 * returns for the parent and the row layout, and the viewBinding delegate builds the row's binding
 * from that view.
 */
package ru.belmevo.ordering.presentation.ordering2.views.specificdeliveryservice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingSpecificDeliveryServiceBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class SpecificDeliveryServicesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_ordering_specific_delivery_service)
) {

    val binding: ItemOrderingSpecificDeliveryServiceBinding by viewBinding(ItemOrderingSpecificDeliveryServiceBinding::bind)
}
