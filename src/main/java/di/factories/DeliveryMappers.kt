/*
 * Groups twelve collaborators into one object built by its constructor. They are a resources
 * repository, a date formatter, and mappers for payments, totals, tabs, obtain points, products,
 * product details, services, date and time, specific delivery services and addresses. It declares
 * no methods and keeps each reference private.
 */
package di.factories

import app.di.factories2.CartItemSkeletonMapper
import app.ordering.mapper2.DeliveryAddressMapper
import ordering.PickupDateFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper

class DeliveryMappers(
    private val resourcesRepository: ResourcesRepository,
    private val dateFormatter: PickupDateFormatter,
    private val paymentsMapper: PaymentMethodUiMapper,
    private val totalsMapper: TotalsMapper,
    private val deliveryTabMapper: DeliveryTabMapper,
    private val deliveryMapper: OrderingObtainPointsMapper,
    private val productMapper: CartItemSkeletonMapper,
    private val detailProductsMapper: UiProductsDetailMapper,
    private val servicesMapper: ServicePriceMapper,
    private val dateTimeMapper: DeliveryDateTimeMapper,
    private val specificDeliveryServicesMapper: SpecificDeliveryServicesMapper,
    private val courierInfoToDeliveryAddressMapper: DeliveryAddressMapper,
)
