/*
 * Turns the available delivery types into the delivery method tab model: PICKUP and PICKPOINT give
 * one self tab, DELIVERY gives a courier tab, and the model's flags and title come from the built
 * list.
 */
package app.ordering.presentation

import app.delivery2.UiElneRel as ElneRel
import app.delivery2.DeliveryTab
import kz.belmevo.android.app.R
import phone.mapping.Mapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.model.UiDeliveryType

class DeliveryMethodMapper(
    private val resourcesRepository: ResourcesRepository
) : Mapper<List<DeliveryTypeItem.Type>, ElneRel> {
    override fun map(domain: List<DeliveryTypeItem.Type>): ElneRel {
        // Both pickup-like types map to the same tab, so duplicates or having both types still add
        // only one self tab.
        val hasSelf = (domain.any {
            it == DeliveryTypeItem.Type.PICKUP || it == DeliveryTypeItem.Type.PICKPOINT
        })
        val hasCourier = domain.contains(DeliveryTypeItem.Type.DELIVERY)

        val tabs = buildList {
            if (hasSelf) {
                add(DeliveryTab(
                    type = UiDeliveryType.SELF,
                    title = resourcesRepository.getString(R.string.delivery_method_tab_pickup_title),
                    singleTabTitle = resourcesRepository.getString(R.string.delivery_method_tab_only_pickup_title),
                    isEnabled = true
                ))
            }
            // When both tabs exist, the self tab comes first; the courier tab is created disabled.
            if (hasCourier) {
                add(DeliveryTab(
                    type = UiDeliveryType.COURIER,
                    title = resourcesRepository.getString(R.string.delivery_method_tab_delivery_title),
                    singleTabTitle = resourcesRepository.getString(R.string.delivery_method_tab_only_delivery),
                    isEnabled = false
                ))
            }
        }

        // For [PICKPOINT, DELIVERY] this gives two tabs, isSingleTab false and the self tab's
        // singleTabTitle; an empty input gives no tabs, the self filter off and a null title.
        return ElneRel(
            tabs = ArrayList(tabs),
            isSelfFilterEnabled = tabs.any { it.type == UiDeliveryType.SELF },
            isSingleTab = tabs.count() == 1,
            singleTabTitle = tabs.firstOrNull()?.singleTabTitle
        )
    }
}
