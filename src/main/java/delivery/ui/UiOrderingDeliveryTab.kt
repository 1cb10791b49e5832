/*
 * Describes one delivery tab: its type, titles, selected flag, optional courier info and the
 * obtain point ids it groups.
 */
package delivery.ui

import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.presentation.model.UiDeliveryType

data class UiOrderingDeliveryTab(
    val type: UiDeliveryType,
    val tabTitle: String,
    val singleDeliveryTypeText: String,
    val isSelected: Boolean,
    val courierInfo: ObtainPointCourierInfo?,
    val obtainPointsIds: List<String>,
)
