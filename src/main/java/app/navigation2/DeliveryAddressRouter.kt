/*
 * Implements ObtainPointActions by turning each request into a NavigationCommand. Document links
 * are forwarded to ScreenCommands with true. Address requests become
 * DeliveryAddressListParams.Ordering for the list screen or DeliveryAddressParams.Edit for the
 * editor. The courier variants take a non-null ObtainPointCourierInfo and convert it through
 * DeliveryAddressMapper before building the params. Nothing is kept between calls.
 */
package app.navigation2

import app.ordering.courier.ObtainPointActions
import deliveryaddresses.routing.DeliveryAddressScreenProvider
import app.documents.ScreenCommands
import app.ordering.mapper2.DeliveryAddressMapper
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

/**
 * Each method is named for the link it returns: the four documents come from ScreenCommands, the
 * address list and the address editor from DeliveryAddressScreenProvider.
 */
class DeliveryAddressRouter(
    private val deliveryAddressesNavigationApi: DeliveryAddressScreenProvider,
    private val documentsNavigationApi: ScreenCommands,
    private val courierInfoToDeliveryAddressMapper: DeliveryAddressMapper
) : ObtainPointActions {

    /**
     * Passes true, like every other document getter in this class.
     */
    override fun getAboutClubProgramDocument(): NavigationCommand = documentsNavigationApi.getAboutClubProgramDocument(true)

    override fun getSubscriptionsDocument(): NavigationCommand = documentsNavigationApi.getSubscriptionsDocument(true)

    override fun getPrivacyPolicyDocument(): NavigationCommand = documentsNavigationApi.getPrivacyPolicyDocument(true)

    /**
     * Calls createAddressListScreen, so it opens the list screen and not the list dialog. The
     * given info becomes the Ordering params as it is.
     */
    override fun openAddressList(addressInfo: DeliveryAddressInfo): NavigationCommand =
        deliveryAddressesNavigationApi.createAddressListScreen(
            DeliveryAddressListParams.Ordering(deliveryAddressInfo = addressInfo)
        )

    override fun getPrivacyDocument(): NavigationCommand = documentsNavigationApi.getPrivacyDocument(true)

    /**
     * The id and info are placed into the DeliveryAddress without checks. An empty addressId
     * therefore yields the same params that openCourierAddressEditor builds for equal mapped info.
     */
    override fun openAddressEditor(addressId: String, addressInfo: DeliveryAddressInfo): NavigationCommand {
        val params = DeliveryAddressParams.Edit(
            DeliveryAddress(
                deliveryAddressId = addressId,
                deliveryAddressNameType = DeliveryAddress.NameType.OTHER,
                image = "",
                deliveryAddressInfo = addressInfo
            ),
            true,
            false
        )
        return deliveryAddressesNavigationApi.createAddressScreen(params)
    }

    /**
     * The courier info goes through the mapper first. The result fills the same Ordering params
     * that openAddressList takes directly.
     */
    override fun openCourierAddressList(courierInfo: ObtainPointCourierInfo): NavigationCommand =
        deliveryAddressesNavigationApi.createAddressListScreen(
            DeliveryAddressListParams.Ordering(
                deliveryAddressInfo = courierInfoToDeliveryAddressMapper.obtainPickpointCourierInfoToDeliveryModel(courierInfo)
            )
        )

    /**
     * Builds a new address with an empty id from the mapped courier info. It opens the address
     * screen in Edit mode with the same true and false flags as openAddressEditor.
     */
    override fun openCourierAddressEditor(courierInfo: ObtainPointCourierInfo): NavigationCommand =
        deliveryAddressesNavigationApi.createAddressScreen(
            DeliveryAddressParams.Edit(
                DeliveryAddress(
                    deliveryAddressId = "",
                    deliveryAddressNameType = DeliveryAddress.NameType.OTHER,
                    image = "",
                    deliveryAddressInfo = courierInfoToDeliveryAddressMapper.obtainPickpointCourierInfoToDeliveryModel(courierInfo)
                ),
                true,
                false
            )
        )


}
