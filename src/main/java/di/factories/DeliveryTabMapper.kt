/*
 * Turns the available and selected delivery types into the list of tabs for choosing between
 * pickup and courier delivery. The display titles are read from resources once, when the mapper is
 * built, and each call to buildDeliveryTabs reuses them. A call yields at most two tabs, always in
 * the order pickup then courier. Both tabs carry the same courier info and obtain point ids.
 */
package di.factories

import delivery.ui.UiOrderingDeliveryTab
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.presentation.model.UiDeliveryType

class DeliveryTabMapper(
    resourcesRepository: ResourcesRepository,
) {
    /**
     * Resolved at construction, so an existing instance keeps these strings even if the resources
     * change later.
     */
    private val pickupTabTitle =
        resourcesRepository.getString(R.string.delivery_method_tab_pickup_title)
    private val deliveryTabTitle =
        resourcesRepository.getString(R.string.delivery_method_tab_delivery_title)
    private val onlyPickupTitle =
        resourcesRepository.getString(R.string.delivery_method_tab_only_pickup_title)
    private val onlyDeliveryTitle =
        resourcesRepository.getString(R.string.delivery_method_tab_only_delivery)

    fun buildDeliveryTabs(
        deliveryTypes: List<DeliveryTypeItem.Type>,
        selectedDeliveryType: DeliveryTypeItem.Type,
        courierInfo: ObtainPointCourierInfo?,
        obtainPointsIds: List<String>,
    ): ArrayList<UiOrderingDeliveryTab> {
        // PICKUP and PICKPOINT both fold into the single pickup tab, and any other type produces
        // no tab.
        val hasSelf =
            deliveryTypes.any { it == DeliveryTypeItem.Type.PICKUP || it == DeliveryTypeItem.Type.PICKPOINT }
        val hasDelivery =
            deliveryTypes.contains(DeliveryTypeItem.Type.DELIVERY)
        val pickupTabSelected =
            selectedDeliveryType == DeliveryTypeItem.Type.PICKUP || selectedDeliveryType == DeliveryTypeItem.Type.PICKPOINT
        // If the selected type matches neither tab, both tabs come out unselected.
        val deliveryTabSelected =
            selectedDeliveryType == DeliveryTypeItem.Type.DELIVERY
        // Only the tabs whose delivery types are available are kept
        val deliveryTabs = arrayOf(
            UiDeliveryType.SELF.takeIf { hasSelf }?.let {
                UiOrderingDeliveryTab(
                    type = it,
                    tabTitle = pickupTabTitle,
                    singleDeliveryTypeText = onlyPickupTitle,
                    isSelected = pickupTabSelected,
                    courierInfo = courierInfo,
                    obtainPointsIds = obtainPointsIds,
                )
            },
            UiDeliveryType.COURIER.takeIf { hasDelivery }?.let {
                UiOrderingDeliveryTab(
                    type = it,
                    tabTitle = deliveryTabTitle,
                    singleDeliveryTypeText = onlyDeliveryTitle,
                    isSelected = deliveryTabSelected,
                    courierInfo = courierInfo,
                    obtainPointsIds = obtainPointsIds,
                )
            }
        ).filterNotNullTo(ArrayList<UiOrderingDeliveryTab>())
        // Example: types [PICKPOINT, DELIVERY] with DELIVERY selected give an unselected pickup
        // tab and a selected courier tab. An empty types list gives an empty list.
        return deliveryTabs
    }
}
