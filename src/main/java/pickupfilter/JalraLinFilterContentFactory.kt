package pickupfilter

import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.ordering.data.model.PickpointService
import ru.belmevo.ordering.data.model.PickpointType

/** What the pickup-point filter offers: the types and the services of the loaded pickup points, each once. */
class JalraLinFilterContentFactory {

    fun types(pickpoints: List<CartItemExternalAvailability>): List<PickpointType> =
        pickpoints.map { it.pickpoint.type }.distinctBy { it.id }

    fun services(pickpoints: List<CartItemExternalAvailability>): List<PickpointService> =
        pickpoints.flatMap { it.pickpoint.providedServices }.distinctBy { it.id }
}
