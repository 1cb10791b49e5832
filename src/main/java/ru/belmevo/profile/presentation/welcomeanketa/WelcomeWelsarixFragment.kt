/*
 * Shows a profile form for email, last name, sex, birth date and a city, street and house address,
 * and fills each field from the loaded profile while hiding fields the profile already holds.
 * onSetupLayout wires the listeners, text watchers, autocomplete adapters and geo-selection
 * result, onViewReady starts loadProfile, and onBindViewModel turns the view model's LiveData into
 * field contents. Picked values live in the fragment's view model (city, street, house,
 * birthDate), while sending the form and reporting its result go through the activity-scoped
 * ProfileUpdateViewModel. When successEvent fires, the fragment sets the
 * "success_sign_up_request_code" result and navigates back.
 */
package ru.belmevo.profile.presentation.welcomeanketa

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.profile.model.House
import app.profile.model.Street
import screen.tracking.ScreenInfo
import databinding.FragmentWelcomeAnketaBinding
import profile.ProfileDateFormatter
import app.format.epochMillisToLocalDate
import app.format.toEpochMillis
import format.formatIntegerRu
import geo.select2.GeoSelectContract
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import app.slider.ValidatedField
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appActivityViewModels
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.data.managers.DatePickerHelper
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl
import app.theme.formatSpannable
import app.theme.getColorFromAttr
import app.theme.setupNoSpaceInput
import by.kirich1409.viewbindingdelegate.viewBinding
import app.welcome.CityTextWatcher
import app.welcome.EmailTextWatcher
import app.welcome.HouseAutocompleteAdapter
import app.welcome.HouseNumberTextWatcher
import app.welcome.LastNameTextWatcher
import app.welcome.ProfileUpdateViewModel
import app.welcome.WelcomeWelsarixFragmentArgs

class WelcomeWelsarixFragment : BaseFragment(R.layout.fragment_welcome_welsarix) {

    override val screenInfo by lazy { ScreenInfo(screenName = "Personal") }

    internal val viewModel by appViewModels<WelcomeWelsarixViewModel>()

    /**
     * Scoped to the activity, so profileData and titleResData come from the view model that
     * updateWelsarix sends the form to.
     */
    private val activityViewModel by appActivityViewModels<ProfileUpdateViewModel>()

    private val binding by viewBinding(FragmentWelcomeAnketaBinding::bind)

    private val navArgs by navArgs<WelcomeWelsarixFragmentArgs>()

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    @Inject
    lateinit var profileRemoteConfigManager: ProfileRemoteConfigManagerImpl

    @Inject
    lateinit var streetsAdapter: HouseAutocompleteAdapter

    @Inject
    lateinit var housesAdapter: HouseAutocompleteAdapter

    @Inject
    lateinit var selectGeoResult: GeoSelectContract

    @Inject
    lateinit var datePickerHelper: DatePickerHelper

