package usecases

import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress

/**
 * The user's saved delivery addresses; with useLocalGeo, only those of the stored city.
 */
interface GetDeliveryAddressesUseCase {

    data class DeliveryAddressesParams(val useLocalGeo: Boolean)

    suspend fun execute(params: DeliveryAddressesParams): List<DeliveryAddress>
}
