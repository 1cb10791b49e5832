/*
 * Binds each CartFull to a delivery-method header row. The cart's delivery info decides which
 * pickup and delivery buttons are visible and whether the express button is enabled. When express
 * is enabled, the button also gets a label with the formatted cost and the availability date.
 * Button clicks reach actionListener through the view holder, which receives it at creation.
 */
package app.delivery.header

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart2.CartFull
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import java.time.LocalDate
import java.util.Locale
import ru.belmevo.ordering.presentation.delivery.header.DeliveryMethodHeaderViewHolder
import ui.adapter.BaseListAdapter

class DeliveryMethodHeaderAdapter(
    val priceFormatter: PriceFormatter,
    val dateFormatter: PickupDateFormatter
) : BaseListAdapter<CartFull, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first view holder is created, because onCreateViewHolder reads
     * it and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: DeliveryMethodActionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMethodHeaderViewHolder(
            parent = parent,
            actions = actionListener,
            priceFormatter = priceFormatter,
            dateFormatter = dateFormatter
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cart = getItem(position)

        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // viewType.
        with(holder as DeliveryMethodHeaderViewHolder) {
            binding.run {
                val deliveryInfo = cart.deliveryInfo

                val expressDelivery = deliveryInfo.expressDelivery

                buttonAllInOneStore.isVisible = deliveryInfo.isSingleStorePickupEnabled
                buttonSingleDelivery.isVisible = deliveryInfo.isSingleDeliveryEnabled

                buttonExpressDelivery.isEnabled = expressDelivery.isEnabled

                // When express is disabled, the text is left untouched and the button only stays
                // disabled.
                if (expressDelivery.isEnabled) {
                    // A missing dateFrom falls back to today, so the label then compares today
                    // with itself.
                    val availableDate = expressDelivery.dateFrom ?: LocalDate.now()

                    val dateText = dateFormatter.availabilityLabel(availableDate, LocalDate.now())

                    // Fills the template with the formatted cost and the availability label, whose
                    // first character is title-cased in the default locale.
                    buttonExpressDelivery.text =
                        root.resources.getString(
                            R.string.delivery_method_express_delivery_template,
                            priceFormatter.formatPrice(expressDelivery.deliveryCost),
                            dateText.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                        )
                }
            }
        }
    }
}