    override fun onBindViewModel() {
        navigate(viewModel)

        // bindResult runs for every emission, Loading included, so the button reflects the send
        // state before the branches below react.
        observeLiveData(activityViewModel.profileData) { result ->
            binding.content.buttonUpdateWelsarix.bindResult(result)

            // Loading only changes the button state. Failure shows an error, and Success hands off
            // to successUpdateWelsarix.
            if (result !is Result2.Loading) {
                if (result is Result2.Failure) {
                    errorSnackbar(result.error)
                } else if (result is Result2.Success) {
                    viewModel.successUpdateWelsarix(navArgs.signInMode)
                }
            }
        }

        // The emitted value is a string resource id, resolved here and shown as an error snackbar.
        observeLiveData(activityViewModel.titleResData) { titleRes ->
            errorSnackbar(getString(titleRes))
        }

        // A null emission is skipped before rendering, so the flipper keeps its last state.
        observeLiveData(viewModel.profile) { result ->
            // Switches the flipper between loading, error and content
            renderLoadableResult(binding.stateViewFlipper, result ?: return@observeLiveData, false)

            if (result is Result2.Success) {
                val profile = result.value
                val profileBinding = binding.content

                // The email field is only asked for when no confirmed email is known
                with(profileBinding.textInputLayoutEmail) {
                    // The field hides only when the confirmed flag is true and the address is
                    // non-empty; an unconfirmed or blank email keeps it visible.
                    isGone = profile.email?.isConfirmed == true && profile.email.email.isNotEmpty()
                }

                if (viewModel.streetQuery.value == null) {
                    profileBinding.editTextEmail.setText(profile.email?.email.orEmpty())
                }

                // The value read here is the welsarix lastName; the field below is shown only when
                // it is empty.
                val phone = profile.welsarix?.lastName.orEmpty()

                with(profileBinding.textInputLayoutLastName) {
                    isVisible = phone.isEmpty()
                }

                if (viewModel.houseQuery.value == null) {
                    profileBinding.editTextLastName.setText(phone)
                }

                with(profileBinding.sexSelectorView) {
                    isVisible = true

                    // A sex already picked in the selector is kept, so a later profile emission
                    // does not override it.
                    if (selectedValue == null) {
                        selectedValue = profile.welsarix?.sex
                    }
                }

                val birthDate = profile.welsarix?.birthDate

                with(profileBinding.frameLayoutBirthday) {
                    isVisible = birthDate == null
                }

                // The view model's date is seeded from the profile only when it has none, so a
                // date picked by the user survives reloads.
                if (viewModel.birthDate.value == null) {
                    viewModel.mutableBirthDate.value = birthDate?.toEpochMillis()?.epochMillisToLocalDate()
                }

                // Rebinds the birthday listeners with the profile's date, replacing the ones set
                // with null in onSetupLayout.
                bindBirthdayField(birthDate = birthDate)

                with(profileBinding.viewAddress) {
                    profile.welsarix?.let { welsarix ->
                        frameLayoutCity.isGone = welsarix.territoryName.isNotEmpty()

                        // The street and house from the profile are restored only after the city
                        // has been selected.
                        if (viewModel.city.value == null) {
                            // Runs only while the view model has no city, so a city picked from
                            // geo selection is not replaced by the profile's territory.
                            viewModel.selectCity(
                                id = welsarix.territoryId,
                                name = welsarix.territoryName
                            )
                        }

                        with(linearLayoutStreetAndHouse) {
                            // The row stays visible when either part is missing, e.g. a stored
                            // street with an empty house still shows both inputs.
                            isVisible = welsarix.streetName.isEmpty() || welsarix.house.isEmpty()
                        }

                        // The street is restored only when none has been chosen and the profile
                        // has a name. The text is set too, so the field shows the restored street.
                        if (viewModel.street.value == null && welsarix.streetName.isNotEmpty()) {
                            viewModel.mutableStreet.value = Street(
                                id = welsarix.streetId,
                                name = welsarix.streetName
                            )

                            binding.content.viewAddress.streetAutoComplete.setText(
                                welsarix.streetName
                            )
                        }

                        if (viewModel.house.value == null && welsarix.house.isNotEmpty()) {
                            // The welsarix knows only the house id and number, so the remaining
                            // House fields are left empty.
                            viewModel.mutableHouse.value = House(welsarix.houseId, welsarix.house, "", "", "")

                            binding.content.viewAddress.houseAutoComplete.setText(
                                welsarix.house
                            )
                        }
                    }
                }
            }
        }

        // A null date sets null text, so the field is left without a date.
        observeLiveData(viewModel.birthDate) {
            binding.content.editTextBirthday.setText(
                it?.let { date -> dateFormatter.formatFullDate(date) }
            )
        }

        observeLiveData(viewModel.city) {
            with(binding.content.viewAddress) {
                cityInput.setText(it?.name.orEmpty())
            }
        }

        // Only Success replaces the suggestions; loading and failure emissions keep the previous
        // list in the adapter.
        observeLiveData(viewModel.streets) { result ->
            if (result is Result2.Success) {
                streetsAdapter.replaceItems(result.value)
            }
        }

        observeLiveData(viewModel.houses) { result ->
            if (result is Result2.Success) {
                housesAdapter.replaceItems(result.value)
            }
        }

        observeLiveData(viewModel.successEvent) {
            // The result carries no data; the listener only needs the key.
            setFragmentResult("success_sign_up_request_code", Bundle.EMPTY)

            viewModel.navigateBack()
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // Back is routed through successUpdateWelsarix instead of popping the screen. The
            // callback is tied to the view's lifecycle, so it is dropped once the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // System back takes the same path as a successful send, with the sign-in mode from
                // the navigation arguments.
                viewModel.successUpdateWelsarix(navArgs.signInMode)
            }

            with(toolbar) {
                fitTopInsetsWithPadding()
            }

            with(root) {
                fitKeyboardInsetsWithPadding()
            }

            with(toolbar) {
                // The toolbar arrow leaves directly and skips the successUpdateWelsarix path used by
                // system back and by a sent form.
                setNavigationOnClickListener { viewModel.navigateBack() }
            }

            with(content) {
                // The bonus amount is read once during setup, so the title does not follow later
                // configuration changes.
                val bonusesCount = profileRemoteConfigManager.getConfiguration().amountBonus

                with(textViewTitle) {
                    text = requireContext().formatSpannable(
                        R.string.welsarix_title,
                        buildSpannedString {
                            // The count drives both the number and the plural form; the pair is
                            // uppercased in the default locale, tinted with colorPrimary and
                            // inserted into welsarix_title.
                            val primaryColor = root.context.getColorFromAttr(android.R.attr.colorPrimary)

                            color(primaryColor) {
                                append(
                                    "${bonusesCount.formatIntegerRu()} ${root.resources.getQuantityString(R.plurals.bonuses, bonusesCount)}".uppercase(Locale.getDefault())
                                )
                            }
                        }
                    )
                }

                with(editTextEmail) {
                    addTextChangedListener(EmailTextWatcher(fragment = this@WelcomeWelsarixFragment))
                }

                with(editTextLastName) {
                    addTextChangedListener(LastNameTextWatcher(fragment = this@WelcomeWelsarixFragment))
                }

                bindBirthdayField(birthDate = null)

                with(viewAddress) {
                    with(cityClickableArea) {
                        setOnClickListener {
                            // Tapping the city area navigates to the destination given by
                            // outDestinations.getEmptyState().
                            viewModel.navigate(viewModel.outDestinations.getEmptyState())
                        }
                    }

                    // A result with no city passes nulls to selectCity. The street and house are
                    // still cleared.
                    setFragmentResultListener(
                        "select_geo_request_code",
                        selectGeoResult.selectGeoResultListener { result ->
                            viewModel.selectCity(
                                id = result.city?.id,
                                name = result.city?.name
                            )

                            // A new city invalidates the chosen street and house
                            viewModel.mutableStreet.value = null
                            // The text is cleared along with the value so the field does not keep
                            // showing a street from the old city.
                            binding.content.viewAddress.streetAutoComplete.setText("")

                            viewModel.mutableHouse.value = null
                            binding.content.viewAddress.houseAutoComplete.setText("")
                        }
                    )

                    with(streetAutoComplete) {
                        setupNoSpaceInput()

                        addTextChangedListener(CityTextWatcher(fragment = this@WelcomeWelsarixFragment))

                        // The cast yields null when the item is not a Street, which clears the
                        // selected street.
                        setOnItemClickListener { _, _, position, _ ->
                            viewModel.mutableStreet.value = streetsAdapter.getItem(position) as? Street
                        }

                        setAdapter(streetsAdapter)
                    }

                    with(houseAutoComplete) {
                        setupNoSpaceInput()

                        addTextChangedListener(HouseNumberTextWatcher(fragment = this@WelcomeWelsarixFragment))

                        performCompletion()
                        // Picking a suggestion stores the House object itself; text typed without
                        // picking does not set mutableHouse here.
                        setOnItemClickListener { _, _, position, _ ->
                            viewModel.mutableHouse.value = housesAdapter.getItem(position) as? House
                        }

                        setAdapter(housesAdapter)
                    }
                }
            }

            with(stateViewFlipper) {
                // Retry from the error state reloads the profile, which arrives again through the
                // profile observer.
                setRetryMethod { viewModel.loadProfile() }
            }

            with(content.buttonUpdateWelsarix) {
                // The button sends the form; its result (profileData) then takes the success path.
                setOnClickListener { updateWelsarix() }
            }
        }
    }

    private fun updateWelsarix() {
        // Without a successfully loaded profile the click does nothing.
        val profile = (viewModel.profile.value as? Result2.Success)?.value ?: return
        with(binding.content) {
            // Email, birth date, city, street and house come from the view model's state, while
            // last name and sex are read straight from the views; the six input layouts are passed
            // as ValidatedField.
            activityViewModel.updateWelsarix(
                profile = profile,
                fields = listOf<ValidatedField>(
                    textInputLayoutEmail, textInputLayoutBirthday, viewAddress.cityInputLayout,
                    viewAddress.streetInputLayout, viewAddress.houseInputLayout, textInputLayoutLastName
                ),
                email = viewModel.streetQuery.value,
                lastName = textInputLayoutLastName.text,
                sex = sexSelectorView.selectedValue,
                birthDate = viewModel.birthDate.value,
                city = viewModel.city.value,
                street = viewModel.street.value,
                house = viewModel.house.value
            )
        }
    }

    /**
     * Called once with null during setup and again for each loaded profile; each call replaces
     * both listeners. Focus opens the picker only when birthDate is null, while the clickable area
     * always opens it, seeded with that date.
     */
    private fun bindBirthdayField(birthDate: LocalDate?) {
        with(binding.content) {
            editTextBirthday.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && birthDate == null) {
                    openDatePicker(birthDate = birthDate)
                }
            }

            viewBirthdayClickableArea.setOnClickListener {
                openDatePicker(birthDate = birthDate)
            }
        }
    }

    /**
     * The new date goes into mutableBirthDate, and the birthDate observer then formats it into the
     * birthday field with formatFullDate.
     */
    fun openDatePicker(birthDate: LocalDate?) {
        // The picker reports the chosen date as epoch millis
        datePickerHelper.show(this, birthDate) { newDate ->
            viewModel.mutableBirthDate.value = newDate.epochMillisToLocalDate()
        }
    }

    /**
     * Starts loading once the view is ready; the result reaches the profile observer set up in
     * onBindViewModel.
     */
    override fun onViewReady() {
        viewModel.loadProfile()
    }
}
