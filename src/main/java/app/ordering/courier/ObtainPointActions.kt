/*
 * Declares the navigation commands an obtain-point screen can request: opening legal and club
 * documents, and opening address lists or editors, either for a delivery address or from courier
 * info.
 */
package app.ordering.courier

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

interface ObtainPointActions {
  fun getAboutClubProgramDocument(): NavigationCommand
	fun getSubscriptionsDocument(): NavigationCommand
	fun getPrivacyPolicyDocument(): NavigationCommand

	/**
	 * The delivery-address variants take a DeliveryAddressInfo, while the courier variants take
	 * only ObtainPointCourierInfo.
	 */
	fun openAddressList(addressInfo: DeliveryAddressInfo): NavigationCommand

	fun getPrivacyDocument(): NavigationCommand

	/**
	 * Takes the address id as a String, plus the DeliveryAddressInfo to edit.
	 */
	fun openAddressEditor(addressId: String , addressInfo: DeliveryAddressInfo): NavigationCommand

	fun openCourierAddressList(courierInfo: ObtainPointCourierInfo): NavigationCommand

	fun openCourierAddressEditor(courierInfo: ObtainPointCourierInfo): NavigationCommand

}
