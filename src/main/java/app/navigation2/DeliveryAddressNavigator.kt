/*
 * Builds external navigation commands that open the delivery-address screens during ordering. Each
 * command wraps a fragment in a FragmentHolder. The screen's parameters are put into argsStorage
 * first, so only the key returned by put travels with the fragment, and the screen has to read its
 * parameters back with that key. Every call stores a new entry, even when the parameters are the
 * same.
 */
package app.navigation2

import app.ordering.mapper2.DeliveryAddressMapper
import fragment.FragmentHolder
import ordering.courier.CourierInfoSource
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.deliveryaddresses.presentation.list.content.DeliveryAddressListContentFragment
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

class DeliveryAddressNavigator(
    private val mapper: DeliveryAddressMapper,
    private val argsStorage: AppScreenArgsStorage
) : CourierInfoSource {

    /**
     * Opens the address list in ordering mode. Parameters go into argsStorage and only the
     * returned key reaches the screen.
     */
    override fun loadCourierInfo(info: ObtainPointCourierInfo): NavigationCommand.External = NavigationCommand.External(
        FragmentHolder(
            DeliveryAddressListContentFragment.screen(
                argsKey = argsStorage.put(
                    DeliveryAddressListParams.Ordering(
                        deliveryAddressInfo = mapper.obtainPickpointCourierInfoToDeliveryModel(info)
                    )
                )
            )
        )
    )

    /**
     * Opens the single-address screen in add mode with the ordering and content-mode flags set.
     * Unlike loadCourierInfo, no order data is mapped in, so only these two flags sit behind the
     * new args key.
     */
    override fun observeState(): NavigationCommand.External = NavigationCommand.External(
        FragmentHolder(
            DeliveryAddressFragment.newInstance(
                argsKey = argsStorage.put(
                    DeliveryAddressParams.Add(
                        isOrderingParam = true,
                        isContentModeParam = true
                    )
                )
            )
        )
    )
}
