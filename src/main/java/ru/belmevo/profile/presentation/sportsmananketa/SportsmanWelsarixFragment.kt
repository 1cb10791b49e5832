/*
 * Runs a form screen for a sportsman's welsarix: it loads data through SportsmanWelsarixViewModel
 * using a token from the navigation arguments, fills the fields from the loaded profile, and sends
 * the edited values back when Save is pressed. The view model owns the shared state (city,
 * selected street and house, birth date). The fragment writes to that state from widget listeners
 * and fragment results, and reads it back through LiveData observers that update the views. Street
 * and house suggestions flow from text watchers through the view model into the two autocomplete
 * adapters. City selection and phone verification return to this screen as fragment results keyed
 * by fixed request strings.
 */
package ru.belmevo.profile.presentation.sportsmananketa

import app.welcome.HouseAutocompleteAdapter as AddressAutocompleteAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.addCallback
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.format.toEpochMillis
import app.theme.formatSpannable as getTemplateString
import app.theme.link
import app.theme.setupNoSpaceInput as setupDropDown
import app.welsarix.HouseSearchWatcher
import app.welsarix.SportsmanWelsarixViewModel
import app.welsarix.StreetSearchWatcher
import app.welsarix.WelsarixDismissListener
import profile.ProfileDateFormatter as DateFormatter
import geo.select2.GeoSelectContract as SelectGeoResult
import java.time.LocalDate
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter as PhoneFormatter
import app.profile.model.House
import app.profile.model.Street
import app.error4.ErrorInfo
import app.result.Result2 as RequestResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.ui.snackbar.SnackbarHost
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.managers.DatePickerHelper
import ru.belmevo.profile.databinding.FragmentSportsmanWelsarixBinding
import verification.phone.VerificationResult
import by.kirich1409.viewbindingdelegate.viewBinding

class SportsmanWelsarixFragment : BaseFragment(R.layout.fragment_sportsman_welsarix) {

    /**
     * Every lateinit field here must be assigned before the layout and observers are set up;
     * bindStreetField, bindHouseField and the observers read them, and an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateFormatter: DateFormatter

    lateinit var selectGeoResult: SelectGeoResult

    /**
     * Backs the street dropdown; its items are replaced whenever the streets LiveData delivers a
     * Success.
     */
    lateinit var streetsAdapter: AddressAutocompleteAdapter

    /**
     * Backs the house dropdown; it is refreshed from the houses LiveData in the same way as the
     * street adapter.
     */
    lateinit var housesAdapter: AddressAutocompleteAdapter

    lateinit var phoneFormatter: PhoneFormatter

    lateinit var verificationResult: VerificationResult

    lateinit var datePickerHelper: DatePickerHelper

    internal val viewModel by appViewModels<SportsmanWelsarixViewModel>()

    private val binding by viewBinding(FragmentSportsmanWelsarixBinding::bind)

    /**
     * Supplies tokenValue, which onViewReady hands to the view model.
     */
    private val args by navArgs<SportsmanWelsarixArgs>()

    /**
     * The token is set before the first data request is made; the retry button and a confirmed
     * phone call performDataRequest again later.
     */
    override fun onViewReady() {
        viewModel.setToken(args.tokenValue)

        viewModel.performDataRequest()
    }

