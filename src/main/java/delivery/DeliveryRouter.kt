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
     * Both the id and the full address are passed; neither is optional.
     */
    fun openAddressEditor(addressId:String ,address: DeliveryAddressInfo): NavigationCommand
    fun getDocumentDialogGraphByHtml(html: String): NavigationCommand
    /**
     * info is nullable here and in openPointCourierDetails, so implementations must accept null.
     */
    fun openCourierDetails(info: ObtainPointCourierInfo?): NavigationCommand
    fun openAddressDetails(address: DeliveryAddressInfo): NavigationCommand
    fun openPointCourierDetails(info: ObtainPointCourierInfo?): NavigationCommand
}
