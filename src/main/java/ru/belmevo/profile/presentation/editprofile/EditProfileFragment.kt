/*
 * Shows an editable profile form with names, birth date, sex, phone, email and an address picked
 * as city, street and house. Loaded data arrives through view-model LiveData observed in
 * onBindViewModel, and handleSuccess copies it into the widgets and into the view model's mutable
 * email, birth date and city state. The street and house inputs are autocomplete fields: typed
 * text starts view-model searches, and the results are loaded into two injected adapters. Results
 * from the phone, email and geo-selection screens update the form. onStop and onStart use
 * view-model flags to retry a pending update after the screen comes back.
 */
package ru.belmevo.profile.presentation.editprofile

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import app.profile.di.EditProfileViewModel
import timber.log.Timber
import app.profile.model.House
import app.profile.model.Street
import app.welcome.HouseAutocompleteAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import profile.ProfileDateFormatter
import app.format.epochMillisToLocalDate
import app.format.toEpochMillis
import analyticsevents.WelsarixPageVisitEvent
import geo.select2.GeoSelectContract as SelectGeoResult
import javax.inject.Inject
import kotlin.math.min
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.doOnNextGlobalLayout
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.data.managers.DatePickerHelper
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.databinding.FragmentEditProfileBinding
import screen.tracking.ScreenInfo
import app.theme.getColorFromAttr
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import app.theme.setupNoSpaceInput
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Every lateinit field below is read from onSetupLayout or the observers onward, so injection has
 * to finish before those callbacks run.
 */
class EditProfileFragment : BaseFragment(R.layout.fragment_edit_profile) {

    private val binding: FragmentEditProfileBinding by viewBinding(FragmentEditProfileBinding::bind)
    internal val viewModel: EditProfileViewModel by appViewModels()

    /**
     * Suggestions for streets come from the streets LiveData and are shown by this adapter; the
     * house field has its own adapter field below.
     */
    @Inject
    lateinit var streetsAdapter: HouseAutocompleteAdapter

    @Inject
    lateinit var housesAdapter: HouseAutocompleteAdapter

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    @Inject
    lateinit var datePickerHelper: DatePickerHelper

    @Inject
    lateinit var selectGeoResult: SelectGeoResult

    override val screenInfo = ScreenInfo("Personal", "Personal")

