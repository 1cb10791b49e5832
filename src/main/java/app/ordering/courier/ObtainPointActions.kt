package app.ordering.courier

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

/**
 * Each action returns a NavigationCommand for the caller to act on.
 */
interface ObtainPointActions {
  fun showCourierInfo(): NavigationCommand
	fun showCourierMap(): NavigationCommand
	fun showCourierHours(): NavigationCommand

	fun selectAddress(address: DeliveryAddressInfo): NavigationCommand

	fun clearAddress(): NavigationCommand

	/**
	 * Takes the address text as a String, plus a DeliveryAddressInfo passed as day.
	 */
	fun updateAddress(address: String , day: DeliveryAddressInfo): NavigationCommand

	fun openCourierDetails(courier: ObtainPointCourierInfo): NavigationCommand

	fun chooseCourier(courier: ObtainPointCourierInfo): NavigationCommand

}
