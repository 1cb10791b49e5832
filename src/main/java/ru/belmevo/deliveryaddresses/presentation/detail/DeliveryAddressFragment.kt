/*
 * Drives a screen for adding or editing a delivery address, with city, metro, street and house
 * fields, entrance, floor, apartment, door phone, elevator type and a name chip. onSetupLayout
 * wires the views to view-model calls, and onBindViewModel fills the same views from the view
 * model's streams and reacts to save outcomes. Street and house text gets autocomplete lists from
 * the two injected adapters, fed by suggestionsLive and addresses. City and metro pickers report
 * back through fragment results. Saved or edited addresses are passed on through result keys
 * posted to getResultFragment.
 */
package ru.belmevo.deliveryaddresses.presentation.detail

import deliveryaddress.ui.AddressSuggestionAdapter
import deliveryaddress.ui.DeliveryAddressFragmentArgs
import deliveryaddress.ui.DeliveryAddressViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.auth.AppInfoProvider
import databinding.FragmentDeliveryAddressBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager
import screen.tracking.ScreenInfo
import fragment.args.appScreenArgs
import geo.select2.GeoSelectContract as SelectGeoResult
import app.theme.setupNoSpaceInput
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryAddressFragment : BaseFragment(R.layout.fragment_delivery_address) {

    val binding by viewBinding(FragmentDeliveryAddressBinding::bind)

    val viewModel: DeliveryAddressViewModel by appViewModels()

    private val navArgs: DeliveryAddressFragmentArgs by navArgs()

    /**
     * Resolved from navArgs.argsKey, which newInstance puts into the arguments bundle, so this is
     * only readable once the arguments are set.
     */
    val params: DeliveryAddressParams by appScreenArgs { navArgs.argsKey }

    @Inject
    lateinit var streetsAdapter: AddressSuggestionAdapter

    /**
     * A separate field from streetsAdapter. Each autocomplete view reads clicked items from the
     * same field it was given as its adapter.
     */
    @Inject
    lateinit var housesAdapter: AddressSuggestionAdapter

    @Inject
    lateinit var remoteConfigManager: DeliveryAddressesRemoteConfigManager

    @Inject
    lateinit var authorizedManager: AppInfoProvider

    @Inject
    lateinit var selectGeoResult: SelectGeoResult

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "AddressDetails") }

    override fun onViewReady() {
        // Hands params to the view model. Its later calls, such as saveAddress, onAddressSaved and
        // the navigation calls, act on the screen these arguments describe.
        viewModel.initArgs(params)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            // Content mode drops the toolbar and instead adds top padding to the content, because
            // the screen sits inside another fragment.
            appBarLayout.isVisible = params.isContentModeParam.not()
            if (params.isContentModeParam.not()) {
                toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
                toolbar.setTitle(if (params.isOrderingParam) R.string.delivery_address_ordering_title else R.string.delivery_address_add_title)
            } else {
                constraintLayoutContent.updatePadding(top = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16))
            }
            (textInputLayoutHouse.getChildAt(1) as? ViewGroup)?.updatePaddingRelative(end = 0)

            autoCompleteTextViewStreet.run {
                setupNoSpaceInput()
                addTextChangedListener(StreetSearchWatcher(this@DeliveryAddressFragment, binding))
                // The position indexes the list last submitted from suggestionsLive, so the picked
                // street is the row the user saw.
                setOnItemClickListener { _, _, position, _ ->
                    viewModel.selectStreet(streetsAdapter.getItem(position))
                }
                setAdapter(streetsAdapter)
            }

            autoCompleteTextViewHouse.run {
                setupNoSpaceInput()
                addTextChangedListener(HouseSearchWatcher(this@DeliveryAddressFragment))
                performCompletion()
                setOnItemClickListener { _, _, position, _ ->
                    viewModel.selectHouse(housesAdapter.getItem(position))
                }
                setAdapter(housesAdapter)
            }

            updateMetroHint()

            // The name chips appear only when isSignedIn() is true. Home is checked by default, and
            // the custom name field stays hidden until chipNameOther is among the checked ids.
            chipGroupNameType.isVisible = authorizedManager.isSignedIn()
            chipNameHome.isChecked = true
            textInputLayoutOtherName.isVisible = false
            chipGroupNameType.setOnCheckedStateChangeListener { _, checkedIds ->
                textInputLayoutOtherName.isVisible = checkedIds.contains(R.id.chipNameOther)
            }

            // Each time the switch turns on, the radio group is shown and reset to passenger.
            // jumpDrawablesToCurrentState skips the check animation.
            switchMaterialHasElevator.setOnCheckedChangeListener { _, isChecked ->
                radioGroupElevator.isVisible = isChecked
                if (isChecked) {
                    radioGroupElevator.check(R.id.radioButtonPassenger)
                    radioGroupElevator.jumpDrawablesToCurrentState()
                }
            }
            // Opening the pickers only asks the view model to navigate. The picked values come
            // back through the two result listeners below.
            viewCityClickableArea.setOnClickListener {
                viewModel.openCitySelection()
            }
            viewMetroClickableArea.setOnClickListener {
                viewModel.openMetroSelection()
            }
            // Registered on the same fragment that results are posted to. If getResultFragment is
            // null, no listener is registered and picks are not received.
            getResultFragment()?.setFragmentResultListener(
                "select_geo_request_code",
                selectGeoResult.selectGeoResultListener {
                    // While ordering the city comes from the stored geo data, not from the picked result
                    if (params.isOrderingParam) {
                        viewModel.refreshCity()
                    } else {
                        viewModel.selectCity(it.city)
                    }
                }
            )
            // Both strings are read by key and passed on as they come, so a missing key reaches
            // selectMetro as null.
            getResultFragment()?.setFragmentResultListener("select_metro_request_key") { _, bundle ->
                viewModel.selectMetro(bundle.getString("extra_metro_id"), bundle.getString("extra_metro_name"))
            }

            // Inside with(binding), this is the binding, not the fragment.
            editTextOtherName.addTextChangedListener(CounterTextWatcher(this))

            buttonSave.setOnClickListener {
                // If no chip is checked, the else branch gives the home name. The Other chip takes
                // the typed text, which may be null or blank.
                val addressName = when (chipGroupNameType.checkedChipId) {
                    R.id.chipNameOther -> editTextOtherName.text?.toString()
                    R.id.chipNameOffice -> getString(R.string.delivery_address_name_office)
                    else -> getString(R.string.delivery_address_name_home)
                }
                // Switch off gives ABSENT whatever radio button is checked. Switch on with cargo
                // checked gives CARGO, and any other state gives PASSENGER. The chosen type's text
                // fills both Elevator arguments.
                val elevator = when {
                    !switchMaterialHasElevator.isChecked -> Elevator.Type.ABSENT
                    radioGroupElevator.checkedRadioButtonId == R.id.radioButtonCargo -> Elevator.Type.CARGO
                    else -> Elevator.Type.PASSENGER
                }
                viewModel.saveAddress(addressName, editTextEntrance.text?.toString(), editTextFloor.text?.toString(),
                    editTextApartment.text?.toString(), editTextDoorPhone.text?.toString(), Elevator(elevator.text, elevator.text))
            }
        }
    }

    // In content mode the screen is nested, so results go to the parent's parent fragment
    fun getResultFragment() = if (params.isContentModeParam) {
        // Null when the screen is in content mode and has no grandparent fragment. Callers then
        // skip the listener or result through ?.
        parentFragment
            ?.parentFragment
    } else this

    /**
     * Named like a class but returns an anonymous TextWatcher. Only afterTextChanged acts: the
     * other-name counter shows while text is non-empty and hides again when the text is cleared.
     */
    private fun CounterTextWatcher(binding: FragmentDeliveryAddressBinding) = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            binding.run {
                textInputLayoutOtherName.isCounterEnabled =
                    editable.isNullOrEmpty().not()
            }
        }
    }

    override fun onBindViewModel() {
        viewModel.run {
            navigate(this)
            // Geo data loading drives the save button through the same bindResult call as
            // saveResult, so both streams update the button state.
            observe(geoData) { result ->
                binding.buttonSave.bindResult(result)
            }
            // A new city refreshes the metro block and then wipes the fields that belonged to the
            // old city. The city text and the name chips are kept.
            observe(cityRelay) { city ->
                binding.editTextCity.setText(city?.name)
                updateMetroHint()
                clearAddress()
            }
            observe(metroRelay) { metroName ->
                binding.editTextMetro.setText(metroName)
            }
            // Only Success replaces a suggestion list. Loading and Failure leave the previous rows
            // in place.
            observe(suggestionsLive) { result ->
                if (result is Result.Success) streetsAdapter.submitList(result.value)
            }
            observe(addresses) { result ->
                if (result is Result.Success) housesAdapter.submitList(result.value)
            }
            observe(address) { address ->
                val item = address.deliveryAddressInfo
                binding.run {
                    editTextCity.setText(item.territoryName)
                    autoCompleteTextViewStreet.setText(item.street)
                    autoCompleteTextViewHouse.setText(item.house)
                    editTextEntrance.setText(item.entrance)
                    val floor = item.floor
                    // A stored floor of "0" is shown as an empty field, for example "0" gives ""
                    // and "3" stays "3".
                    editTextFloor.setText(if (floor.equals("0")) "" else floor)
                    editTextApartment.setText(item.apartment)
                    editTextDoorPhone.setText(item.doorPhoneCode)
                    editTextMetro.setText(item.metroName.orEmpty())
                    val elevatorId = item.elevator?.id
                    // The switch is on for every elevator id except a missing one, NOT_SPECIFIED and ABSENT.
                    val hasElevatorSelection =
                        (elevatorId != null &&
                                elevatorId != Elevator.Type.NOT_SPECIFIED.text &&
                                elevatorId != Elevator.Type.ABSENT.text)
                    switchMaterialHasElevator.isChecked = hasElevatorSelection
                    switchMaterialHasElevator.jumpDrawablesToCurrentState()
                    radioGroupElevator.isVisible = hasElevatorSelection
                    if (hasElevatorSelection) {
                        // CARGO selects the cargo button. Any other id that passed
                        // hasElevatorSelection selects passenger.
                        radioGroupElevator.check(
                            if (elevatorId == Elevator.Type.CARGO.text) R.id.radioButtonCargo
                            else R.id.radioButtonPassenger
                        )
                        radioGroupElevator.jumpDrawablesToCurrentState()
                    }
                    // Exhaustive over the three name types, so adding a type to
                    // DeliveryAddress.NameType forces a branch here.
                    val chip = when (address.deliveryAddressNameType) {
                        DeliveryAddress.NameType.HOME -> chipNameHome
                        DeliveryAddress.NameType.OFFICE -> chipNameOffice
                        DeliveryAddress.NameType.OTHER -> chipNameOther
                    }
                    chip.isChecked = true
                    // The free-text name is restored only for OTHER. Home and office names come
                    // from the chip alone.
                    if (address.deliveryAddressNameType == DeliveryAddress.NameType.OTHER) {
                        editTextOtherName.setText(address.deliveryAddressInfo.addressName)
                    }
                }
            }
            observe(saveResult) { result ->
                binding.buttonSave.bindResult(result)
                // A failure shows the parsed error. Loading only updates the button through
                // bindResult.
                if (result !is Result.Loading && result is Result.Failure) showParsedErrorSnackbar(result.error)
                if (result !is Result.Loading && result is Result.Success) {
                    // While ordering, the saved value goes to onAddressSaved with the screen
                    // params. Otherwise the success key is posted with an empty bundle before
                    // navigating back.
                    if (params.isOrderingParam) {
                        viewModel.onAddressSaved(params, result.value)
                    } else {
                        getResultFragment()?.setFragmentResult(
                            "success_change_address_request_key",
                            Bundle.EMPTY
                        )
                        viewModel.navigateBack()
                    }
                }
            }
            // Posts the edited address under set_address_request_key with its id, whether params
            // is DeliveryAddressParams.Add, and its info, then posts the success key, and only
            // then navigates back.
            observe(editedAddress) { item ->
                getResultFragment()?.setFragmentResult(
                    requestKey = "set_address_request_key",
                    result = bundleOf(
                        "key_fallback_address_id" to item.deliveryAddressId,
                        "key_fallback_is_list" to (params is DeliveryAddressParams.Add),
                        "key_address" to item.deliveryAddressInfo
                    )
                )
                getResultFragment()?.setFragmentResult(
                    "success_change_address_request_key",
                    Bundle.EMPTY
                )
                viewModel.navigateBack()
            }
        }
    }

    fun updateMetroHint() {
        // The metro block is visible only when the view model allows city delivery. This runs on
        // setup and again after each city change.
        binding.frameLayoutMetro.isVisible = viewModel.isCityDeliveryAllowed()
        binding.textInputLayoutMetro.hint = buildString {
            append(getString(R.string.delivery_address_metro_station_hint))
            // When the remote config marks metro as highlighted, the hint gets a trailing *, so it
            // reads as the metro hint string followed by *.
            if (remoteConfigManager.getConfiguration().metro.metroHighlighted)
                append("*")
        }
    }

    /**
     * Resets the address fields typed for one city. Turning the switch off also fires its
     * listener, which hides the elevator radio group.
     */
    private fun clearAddress() {
        binding.run {
            editTextMetro.setText("")
            autoCompleteTextViewStreet.setText("")
            autoCompleteTextViewHouse.setText("")
            editTextEntrance.setText("")
            editTextFloor.setText("")
            editTextApartment.setText("")
            editTextDoorPhone.setText("")
            switchMaterialHasElevator.isChecked = false
        }
    }

    companion object {
        /**
         * Builds the arguments bundle from argsKey, which navArgs and params read back when the
         * screen starts.
         */
        fun newInstance(argsKey: String): DeliveryAddressFragment {
            return DeliveryAddressFragment().apply {
                arguments = DeliveryAddressFragmentArgs(argsKey).toBundle()
            }
        }
    }
}