    @Suppress("LongMethod")
    override fun onBindViewModel() {
        navigate(viewModel)
        with(viewModel) {
            setupSearchTextField(this)

            // The Save button reflects each state of the save request, and the outcome decides
            // between leaving the screen and showing an error.
            observeLiveData(saveResult) { result ->
                binding.content.buttonSave.bindResult(result)

                if (result is RequestResult.Success) {
                    // A saved welsarix leaves this screen through the same flow step as back and
                    // toolbar navigation.
                    viewModel.navigate(viewModel.outDestinations.openDashboard())
                    // If the activity is not a SnackbarHost, no confirmation is shown, but the
                    // navigation above still happens.
                    val snackbarHost = requireActivity() as? SnackbarHost
                    if (snackbarHost != null) {
                        val anchorView = activity?.window?.decorView
                        val message = getString(R.string.sportsman_welsarix_welsarix_validation)
                        // The offset adds the success margin, an 8dp margin and the navigation bar
                        // height; for example, values of 24, 8 and 48 px give an offset of 80 px.
                        val bottomMargin = resources.getDimensionPixelSize(R.dimen.sportsman_welsarix_success_margin_bottom) +
                            resources.getDimensionPixelSize(R.dimen.sm_ui_margin_8)
                        // Keep the snackbar above the system navigation bar
                        val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        // getIdentifier returns 0 when the platform has no such dimen, so the
                        // offset then falls back to the two margins alone.
                        val navigationBarHeight = if (navigationBarHeightId > 0) {
                            resources.getDimensionPixelSize(navigationBarHeightId)
                        } else {
                            0
                        }
                        infoSnackbar(view = anchorView, message = message, offset = bottomMargin + navigationBarHeight)
                    }
                }
                // Failures go to handleResultError, which shows a dialog for a missing invitation
                // and a snackbar for anything else.
                if (result is RequestResult.Failure) {
                    handleResultError(result.error)
                }
            }

            observeLiveData(welsarixResult) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                if (result is RequestResult.Success) {
                    val content = result.value
                    val contentBinding = binding.content
                    val profile = content.authProfile
                    // This runs on every successful load, even when the form keeps the user's
                    // edits, so the phone field's locked or editable state always follows the
                    // latest profile.
                    setupPhoneField(profile?.phone)
                    // Fill the form only while the user has not started editing it
                    if (contentBinding.viewAddress.cityInput.text.isNullOrEmpty()) {
                        // With no profile, the city comes from the loaded content only when the
                        // view model has none yet, and every personal and address field is reset
                        // to blank.
                        if (profile == null) {
                            val previousSelectedCity = viewModel.city.value
                            val selectedCity = content.city
                            if (selectedCity != null && previousSelectedCity == null) {
                                viewModel.updateCity(selectedCity.id, selectedCity.name)
                            }
                            with(binding.content) {
                                setupPhoneField(null)
                                setupBirthdayField(null)
                                sexSelectorView.selectedValue = Welsarix.Sex.UNKNOWN
                                editTextEmail.setText("")
                                editTextFirstName.setText("")
                                editTextLastName.setText("")
                                editTextMiddleName.setText("")
                                editTextBirthday.setText("")
                                editTextPhone.setText("")
                                with(viewAddress) {
                                    streetAutoComplete.setText("")
                                    houseAutoComplete.setText("")
                                }
                            }
                        } else {
                            // The email is written only when the profile has one; otherwise the
                            // field keeps its current text.
                            profile.email?.email?.let { contentBinding.editTextEmail.setText(it) }
                            val welsarix = profile.welsarix
                            if (welsarix != null) {
                                with(binding.content) {
                                    sexSelectorView.selectedValue = welsarix.sex
                                    editTextFirstName.setText(welsarix.firstName)
                                    editTextLastName.setText(welsarix.lastName)
                                    editTextMiddleName.setText(welsarix.middleName)
                                    setupBirthdayField(welsarix.birthDate)

                                    // Set the city before restoring street and house.
                                    if (viewModel.city.value == null) {
                                        viewModel.updateCity(welsarix.territoryId, welsarix.territoryName)
                                    }

                                    // The birth date is converted to epoch millis and passed on
                                    // only when none is set yet, so a date the user picked
                                    // survives a reload; a null birthDate passes null.
                                    if (viewModel.birthDate.value == null) {
                                        viewModel.setUserSelectedDate(welsarix.birthDate?.toEpochMillis())
                                    }

                                    val streetAddressObject = viewModel.selectedStreet.value
                                    // An empty streetName means the welsarix has no street, so
                                    // nothing is selected and the field stays blank.
                                    if (streetAddressObject == null && welsarix.streetName.isNotEmpty()) {
                                        viewModel.setStreet(Street(welsarix.streetId, welsarix.streetName))
                                        viewAddress.streetAutoComplete.setText(welsarix.streetName)
                                    }

                                    val houseAddressObject = viewModel.selectedHouse.value
                                    // The house follows the street rule: it is restored only when
                                    // none is selected and the welsarix has a non-empty house.
                                    if (houseAddressObject == null && welsarix.house.isNotEmpty()) {
                                        viewModel.selectHouse(welsarix.houseId, welsarix.house)
                                        viewAddress.houseAutoComplete.setText(welsarix.house)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A null date clears the field; any other date is written in the formatter's full-date
            // form.
            observeLiveData(birthDate) { date ->
                binding.content.editTextBirthday.setText(date?.let { dateFormatter.formatFullDate(it) })
            }
            // Only shows the name: a replay after the view is recreated must keep the street and
            // house. A picked city drops them in bindCityField.
            observeLiveData(city) { city ->
                with(binding.content.viewAddress) {
                    cityInput.setText(city?.name ?: "")
                }
            }
            // Only Success replaces the suggestions; loading and failure states leave the previous
            // list in the dropdown.
            observeLiveData(streets) { result ->
                if (result is RequestResult.Success) {
                    streetsAdapter.replaceItems(result.value)
                }
            }
            observeLiveData(houses) { result ->
                if (result is RequestResult.Success) {
                    housesAdapter.replaceItems(result.value)
                }
            }
            // The emitted value is a string resource id, resolved here before the snackbar is
            // shown.
            observeLiveData(errorMessage) { errorMessage ->
                errorSnackbar(getString(errorMessage))
            }
            // After the welsarix id request succeeds, every field is validated again against the
            // current form state.
            observeLiveData(success) { result ->
                binding.content.buttonSave.bindResult(result)
                if (result is RequestResult.Success) {
                    with(binding.content) {
                        viewModel.validateAllFields(
                            textInputLayoutLastName,
                            textInputLayoutFirstName,
                            textInputLayoutMiddleName,
                            textInputLayoutEmail,
                            sexSelectorView.selectedValue,
                            contentRules.checkboxSubscription.isChecked
                        )
                    }
                }
                if (result is RequestResult.Failure) {
                    handleResultError(result.error)
                }
            }
            // One progress dialog handler is created per binding and reused for every confirmPhone
            // emission.
            val loadingHandler = getLoadableProgressDialog()
            observeLiveData(confirmPhone) { result ->
                loadingHandler.applyLoadState(result)
                // After a confirmed phone, the field is cleared and the data is reloaded, so
                // setupPhoneField receives the new number and locks the field.
                if (result is RequestResult.Success) {
                    binding.content.editTextPhone.setText("")
                    viewModel.performDataRequest()
                }
                if (result is RequestResult.Failure) {
                    errorSnackbar(result.error)
                }
            }
        }
    }

    /**
     * setupBirthdayField(null) installs pickers with no preset date; a later load with a birth
     * date replaces these listeners.
     */
    override fun onSetupLayout(bundle: Bundle?) {
        with(binding) {
            setupToolbar()
            setupBirthdayField(null)
            bindCityField()
            bindPhoneField()
            bindStreetField()
            bindHouseField()
            bindRules()
            bindAgreement()
            // Retry repeats the same request that onViewReady starts.
            stateViewFlipper.setRetryMethod {
                viewModel.performDataRequest()
            }
            // The input layouts themselves are passed, not their text, together with the sex
            // selection and both checkbox states.
            content.buttonSave.setOnClickListener {
                with(binding.content) {
                    viewModel.updateProfile(
                        textInputLayoutLastName,
                        textInputLayoutFirstName,
                        textInputLayoutMiddleName,
                        sexSelectorView.selectedValue,
                        textInputLayoutBirthday,
                        textInputLayoutEmail,
                        textInputLayoutPhone,
                        viewAddress.cityInputLayout,
                        contentRules.checkboxRules.isChecked,
                        contentRules.checkboxSubscription.isChecked
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed; system back and the toolbar arrow both lead to the dashboard.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.navigate(viewModel.outDestinations.openDashboard())
            }
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigate(viewModel.outDestinations.openDashboard())
            }
        }
    }

    private fun bindCityField() {
        with(binding.content.viewAddress) {
            cityInputLayout.setHint(R.string.sportsman_welsarix_hint_city)
            cityClickableArea.setOnClickListener {
                viewModel.openSelectCity()
            }
            // The result comes back under the "select_geo_request_code" key; if it carries no
            // city, the city is set with a null id and name.
            setFragmentResultListener(
                "select_geo_request_code",
                selectGeoResult.selectGeoResultListener { result ->
                    viewModel.updateCity(result.city?.id, result.city?.name)
                    // Street and house belong to a city, so a new city drops both
                    viewModel.setStreet(null)
                    streetAutoComplete.setText("")
                    viewModel.setHouse(null)
                    houseAutoComplete.setText("")
                }
            )
        }
    }

    private fun bindPhoneField() {
        with(binding.content) {
            // The token produced by verification is submitted together with the first-name and
            // phone layouts and the subscription checkbox state.
            setFragmentResultListener(
                "verification_request_code",
                verificationResult.verificationResultListener { token ->
                    viewModel.submitCode(
                        token,
                        textInputLayoutFirstName,
                        textInputLayoutPhone,
                        contentRules.checkboxSubscription.isChecked
                    )
                }
            )
        }
    }

    /** The street and house are looked up while typed (the street in the chosen city, the house in the picked street). */
    private fun setupSearchTextField(viewModel: SportsmanWelsarixViewModel) {
        with(binding.content.viewAddress) {
            // Both watchers receive the fragment itself, not the viewModel parameter.
            streetAutoComplete.addTextChangedListener(StreetSearchWatcher(this@SportsmanWelsarixFragment))
            houseAutoComplete.addTextChangedListener(HouseSearchWatcher(this@SportsmanWelsarixFragment))
        }
    }

    private fun bindStreetField() {
        with(binding.content.viewAddress.streetAutoComplete) {
            setupDropDown()
            // Only a fully emptied field clears the selected street; a street is selected again
            // only by picking it from the list.
            doAfterTextChanged { text ->
                if (text?.isEmpty() == true) {
                    viewModel.setStreet(null)
                }
            }
            // getItem returns an untyped item, so anything that is not a Street is ignored.
            setOnItemClickListener { _, _, position, _ ->
                (streetsAdapter.getItem(position) as? Street)?.let { viewModel.setStreet(it) }
            }
            setAdapter(streetsAdapter)
        }
    }

    private fun bindHouseField() {
        with(binding.content.viewAddress.houseAutoComplete) {
            setupDropDown()
            // As with the street, only an emptied field clears the selected house.
            doAfterTextChanged { text ->
                if (text?.isEmpty() == true) {
                    viewModel.setHouse(null)
                }
            }
            performCompletion()
            // Only House items from the adapter become the selection.
            setOnItemClickListener { _, _, position, _ ->
                (housesAdapter.getItem(position) as? House)?.let { viewModel.setHouse(it) }
            }
            setAdapter(housesAdapter)
        }
    }

    private fun bindRules() {
        with(binding.content.contentRules.textViewRules) {
            // LinkMovementMethod is needed for the clickable spans built below to receive taps;
            // without it the links render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // The template receives four linked fragments, each wired to its own view model
            // action, in the order of the template's placeholders.
            text = context.getTemplateString(
                R.string.sportsman_welsarix_rules,
                buildSpannedString {
                    link(viewModel::openPrivacy) {
                        append(getString(R.string.sportsman_welsarix_rules_user_agreement))
                    }
                },
                buildSpannedString {
                    link(viewModel::openPrivacyPolicy) {
                        append(getString(R.string.sportsman_welsarix_rules_privacy_policy))
                    }
                },
                buildSpannedString {
                    link(viewModel::openAboutClubProgram) {
                        append(getString(R.string.sportsman_welsarix_rules_club_program))
                    }
                },
                buildSpannedString {
                    link(viewModel::openAboutCardPro) {
                        append(getString(R.string.sportsman_welsarix_rules_club_program_pro))
                    }
                }
            )
        }
    }

    private fun bindAgreement() {
        with(binding.content.contentRules.textViewAgreement) {
            movementMethod = LinkMovementMethod.getInstance()
            // This has the same template-and-link setup as bindRules, with a single link that
            // opens subscriptions.
            text = context.getTemplateString(
                R.string.sportsman_welsarix_agreement,
                buildSpannedString {
                    link(viewModel::openSubscriptions) {
                        append(getString(R.string.sportsman_welsarix_agreement_link))
                    }
                }
            )
        }
    }

    /**
     * The date is captured when this is called, and each call replaces both listeners, so the
     * picker opens on the date from the latest call.
     */
    private fun setupBirthdayField(date: LocalDate?) {
        with(binding.content) {
            // The picker opens only when the field gains focus, not when it loses it.
            editTextBirthday.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openDatePicker(date)
                }
            }
            viewBirthdayClickableArea.setOnClickListener {
                openDatePicker(date)
            }
        }
    }

    /**
     * Without a phone, the layout is editable and the overlay is hidden. With a phone, the layout
     * is disabled and the visible overlay leads to verification. A null phone does not clear any
     * text already in the field.
     */
    private fun setupPhoneField(phone: Phone?) {
        with(binding.content) {
            val isEditableForm = phone == null
            textInputLayoutPhone.isEnabled = isEditableForm
            viewPhoneClickableArea.isVisible = !isEditableForm
            if (phone != null) {
                viewPhoneClickableArea.setOnClickListener {
                    viewModel.openPhoneVerification()
                }
                editTextPhone.setFormattedText(phoneFormatter.formatPhone(phone))
            }
        }
    }

    fun openDatePicker(date: LocalDate?) {
        // The picked date goes to the view model as millis; the birthDate observer then writes it
        // into the field.
        datePickerHelper.show(this, date) { millis ->
            viewModel.setUserSelectedDate(millis)
        }
    }

    private fun handleResultError(errorInfo: ErrorInfo) {
        // Only this exact error code shows the blocking dialog, whose dismissal is handled by
        // WelsarixDismissListener; every other error becomes a snackbar.
        if (errorInfo.code == "INVITATION_NOT_EXIST") {
            MaterialAlertDialogBuilder(binding.root.context)
                .setMessage(R.string.sportsman_welsarix_incorrect_invitation)
                .setPositiveButton(R.string.sportsman_welsarix_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setOnDismissListener(WelsarixDismissListener(this))
                .show()
        } else {
            errorSnackbar(errorInfo)
        }
    }
}
