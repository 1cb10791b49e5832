/*
 * Height entry screen for the trainings profile, used both in onboarding and in edit mode, chosen
 * by navArgs.isEditMode. Typed text goes to saveHeight, then to viewModel.validateHeight. The
 * validationEvent observer writes the accepted value into heightLiveState. submitProfile copies
 * the loaded profile with that height into updateProfile. A successful updateProfileEvent
 * publishes the new profile as a fragment result and navigates back, and in onboarding
 * shouldShowOnboarding uses canProceed to gate the next step.
 */
package ru.belmevo.trainings.presentation.profileparams.height

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.hideKeyboard
import app.theme.setOnImeAction
import app.theme.showKeyboard
import kz.belmevo.android.app.R
import trainings.onboarding.OnboardingGate
import trainings.profileheight.HeightFragmentArgs
import trainings.profileheight.HeightTextWatcher
import app.result.Result2 as Result
import app.glue.UrlHelper
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentTrainingProfileHeightBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment

/**
 * Экран пользователя Рост(Onboarding)
 */
class TrainingsProfileHeightFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_height), OnboardingGate {
    private val binding by viewBinding(FragmentTrainingProfileHeightBinding::bind)
    private val viewModel by viewModels<TrainingsProfileHeightViewModel> { viewModelFactory }
    private val navArgs by navArgs<HeightFragmentArgs>()

    /**
     * Lazy, so navArgs is first read when screenInfo is first accessed; the deep link depends on
     * whether the screen opened in edit mode.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = if (navArgs.isEditMode) {
                "shopapp://trainings/profile/height"
            } else {
                "shopapp://trainings/onboarding_step_height"
            },
        )
    }

    override fun onViewReady() {
        // Copies the navigation flag into the view model, so the editMode observers and the IME
        // and save handlers follow it.
        viewModel.mutableEditMode.value = navArgs.isEditMode
    }

    override fun onBindViewModel() {
        viewModel.run {
            observeFragmentNavigation(viewModel)
            observeLiveData(profileLiveData) {
                // A profile without a height leaves the field unchanged; otherwise the cursor is
                // moved to the end of the filled text.
                it.height?.let {
                    binding.editTextValue.run {
                        setText(it.toString())
                        setSelection(length())
                    }
                }
            }
            observeLiveData(editMode) {
                // The toolbar with its back action only shows in edit mode.
                binding.appBarLayout.isVisible = it
                binding.toolbar.setNavigationOnClickListener {
                    viewModel.navigateBack()
                }
            }
            observeLiveData(heightValidation) {
            }
            observeLiveData(validationEvent) {
                if (it !is Result.Loading && it !is Result.Failure && it is Result.Success) {
                    val validateResult = it.value
                    val height = validateResult.height
                    val heightIsZero = height == 0

                    // Invalid input is still stored in one case: a zero height outside edit mode.
                    // For example, 0 in onboarding sets heightLiveState to null, while 0 in edit
                    // mode leaves the previous value. A valid 180 is stored as 180.
                    val shouldSaveHeight = if (!validateResult.isValid) {
                        heightIsZero && !navArgs.isEditMode
                    } else {
                        true
                    }

                    // The save button is shown only in edit mode, after a successful validation.
                    binding.buttonSave.isVisible = viewModel.editMode.value == true
                    if (shouldSaveHeight) viewModel.heightLiveState.value = height.takeIf { !heightIsZero }
                }
            }
            observeLiveData(updateProfileEvent) {
                // The button reflects every state, including loading, before success or failure is
                // handled.
                binding.buttonSave.bindResult(it)
                if (it !is Result.Loading && it !is Result.Failure && it is Result.Success) {
                    // The updated profile goes back to the caller under this request key before
                    // the screen closes.
                    setFragmentResult(
                        requestKey = "request_key_update_profile",
                        result = bundleOf("updated_profile" to it.value),
                    )
                    navigateBack()
                }
                if (it !is Result.Loading) {
                    when (it) {
                        is Result.Loading, is Result.Success -> {
                        }

                        is Result.Failure -> {
                            // The button height is passed along with the error so the snackbar can
                            // be placed relative to the button.
                            showParsedErrorSnackbar(it.error, binding.buttonSave.height)
                        }
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {
            // Keyboard insets are applied only in edit mode.
            if (navArgs.isEditMode) root.fitKeyboardInsetsWithPadding()
            editTextValue.addTextChangedListener(HeightTextWatcher(this@TrainingsProfileHeightFragment))
            // The Done key submits in edit mode and only validates in onboarding.
            editTextValue.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
                if (viewModel.editMode.value == true) {
                    submitProfile()
                } else {
                    saveHeight()
                }
            }
            cardViewCircle.setOnClickListener { editTextValue.requestFocus() }
            buttonSave.setOnClickListener { submitProfile() }
        }
    }

    internal fun saveHeight() {
        // An empty field gives null to UrlHelper.intOrDefault with 0 as the default; non-empty
        // text is parsed with toInt.
        viewModel.validateHeight(binding.editTextValue.run {
            (UrlHelper.intOrDefault(0, text.toString().takeIf{it.isNotEmpty()}?.toInt()))
        } )
    }

    private fun submitProfile() {
        // Nothing is sent if the profile has not loaded yet; a refused canProceed shows the
        // incorrect-height message instead.
        if (viewModel.canProceed()) {
            viewModel.profileLiveData.value?.let { profile ->
                viewModel.updateProfile(
                    profile.copy(
                        height = viewModel.heightLiveState.value
                    )
                )
            }
        } else {
            errorSnackbar(message = getString(R.string.training_onboarding_height_incorrect))
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on pause, and onResume focuses the field and opens it again.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        binding.editTextValue.run {
            requestFocus()
            showKeyboard(this)
        }
    }

    override fun shouldShowOnboarding(): Boolean {
        // The error goes to the parent only if the parent implements SnackBarHandler; the returned
        // value comes from a second call to canProceed.
        if (!viewModel.canProceed()) {
            (parentFragment as? SnackBarHandler)?.errorSnackbar(
                message = getString(R.string.training_onboarding_height_incorrect)
            )
        }
        return viewModel.canProceed()
    }

    companion object {
        /**
         * Builds the fragment with the edit flag stored under the "isEditMode" argument key.
         */
        fun newInstance(isEditMode: Boolean) = TrainingsProfileHeightFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }
}
