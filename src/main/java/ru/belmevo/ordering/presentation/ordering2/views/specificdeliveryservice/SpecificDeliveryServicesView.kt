/*
 * A vertical container that inflates its own layout into itself and connects that layout's
 * RecyclerView to a DeliveryServiceAdapter created along with the view.
 */
package ru.belmevo.ordering.presentation.ordering2.views.specificdeliveryservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kz.belmevo.android.app.R
import ordering.adapters.DeliveryServiceAdapter
import ru.belmevo.ordering.databinding.ViewSpecificDeliveryServicesBinding

internal class SpecificDeliveryServicesView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = ViewSpecificDeliveryServicesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Public so that callers can give items to the adapter, which the init block has already
     * attached.
     */
    val adapter = DeliveryServiceAdapter()

    init {
        orientation = VERTICAL
        binding.recyclerViewServices.adapter = adapter
    }
}
