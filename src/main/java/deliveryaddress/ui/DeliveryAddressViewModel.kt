/*
 * Keeps the state of the delivery address form and turns it into a saved address. initArgs seeds
 * the selection once, either from an edited address or from the stored city. The select methods
 * then change the city, street suggestion, house draft and metro pair, and a new city clears the
 * other three. saveAddress folds that selection and the typed details into a DeliveryAddressInfo
 * and runs the create or edit use case, whose result reaches saveResult. saveAddress reads params,
 * so initArgs must run first.
 */
package deliveryaddress.ui

import androidx.lifecycle.MutableLiveData
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import ui.selectmetro.SelectMetroFragmentArgs
import androidx.navigation.NavDeepLinkRequest
import app.profile.model.House
import app.profile.model.Street
import app.address3.AddressHouseFormatter
import app.auth.AppInfoProvider
import geo.GeoStorage as GetLocalGeoUseCase
import profile.signup.CitySearchUseCase as CityGeoUseCase
import profile.signup.StreetSearchUseCase as StreetGeoUseCase
import kotlinx.coroutines.Job
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.deliveryaddresses.presentation.detail.StoredGeoDataCityFlow
import ru.belmevo.geo.api.presentation.SelectGeoMode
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
    val findStreetsUseCase: CityGeoUseCase,
    val findHousesUseCase: StreetGeoUseCase,
    private val createDeliveryAddressUseCase: CreateDeliveryAddressUseCase,
    private val editDeliveryAddressUseCase: EditDeliveryAddressUseCase,
    val getLocalGeoUseCase: GetLocalGeoUseCase,
    val houseFormatter: AddressHouseFormatter,
    private val remoteConfigManager: DeliveryAddressesRemoteConfigManager,
    private val authorizedManager: AppInfoProvider,
    private val resourcesRepository: ResourcesRepository,
    private val inDestinations: AddressContextHolder,
    private val outDestinations: OutDestinations
) : BaseViewModel() {

    /**
     * Each pair of properties below exposes the same mutable object under two names.
     */
    private val geoDataLiveData = MutableLiveData<Result<StoredGeoData>>()
    val geoData = geoDataLiveData

    val addressesLive = MutableLiveData<Result<List<House>>>()
    val addresses = addressesLive

    val suggestionsLive = MutableLiveData<Result<List<Street>>>()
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

    /**
     * The city the form is filled for; saveAddress does nothing while it is null.
     */
    var selectedCity: City? = null

    var streetSearchJob: Job? = null
    var houseSearchJob: Job? = null
    var addressDraft: House? = null
    var selectedSuggestion: Street? = null
    var selectedHouseInfo: Pair<String?, String?>? = null

    /**
     * Returns true only when the remote configuration enables metro and the city last emitted on
     * city has hasMetro set to true. No city, or a null hasMetro, gives false: metroEnabled true
     * with hasMetro null returns false.
     */
    fun isCityDeliveryAllowed(): Boolean {
        val currentCity = city.value
        val currentCityHasMetro = currentCity?.hasMetro ?: false

        val deliveryAllowed = remoteConfigManager.getConfiguration().metro.metroEnabled

        return (deliveryAllowed && currentCityHasMetro)
    }

    /**
     * Builds the address handed back as edited. An edit keeps its id, or gets an empty one if that
     * id is null, and a new address always gets an empty id. Both get the OTHER name type and an
     * empty image.
     */
    fun emitEditedAddress(params: DeliveryAddressParams, deliveryAddressInfo: DeliveryAddressInfo) {
        val isEdit = params is DeliveryAddressParams.Edit

        val editedAddress = if (isEdit) {
            DeliveryAddress(
                deliveryAddressId = (params as? DeliveryAddressParams.Edit)?.address?.deliveryAddressId.orEmpty(),
                deliveryAddressNameType = DeliveryAddress.NameType.OTHER,
                image = String(),
                deliveryAddressInfo = deliveryAddressInfo
            )
        } else {
            DeliveryAddress(
                deliveryAddressId = String(),
                deliveryAddressNameType = DeliveryAddress.NameType.OTHER,
                image = String(),
                deliveryAddressInfo = deliveryAddressInfo
            )
        }

        editedAddressRelay.value = editedAddress
    }

    // The members below are the ones DeliveryAddressFragment calls.

    /** The chosen metro station's name (the metro field's text). */
    val metroRelay = MutableLiveEvent<String?>()

    /**
     * Set only by initArgs; reading it earlier, as saveAddress does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: DeliveryAddressParams

    /**
     * Opens the form: an edited address fills it (its city, street, house and metro become the selection); a new
     * one starts in the stored city. Only the first call counts: the view made again on return from the city or
     * metro choice keeps what was chosen.
     */
    fun initArgs(params: DeliveryAddressParams) {
        if (::params.isInitialized) return
        this.params = params
        if (params is DeliveryAddressParams.Edit) {
            val info = params.address.deliveryAddressInfo
            selectedCity = City(info.territoryId, info.territoryName, null, null, null, info.hasMetro)
            cityRelay.value = selectedCity
            // A null street id becomes an empty string here, which saveAddress turns back into a
            // null streetId.
            selectedSuggestion = Street(info.streetId.orEmpty(), info.street)
            // The house starts with an empty id, so an edit saved without picking a house from the
            // suggestions has addressConfirmed false.
            addressDraft = House("", info.house, info.houseBlock.orEmpty(), info.building.orEmpty(), info.postCode.orEmpty())
            selectedHouseInfo = info.metroId to info.metroName
            addressRelay.value = params.address
        } else {
            refreshCity()
        }
    }

    /** Takes the stored city (StoredGeoDataCityFlow sets it as the selection). */
    fun refreshCity() {
        launchLoadData(geoDataLiveData, StoredGeoDataCityFlow(getLocalGeoUseCase.observeGeoData(), this))
    }

    /** A city picked on the city choice: the street, house and metro chosen before are dropped. */
    fun selectCity(city: City?) {
        // A null city leaves the current selection untouched.
        city ?: return
        selectedCity = city
        selectedSuggestion = null
        addressDraft = null
        selectedHouseInfo = null
        cityRelay.value = city
    }

    /** A street picked from the suggestions: the house keeps its number but loses its id. */
    fun selectStreet(item: Any) {
        (item as? Street)?.let { street ->
            selectedSuggestion = street
            // A null draft stays null. Because the id is dropped, addressConfirmed stays false
            // until a house is picked again.
            addressDraft = addressDraft?.let(House::copyWithoutId)
        }
    }

    /** A house picked from the suggestions. */
    fun selectHouse(item: Any) {
        (item as? House)?.let { addressDraft = it }
    }

    /**
     * Stores the metro as an id-to-name pair, read by openMetroSelection and saveAddress, and
     * emits the name as the field's text. Null values save no metro.
     */
    fun selectMetro(id: String?, name: String?) {
        selectedHouseInfo = id to name
        metroRelay.value = name
    }

    fun openCitySelection() {
        // Builds the city-choice deep link by formatting a string resource with the GET mode name
        // through the held Context; the request carries no action and no MIME type.
        val uri = Uri.parse(inDestinations.context.getString(R.string.deep_link_to_select_city_template, SelectGeoMode.GET.name))
        navigate(NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null))
    }

    /** Opens the metro choice of the selected city, with the station chosen so far. */
    fun openMetroSelection() {
        // Without a selected city, or with a null city id, no navigation happens.
        val cityId = selectedCity?.id ?: return
        navigate(NavigationCommand.To(object : NavDirections {
            override val actionId: Int = R.id.action_deliveryAddressFragment_to_selectMetroFragment
            // The metro id passed is null when no station has been chosen.
            override val arguments: Bundle = SelectMetroFragmentArgs(cityId, selectedHouseInfo?.first).toBundle()
        }))
    }

    /**
     * Saves the form: the selected city, street and house with the given details; a new address is added, an edited
     * one replaced. The result comes in saveResult.
     */
    fun saveAddress(addressName: String?, entrance: String?, floor: String?, apartment: String?, doorPhoneCode: String?, elevator: Elevator?) {
        // Nothing is saved while no city is selected. The street and house may still be null,
        // which gives an empty street and an empty house text.
        val city = selectedCity ?: return
        val street = selectedSuggestion
        val house = addressDraft
        // ifEmpty turns empty parts into null: a house with an empty postalCode sends postCode
        // null. addressConfirmed is true only when both the street and the house carry non-empty
        // ids, so a street id s1 with an empty house id gives false.
        val info = DeliveryAddressInfo(
            addressName = addressName,
            territoryId = city.id,
            territoryName = city.name,
            postCode = house?.postalCode?.ifEmpty { null },
            hasMetro = city.hasMetro ?: false,
            metroId = selectedHouseInfo?.first,
            metroName = selectedHouseInfo?.second,
            streetId = street?.id?.ifEmpty { null },
            street = street?.name.orEmpty(),
            house = house?.houseNumber.orEmpty(),
            houseBlock = house?.buildingNumber?.ifEmpty { null },
            building = house?.structureNumber?.ifEmpty { null },
            entrance = entrance,
            doorPhoneCode = doorPhoneCode,
            elevator = elevator,
            floor = floor,
            apartment = apartment,
            addressConfirmed = !street?.id.isNullOrEmpty() && !house?.id.isNullOrEmpty(),
        )
        // Copying the lateinit property to a local lets the is check smart-cast it to Edit, which
        // a mutable property does not allow.
        val params = params
        launchLoadData(
            saveResultRelay,
            if (params is DeliveryAddressParams.Edit) {
                editDeliveryAddressUseCase.executeFlow(EditDeliveryAddressUseCase.Params(params.address.deliveryAddressId, info))
            } else {
                createDeliveryAddressUseCase.executeFlow(CreateDeliveryAddressUseCase.Params(info))
            }
        )
    }

    /** While ordering, the saved address goes back to the checkout as the edited one. */
    fun onAddressSaved(params: DeliveryAddressParams, info: DeliveryAddressInfo) {
        emitEditedAddress(params, info)
    }
}
