/*
 * Declares the navigation commands the delivery screens ask for: fixed documents, a document built
 * from HTML, and address editors and lists for either a saved address or courier info. Each method
 * only returns a NavigationCommand, and carrying it out is left to the caller.
 */
package delivery

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

interface DeliveryRouter {
    fun getAboutClubProgramDocument(): NavigationCommand
    fun getSubscriptionsDocument(): NavigationCommand
    fun getPrivacyPolicyDocument(): NavigationCommand
    fun getPrivacyDocument(): NavigationCommand
    /**
     * Takes an address id as well as the address info, while openAddressListDialog takes only the
     * info.
     */
    fun openAddressEditor(addressId:String ,addressInfo: DeliveryAddressInfo): NavigationCommand
    fun getDocumentDialogGraphByHtml(html: String): NavigationCommand
    /**
     * courierInfo is nullable here and in openCourierAddressListDialog, so implementations must
     * accept null.
     */
    fun openCourierAddressEditor(courierInfo: ObtainPointCourierInfo?): NavigationCommand
    fun openAddressListDialog(addressInfo: DeliveryAddressInfo): NavigationCommand
    fun openCourierAddressListDialog(courierInfo: ObtainPointCourierInfo?): NavigationCommand
}
