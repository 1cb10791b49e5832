/*
 * Turns a StoreItemSkuAvailability into a NavigationCommand.To that navigates through
 * ActionToStoreDetail. It copies seven store fields into ValviNixProductDetailParams, starting
 * with the shop number.
 */
package valvinix.stores

import app.catalog.StoreItemSkuAvailability
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductDetailParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

object StoreDetailNavigation {

    @JvmStatic
    fun buildStoreDetailCommand(store: StoreItemSkuAvailability): NavigationCommand.To {
        // The params are passed by position, so the field order here must follow the parameter
        // order of the ValviNixProductDetailParams constructor.
        return NavigationCommand.To(
            ActionToStoreDetail(
                params = ValviNixProductDetailParams(
                    store.shop.shopNumber,
                    store.totalAmount,
                    store.offline,
                    store.pickup,
                    store.transport,
                    store.trafficLightsLevelCaption,
                    store.trafficLightsLevelImage,
                )
            )
        )
    }

}
