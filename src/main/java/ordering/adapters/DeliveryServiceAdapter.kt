/*
 * Shows a list of delivery services, creating one SpecificDeliveryServicesViewHolder per row.
 * Binding writes each service's name and loads its icon from iconUrl. The name's text color
 * depends on whether the service is available, so rows for unavailable services look different
 * from the rest.
 */
package ordering.adapters

import android.view.ViewGroup
import app.theme.getColorFromAttr
import delivery.ui.UiSpecificDeliveryService
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.presentation.ordering2.views.specificdeliveryservice.SpecificDeliveryServicesViewHolder
import ui.adapter.BaseListAdapter

internal class DeliveryServiceAdapter :
    BaseListAdapter<UiSpecificDeliveryService, SpecificDeliveryServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificDeliveryServicesViewHolder =
        SpecificDeliveryServicesViewHolder(parent)

    override fun onBindViewHolder(holder: SpecificDeliveryServicesViewHolder, position: Int) {
        // getItem comes from BaseListAdapter, so position must fall within the adapter's current
        // list.
        val item = getItem(position)
        with(holder.binding) {
            textView.text = item.name
            // Available services use the theme's colorOnSurface and unavailable ones use
            // smUiColorAdditional, both resolved through the row's own context so the current
            // theme applies.
            val textColor = getColorFromAttr(
                if (item.isAvailable) R.attr.colorOnSurface else R.attr.smUiColorAdditional,
                rootLayout.context
            )
            textView.setTextColor(textColor)
            imageViewIcon.load(item.iconUrl)
        }
    }
}
