/*
 * Lets the user pick a birthday and save it through the view model, either as an onboarding step
 * or, in edit mode, from the profile. The view model's LiveData drive the UI. The birthday fills
 * the button and rebuilds the date picker, and edit mode shows the app bar. A successful save
 * returns the updated profile to the caller as a fragment result and navigates back, while a
 * failure shows an error snackbar. The picker allows only dates at least 14 years before today.
 */
package ru.belmevo.trainings.presentation.profileparams.birthday

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import app.format.DateUtils
import app.result.Result2 as Result
import app.theme.getColorFromAttr
import app.theme.hideKeyboard
import app.trainings.deeplink.DateFormatters

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

import java.time.LocalDate

import javax.inject.Inject

import kz.belmevo.android.app.R

import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.databinding.FragmentTrainingProfileBirthdayBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment

import screen.tracking.ScreenInfo

import trainings2.ProfileBirthdayFragmentArgs
import trainings.onboarding.OnboardingGate

import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsProfileBirthdayFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_birthday),
    OnboardingGate {

    override fun shouldShowOnboarding(): Boolean = true

    /**
     * Lazy, so navArgs is read once on first access; edit mode and onboarding report different
     * deep links under the same page type.
     */
    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = if (navArgs.isEditMode) "shopapp://trainings/profile/birthday"
            else "shopapp://trainings/onboarding_step_birthday"
        )
    }

    override fun setupViews() {
        with(viewModel) {
            observeFragmentNavigation(this)
            observeLiveData(profileLiveData) {}

            // Edit mode is set from the nav args in onViewReady, and only then are the app bar and
            // its back button visible.
            observeLiveData(editMode) { isVisible ->
                with(binding) {
                    appBarLayout.isVisible = isVisible
                    toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
                }
            }

            observeLiveData(birthdayLiveData) { date ->
                with(binding.buttonBirthday) {
                    setTextColor(
                        getColorFromAttr(
                            colorAttr = if (date != null) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary,
                            context = context
                        )
                    )
                    // A set date is shown in numeric format in the primary colour; with no date
                    // the hint text is shown in the secondary colour.
                    text = date?.let { dateFormatter.numericDateFormat.format(date) }
                        ?: getString(R.string.training_onboarding_birthday_hint)
                }
                // The picker is rebuilt so that its open month and preselected day follow the
                // current birthday.
                updateDatePicker()
            }

            observeLiveData(updateProfileEvent) { result ->
                with(binding) {
                    buttonSave.bindResult(result)
                    val isLoading = result is Result.Loading
                    val isFailure = result is Result.Failure
                    val isSuccess = result is Result.Success<Profile>
                    // Only a success returns the profile: it is posted under
                    // REQUEST_KEY_UPDATE_PROFILE for the previous screen before navigating back.
                    if (isSuccess && !isLoading && !isFailure) {
                        setFragmentResult(
                            REQUEST_KEY_UPDATE_PROFILE,
                            bundleOf(Pair(KEY_UPDATED_PROFILE, (result as Result.Success<Profile>).value))
                        )
                        viewModel.navigateBack()
                    }
                    if (!isLoading) {
                        when (result) {
                            is Result.Failure -> {
                                showParsedErrorSnackbar(result.error, buttonSave.height)
                            }

                            is Result.Success,
                            is Result.Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.editMode.value = navArgs.isEditMode
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            if (navArgs.isEditMode) {
                root.fitKeyboardInsetsWithPadding()
            }

            buttonSave.setOnClickListener { viewModel.saveBirthday() }
            updateDatePicker()
            buttonBirthday.setOnClickListener {
                // Shows whichever picker the latest updateDatePicker call built; a tap before any
                // build does nothing, because datePicker is still null.
                datePicker?.show(childFragmentManager, null)
            }
        }
    }

    private var datePicker: MaterialDatePicker<Long>? = null
    /**
     * Builds a fresh picker on each call, replacing the previous one. The start is the stored
     * birthday, or today minus 14 years when there is no birthday or its year lies outside 1900 to
     * the current year; for example, a stored year of 1850 opens at today minus 14 years.
     */
    private fun updateDatePicker() {
        
            var start = (viewModel.birthdayLiveData.value ?: LocalDate.now().minusYears(14)).let(DateUtils::localDateToEpochMillis)
            // Without a plausible birth year the picker opens 14 years back
            if (viewModel.birthdayLiveData.value?.year !in 1900..LocalDate.now().year) {
                start = LocalDate.now().minusYears(14).let(DateUtils::localDateToEpochMillis)
            }
            datePicker = MaterialDatePicker.Builder.datePicker().apply {
                setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .apply {
                            setOpenAt(start)
                            // The calendar ends at today minus 14 years, and the validator enables
                            // no day after that point, so younger birthdays cannot be picked.
                            setEnd(LocalDate.now().minusYears(14).let(DateUtils::localDateToEpochMillis))
                            setValidator(
                                DateValidatorPointBackward.before(LocalDate.now().minusYears(14).let(DateUtils::localDateToEpochMillis))
                            )
                        }
                        .build()
                )
                // The start day is preselected, so even without a birthday a date 14 years back is
                // highlighted.
                setSelection(start)
            }.build().apply {
                addOnPositiveButtonClickListener {
                    hideKeyboard()
                    // The picked epoch millis are turned back into a LocalDate and stored as the
                    // view model's birthday.
                    viewModel.mutableBirthday.value = DateUtils.epochMillisToLocalDate(it)
                    with(binding) {
                        // After a pick the save button is shown only in edit mode; otherwise it is
                        // hidden.
                        buttonSave.isVisible = viewModel.editMode.value == true
                    }
                }
                addOnCancelListener { hideKeyboard() }
                addOnNegativeButtonClickListener { hideKeyboard() }
            }
    }

    private val navArgs: ProfileBirthdayFragmentArgs by navArgs()
    private val viewModel by appViewModels<TrainingsProfileBirthdayViewModel>()
    private val binding by viewBinding(FragmentTrainingProfileBirthdayBinding::bind)

    @Inject
    lateinit var dateFormatter: DateFormatters

    companion object {
        fun newInstance(isEditMode: Boolean) = TrainingsProfileBirthdayFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }

        /**
         * Key of the bundle entry that holds the saved profile in the fragment result.
         */
        internal const val KEY_UPDATED_PROFILE = "updated_profile"
        internal const val REQUEST_KEY_UPDATE_PROFILE = "request_key_update_profile"
    }
}
