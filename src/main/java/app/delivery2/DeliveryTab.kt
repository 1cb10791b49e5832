/*
 * Plain holder for one delivery tab: its type, titles and enabled flag.
 */
package app.delivery2

import ru.belmevo.ordering.presentation.model.UiDeliveryType

class DeliveryTab(
        val type: UiDeliveryType,
        val title: String,
        val singleTabTitle: String,
        val isEnabled: Boolean
)
