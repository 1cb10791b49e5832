/*
 * Adapts the document and delivery-address screen providers to DeliveryRouter, so that callers get
 * back NavigationCommand values and do not build screens themselves. Document links go straight to
 * ScreenCommands. Address requests wrap the address info in Edit or Ordering params for
 * DeliveryAddressScreenProvider. The courier variants first pass the nullable
 * ObtainPointCourierInfo through DeliveryAddressMapper, so the result for a null courier depends
 * on that mapper. The class keeps no state, so its methods can be called in any order.
 */
package app.navigation2

import delivery.DeliveryRouter
import deliveryaddresses.routing.DeliveryAddressScreenProvider
import app.documents.ScreenCommands
import app.ordering.mapper2.DeliveryAddressMapper
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

class DeliveryAddressNavigation(
    private val deliveryAddressesNavigationApi: DeliveryAddressScreenProvider,
    private val documentsNavigationApi: ScreenCommands,
    private val courierInfoToDeliveryAddressMapper: DeliveryAddressMapper
) : DeliveryRouter {

    /**
     * Each of the four document getters passes true. Keep them in step if that argument changes.
     */
    override fun getAboutClubProgramDocument(): NavigationCommand = documentsNavigationApi.getAboutClubProgramDocument(true)

    override fun getSubscriptionsDocument(): NavigationCommand = documentsNavigationApi.getSubscriptionsDocument(true)

    override fun getPrivacyPolicyDocument(): NavigationCommand = documentsNavigationApi.getPrivacyPolicyDocument(true)

    override fun getPrivacyDocument(): NavigationCommand = documentsNavigationApi.getPrivacyDocument(true)

    /**
     * The caller's id and info go into the DeliveryAddress unchanged, with the name type fixed to
     * OTHER and an empty image. The true and false flags match the ones in
     * openCourierAddressEditor.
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
     * Unlike the other document methods, this one forwards the caller's HTML and adds no flag.
     */
    override fun getDocumentDialogGraphByHtml(html: String): NavigationCommand = documentsNavigationApi.getDocumentDialogGraphByHtml(html)

    /**
     * Builds the same Edit params as openAddressEditor, but with an empty id. The info comes from
     * the mapper, which receives courierInfo even when it is null.
     */
    override fun openCourierAddressEditor(courierInfo: ObtainPointCourierInfo?): NavigationCommand =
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

    /**
     * Opens the address list dialog, not the address editor, seeded with the given info.
     */
    override fun openAddressListDialog(addressInfo: DeliveryAddressInfo): NavigationCommand =
        deliveryAddressesNavigationApi.createAddressListDialogScreen(
            DeliveryAddressListParams.Ordering(deliveryAddressInfo = addressInfo)
        )

    /**
     * Opens the same address list dialog as openAddressListDialog, but the info is mapped from
     * courierInfo, which may be null.
     */
    override fun openCourierAddressListDialog(courierInfo: ObtainPointCourierInfo?): NavigationCommand =
        deliveryAddressesNavigationApi.createAddressListDialogScreen(
            DeliveryAddressListParams.Ordering(
                deliveryAddressInfo = courierInfoToDeliveryAddressMapper.obtainPickpointCourierInfoToDeliveryModel(courierInfo)
            )
        )
}
