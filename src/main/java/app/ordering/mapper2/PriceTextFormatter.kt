/*
 * Turns a price into text, using the ordering_free string resource when the value is zero.
 */
package app.ordering.mapper2

import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class PriceTextFormatter(
    val resourcesRepository: ResourcesRepository,
    val dateFormatter: PickupDateFormatter,
    val priceFormatter: PriceFormatter
) {

    /**
     * The formatter argument is used, not the priceFormatter property, and a value of 0 never
     * reaches it.
     */
    fun formatPrice(price: Price, formatter: PriceFormatter) =
        if (price.value == 0) resourcesRepository.getString(R.string.ordering_free) else formatter.formatPrice(price)

}
