package deliveryaddress.ui

import androidx.lifecycle.MutableLiveData as f0_2
import app.address2.House
import app.address2.MetroStation2
import address.Street
import app.address3.AddressHouseFormatter
import app.auth.AppInfoProvider
import geo.GetLocalGeoUseCase
import app.geo.CityGeoUseCase
import app.geo.StreetGeoUseCase
import kotlinx.coroutines.l_2
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager
import ru.belmevo.deliveryaddresses.domain.CreateDeliveryAddressUseCase
import ru.belmevo.deliveryaddresses.domain.EditDeliveryAddressUseCase
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.StoredGeoData

class DeliveryAddressViewModel(
    private val findStreetsUseCase: CityGeoUseCase,
    private val findHousesUseCase: StreetGeoUseCase,
    private val createDeliveryAddressUseCase: CreateDeliveryAddressUseCase,
    private val editDeliveryAddressUseCase: EditDeliveryAddressUseCase,
    val getLocalGeoUseCase: GetLocalGeoUseCase,
    private val houseFormatter: AddressHouseFormatter,
    private val remoteConfigManager: DeliveryAddressesRemoteConfigManager,
    private val authorizedManager: AppInfoProvider,
    private val resourcesRepository: ResourcesRepository,
    private val inDestinations: AddressContextHolder,
    private val outDestinations: OutDestinations
) : BaseViewModel() {

    /**
     * Each holder is exposed under a second name that points at the same object, so both names
     * observe and change the same data.
     */
    private val geoDataLiveData = f0_2<Result<StoredGeoData>>()
    val geoData = geoDataLiveData

    private val addressesLive = f0_2<Result<List<House>>>()
    val addresses = addressesLive

    val suggestionsLive = f0_2<Result<List<Street>>>()
    val suggestions = suggestionsLive

    val streetQueryRelay = MutableLiveEvent<String>()
    val streetQuery = streetQueryRelay

    val cityRelay = MutableLiveEvent<City>()
    val city = cityRelay

    val saveResultRelay = MutableLiveEvent<Result<DeliveryAddressInfo>>()
    val saveResult = saveResultRelay

    val addressRelay = MutableLiveEvent<DeliveryAddress>()
    val address = addressRelay

    val editedAddressRelay = MutableLiveEvent<DeliveryAddress>()
    val editedAddress = editedAddressRelay

    var selectedCity: City? = null

    private var streetSearchJob: l_2? = null
    private var houseSearchJob: l_2? = null
    /**
     * Replaced by a copy without its id whenever a street is picked from the suggestion list.
     */
    var addressDraft: House? = null
    var selectedSuggestion: Street? = null
    var selectedHouseInfo: MetroStation2? = null

    /**
     * Metro delivery needs both the remote-config switch and a current city that has metro. It is
     * false while no city has been emitted.
     */
    fun isCityDeliveryAllowed(): Boolean {
        val currentCity = city.d()
        val currentCityHasMetro = currentCity?.hasMetro ?: false

        val deliveryAllowed = remoteConfigManager.getConfiguration().metro.enabled

        return (deliveryAllowed && currentCityHasMetro)
    }

    /**
     * Builds the address emitted after saving. An edit keeps the edited address's id, or an empty
     * one if that id is null. A new address gets an empty id. The name is always empty and the
     * type always OTHER.
     */
    fun emitEditedAddress(params: DeliveryAddressParams, deliveryAddressInfo: DeliveryAddressInfo) {
        val isEdit = params is DeliveryAddressParams.Edit

        val editedAddress = if (isEdit) {
            DeliveryAddress(
                deliveryAddressId = (params as? DeliveryAddressParams.Edit)?.address?.deliveryAddressId.orEmpty(),
                nameType = DeliveryAddress.NameType.OTHER,
                name = String(),
                info = deliveryAddressInfo
            )
        } else {
            DeliveryAddress(
                deliveryAddressId = String(),
                nameType = DeliveryAddress.NameType.OTHER,
                name = String(),
                info = deliveryAddressInfo
            )
        }

        editedAddressRelay.i(editedAddress)
    }
}
