/*
 * Builds the locality-addresses block state by copying the current state with a locality and the
 * saved delivery addresses. Each address becomes a UI row whose name falls back to a default
 * string resource when absent, whose subtitle is its image and whose detail comes from the address
 * formatter. The visibility flags follow the address count.
 */
package delivery.address.mapping

import kz.belmevo.android.app.R
import locality.address.UiLocalityAddressesBlock as LocalityAddressesState
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

class DeliveryAddressMapper(val deliveryAddressUiMapper: MapperDependencies) {
    fun mapAddresses(
        current: LocalityAddressesState,
        locality: Locality,
        addresses: List<DeliveryAddress>
    ) = current.copy(
        addressTitle = locality.location.locationName,
        savedAddresses = addresses.map {
            UiDeliveryAddress(
                addressName = it.deliveryAddressInfo.addressName ?: deliveryAddressUiMapper.resourcesRepository.getString(R.string.geo_delivery_address_default_name),
                addressSubtitle = it.image,
                addressDetail = deliveryAddressUiMapper.addressFormatter.formatAddress(it.deliveryAddressInfo, true)
            )
        },
        isAllAddressesButtonVisible = addresses.size > 1,
        isSavedAddressesBlockVisible = addresses.isNotEmpty(),
        baseLoadingState = LocalityAddressesState.BaseLoadingState.LoadingInProgressState,
        isConvertingAddressStringToLocalityInProgress = false,
        rawLocality = locality
    )
}