    /**
     * The same call is also the retry action of the state flipper, so one failed load can be
     * retried without recreating the screen.
     */
    override fun onViewReady() {
        viewModel.launchLoadDataIfNeed()
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel)
            // The flipper first switches between loading, error and content for any result; fields
            // are filled only on success, and errors are only logged.
            observeLiveData(profile) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                when (result) {
                    is Result2.Success -> handleSuccess(result.value)
                    is Result2.Error -> Timber.e(result.throwable)
                    else -> Unit
                }
            }
            // A null date passes null to setText and so clears the birthday field.
            observeLiveData(birthDate) { date ->
                binding.viewEditProfile.editTextBirthday.setText(date?.let(dateFormatter::formatFullDate))
            }
            // Outcome of pressing save: the button reflects the load state, success leaves the
            // screen, and failure shows the error in a snackbar.
            observeLiveData(profileResult) { result ->
                binding.viewEditProfile.buttonSave.bindResult(result)
                when (result) {
                    is Result2.Success -> navigateBack()
                    is Result2.Error -> {
                        Timber.e(result.throwable)
                        errorSnackbar(result.error)
                    }
                    else -> Unit
                }
            }
            observeLiveData(city) { city ->
                binding.viewEditProfile.viewAddress.apply {
                    // Street and house are cleared only when the shown city name really differs. A
                    // re-emitted city with the same name, for example after the view is recreated,
                    // keeps the entered address.
                    if (city?.name != editTextCity.text?.toString()) {
                        editTextCity.setText(city?.name.orEmpty())
                        viewModel.selectItem(null)
                        editTextStreet.setText("")
                        viewModel.selectedAddress = null
                        editTextHouse.setText("")
                    }
                }
            }
            // Only successful searches replace the list, so loading or failed searches keep the
            // previous suggestions.
            observeLiveData(streets) { result ->
                if (result is Result2.Success) {
                    streetsAdapter.replaceItems(result.value)
                }
            }
            observeLiveData(houses) { result ->
                if (result is Result2.Success) {
                    housesAdapter.replaceItems(result.value)
                }
            }
            // One dialog is shared by the logout, email-confirm and profile-update observers, and
            // whichever emits last decides its state.
            val progressDialog = getLoadableProgressDialog()
            observeLiveData(logout) { result ->
                progressDialog.applyLoadState(result)
                when (result) {
                    is Result2.Success -> viewModel.navigateToLanding()
                    is Result2.Error -> {
                        Timber.e(result.throwable)
                        errorSnackbar(result.error)
                    }
                    else -> Unit
                }
            }
            observeLiveData(confirmEmailRequest) { result ->
                progressDialog.applyLoadState(result)
                when (result) {
                    is Result2.Success -> infoSnackbar(
                        view,
                        getString(R.string.edit_profile_request_confirm_email_success_message)
                    )
                    is Result2.Error -> errorSnackbar(result.error)
                    else -> Unit
                }
            }
            observeLiveData(email) { email ->
                bindEmail(email)
            }
            // The success message shows only when the email held before was unconfirmed and the
            // fresh profile reports it confirmed (false then true). A null previous email or an
            // already confirmed one shows nothing, but the new email is still rebound.
            observeLiveData(profileUpdate) { result ->
                progressDialog.applyLoadState(result)
                if (result is Result2.Success) {
                    val profile = result.value
                    if (email.value?.isConfirmed == false) {
                        if (profile.email?.isConfirmed == true) {
                            showEmailAcceptedIcon()
                            infoSnackbar(
                                view,
                                getString(R.string.edit_profile_email_confirm_success_message)
                            )
                        }
                    }
                    bindEmail(profile.email)
                }
            }
        }
    }

    /**
     * Insets, retry and toolbar are set first. Then the form content is shown at once, before the
     * profile load finishes.
     */
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()
            root.fitKeyboardInsetsWithPadding()
            stateViewFlipper.setRetryMethod { viewModel.launchLoadDataIfNeed() }
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        }
        bindCityField()
        renderLoadableResult(binding.stateViewFlipper, Result2.success(Unit), false)
        // Street and house listeners are attached here only if a profile is already loaded.
        // Otherwise handleSuccess attaches them after filling the text, so the initial fill does
        // not start a search.
        if (viewModel.profile.value?.valueOrNull != null) {
            bindStreetField()
            bindHouseField()
        }
        binding.viewEditProfile.apply {
            viewBirthdayClickableArea.setOnClickListener { openDatePicker() }
            buttonChangePhone.setOnClickListener { viewModel.openChangePhone() }
            buttonSave.setOnClickListener { updateProfileIfChanged() }
            buttonLogout.setOnClickListener { viewModel.onLogoutClick() }
            buttonDelete.setOnClickListener { viewModel.onDeleteProfileClick() }
            imageViewConfirmEmailInfo.setOnClickListener { viewModel.openConfirmEmailInfo() }
            buttonConfirmEmail.setOnClickListener { viewModel.requestConfirmEmail() }
        }
        // The changed phone is formatted into the field and the content state is shown again.
        setFragmentResultListener("change_phone_request_code") { _, bundle ->
            val currentBinding = binding
            bundle.getParcelable<Phone>("key_phone")?.let { phone ->
                binding.viewEditProfile.editTextPhone.setText(phoneFormatter.formatPhone(phone))
            }
            renderLoadableResult(currentBinding.stateViewFlipper, Result2.success(Unit), false)
        }
        // Setting isLoading here is what lets onStop mark a pending save that onStart later
        // retries.
        setFragmentResultListener("change_email_request_code") { _, bundle ->
            bundle.getParcelable<Email>("key_email")?.let {
                viewModel.isLoading = true
                viewModel.emailMutable.value = it
                infoSnackbar(view, getString(R.string.edit_profile_request_confirm_email_success_message))
            }
        }
        viewModel.analyticViewModel.analyticTracker.track(WelsarixPageVisitEvent)
        // TYPE_NULL blocks typing, so the email changes only through the change-email screen.
        binding.viewEditProfile.editTextEmail.inputType = InputType.TYPE_NULL
    }

    /**
     * Picking a city goes to the geo screen, and its result is posted to the view model as a city
     * built from the returned id and name, which may be null.
     */
    private fun bindCityField() {
        binding.viewEditProfile.viewAddress.imageViewOpenCityGeoHierarchy.setOnClickListener {
            viewModel.openSelectCity()
        }
        setFragmentResultListener(
            "select_geo_request_code",
            selectGeoResult.selectGeoResultListener { result ->
                viewModel.cityMutable.postValue(
                    EditProfileViewModel.createCityOrNull(result.city?.id, result.city?.name)
                )
            }
        )
    }

    /**
     * Redraws the whole email block from one value: text, add or change label, warning, hint
     * color, confirm card and confirmed icon.
     */
    private fun bindEmail(email: Email?) {
        with(binding.viewEditProfile) {
            editTextEmail.setText(email?.email)
            buttonChangeEmail.setText(
                if (email?.email.isNullOrEmpty()) {
                    R.string.edit_profile_add
                } else {
                    R.string.edit_profile_change
                }
            )
            // Keep the email text clear of the change button drawn over its end
            editTextEmail.setPadding(
                editTextEmail.paddingLeft,
                editTextEmail.paddingTop,
                buttonChangeEmail.width + resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16),
                editTextEmail.paddingBottom
            )
            buttonChangeEmail.setOnClickListener { viewModel.openChangeEmail(email) }
            // Unverified means a non-empty address with isConfirmed exactly false, and a null
            // email is never treated as unverified.
            val isUnverifiedEmail = email?.email.isNullOrEmpty().not() &&
                email?.isConfirmed == false
            val helperText = if (isUnverifiedEmail) {
                getString(R.string.edit_profile_email_not_confirm_warning)
            } else {
                ""
            }
            textInputLayoutEmail.error = helperText
            textInputLayoutEmail.setHintTextColor(
                ColorStateList.valueOf(
                    getColorFromAttr(
                        if (isUnverifiedEmail) R.attr.smUiWarningColor else R.attr.smUiColorAdditional,
                        root.context
                    )
                )
            )
            cardViewConfirmEmail.isVisible = isUnverifiedEmail
            // A non-empty confirmed email shows the icon, and every other case hides it, so a
            // stale icon never stays after the email changes.
            if (email?.email.isNullOrEmpty().not() && email?.isConfirmed == true) {
                showEmailAcceptedIcon()
            } else {
                imageViewEmailConfirmed.isVisible = false
            }
        }
    }

    /**
     * Positions and widths are read on the next global layout, after the views have been measured.
     * Reading them earlier could give zero sizes.
     */
    private fun showEmailAcceptedIcon() {
        with(binding.viewEditProfile) {
            imageViewEmailConfirmed.doOnNextGlobalLayout {
                // The icon's left padding is min(minimum margin + text width, space before the
                // change button − 2 × padding). For example, margin 8px, text 200px, space 300px
                // and padding 16px give min(208, 268) = 208, so the icon sits just after the text.
                val emailAcceptMinMargin =
                    resources.getDimensionPixelSize(R.dimen.email_accept_margin_start)
                val realEmailWidth = editTextEmail
                    .paint
                    .measureText(editTextEmail.text.toString())
                    .toInt()
                val padding = resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
                val maxMargin = buttonChangeEmail.left - editTextEmail.left
                val doublePadding = padding * 2

                imageViewEmailConfirmed.setPadding(
                    min(emailAcceptMinMargin + realEmailWidth, maxMargin - doublePadding),
                    imageViewEmailConfirmed.paddingTop,
                    imageViewEmailConfirmed.paddingRight,
                    imageViewEmailConfirmed.paddingBottom
                )

                imageViewEmailConfirmed.isVisible = true

                // The text's end padding grows to the button width plus double padding, which
                // leaves room for the icon beside the button.
                editTextEmail.setPadding(
                    editTextEmail.paddingLeft,
                    editTextEmail.paddingTop,
                    buttonChangeEmail.width + doublePadding,
                    editTextEmail.paddingBottom
                )
            }
        }
    }

    /**
     * Fills the form from a loaded profile, and every name field reads from the optional welsarix
     * block.
     */
    private fun handleSuccess(profile: Profile) {
        with(binding.viewEditProfile) {
            editTextLastName.setText(profile.welsarix?.lastName)
            editTextFirstName.setText(profile.welsarix?.firstName)
            editTextMiddleName.setText(profile.welsarix?.middleName)
            // Email and birth date go through the view model rather than straight into the
            // widgets, so their observers redraw them.
            viewModel.emailMutable.value = profile.email
            profile.phone?.let { phone -> editTextPhone.setText(phoneFormatter.formatPhone(phone)) }
            profile.welsarix?.birthDate?.let { date ->
                viewModel.birthDateMutable.value = date.toEpochMillis().epochMillisToLocalDate()
            }
            sexSelectorView.selectedValue = profile.welsarix?.sex
            // The city is assigned before the street and house. The city observer clears both
            // whenever the shown city changes, so setting them first could let them be erased.
            profile.welsarix?.let { welsarix ->
                viewModel.cityMutable.value =
                    EditProfileViewModel.createCityOrNull(welsarix.territoryId, welsarix.territoryName)
                viewModel.selectItem(Street(welsarix.streetId, welsarix.streetName))
                viewAddress.editTextStreet.setText(welsarix.streetName)
                // Only the id and house number are known from the profile, so the other parts of
                // the house are empty strings.
                viewModel.selectedAddress = House(
                    id = welsarix.houseId,
                    houseNumber = welsarix.house,
                    buildingNumber = "",
                    structureNumber = "",
                    postalCode = ""
                )
                viewAddress.editTextHouse.setText(welsarix.house)
                bindStreetField()
                bindHouseField()
            }
            // Employee profiles cannot be deleted from here, so the button is hidden for them.
            buttonDelete.isVisible = profile.userType != Profile.UserType.EMPLOYEE
        }
    }

    /**
     * The picker opens on the current birth date, if any. The chosen millis are turned into a
     * local date and stored in the view model.
     */
    private fun openDatePicker() {
        datePickerHelper.show(this, viewModel.birthDate.value) { timeMillis: Long ->
            viewModel.birthDateMutable.value = timeMillis.epochMillisToLocalDate()
        }
    }

    /**
     * Each text change searches streets with the current text, and null text becomes an empty
     * query. A tapped suggestion is read from the adapter by position.
     */
    private fun bindStreetField(): MaterialAutoCompleteTextView =
        binding.viewEditProfile.viewAddress.editTextStreet.apply {
            setupNoSpaceInput()
            addTextChangedListener { s -> viewModel.findStreets(s?.toString().orEmpty()) }
            setOnItemClickListener { _, _, position, _ ->
                viewModel.onStreetSelected(streetsAdapter.getItem(position))
            }
            setAdapter(streetsAdapter)
        }

    private fun bindHouseField(): MaterialAutoCompleteTextView =
        binding.viewEditProfile.viewAddress.editTextHouse.apply {
            setupNoSpaceInput()
            // Same pattern as the street field, applied to houses.
            addTextChangedListener { s -> viewModel.findHouses(s?.toString().orEmpty()) }
            performCompletion()
            setOnItemClickListener { _, _, position, _ ->
                viewModel.onHouseSelected(housesAdapter.getItem(position))
            }
            setAdapter(housesAdapter)
            // Pressing Done on the house field saves, the same as the save button.
            setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                updateProfileIfChanged()
            }
        }

    /**
     * The keyboard is hidden first. The view model then gets the input layouts themselves, not
     * their text, together with the selected sex.
     */
    private fun updateProfileIfChanged() {
        with(binding.viewEditProfile) {
            hideKeyboard()
            viewModel.updateProfileIfChanged(
                lastNameTextField = textInputLayoutLastName,
                firstNameTextField = textInputLayoutFirstName,
                middleNameTextField = textInputLayoutMiddleName,
                sex = sexSelectorView.selectedValue,
                birthdayTextField = textInputLayoutBirthday,
                emailTextField = textInputLayoutEmail,
                cityTextField = viewAddress.textInputLayoutCity,
                streetTextField = viewAddress.textInputLayoutStreet,
                houseTextField = viewAddress.textInputLayoutHouse
            )
        }
    }

    /**
     * A save that was pending when the screen stopped is retried here, unless navigation was
     * already handled. The flag is reset on every start so it only skips one retry.
     */
    override fun onStart() {
        super.onStart()
        viewModel.run {
            if (isLoading && isSaving && !navigationHandled) {
                updateProfileIfNeed()
            }
            navigationHandled = false
        }
    }

    /**
     * If loading is still going on when the screen stops, it is marked as saving so that onStart
     * can resume the update.
     */
    override fun onStop() {
        super.onStop()
        viewModel.run {
            if (isLoading) {
                isSaving = true
            }
        }
    }
}
