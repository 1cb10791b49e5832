/*
 * Shows a gender picker in which two circle views call the view model's setters, and
 * genderLiveData marks which circle is selected. Save calls onContinuePressed. The resulting
 * profile update drives the button state and, on success, sends the updated profile as a fragment
 * result and navigates back; a failure shows an error snackbar. The isEditMode navigation argument
 * controls whether the app bar is visible, whether top-inset padding is applied and which
 * analytics screen name is reported.
 */
package ru.belmevo.trainings.presentation.profileparams.gender

import trainings.onboarding.OnboardingGate
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import trainings.profile.args.TrainingsProfileGenderFragmentArgs
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.databinding.FragmentTrainingProfileGenderBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingsProfileGenderFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_gender), OnboardingGate {
    companion object {
        /**
         * The flag is stored under the "isEditMode" key in the fragment arguments, which navArgs
         * later reads to build args.
         */
        fun newInstance(isEditMode: Boolean) = TrainingsProfileGenderFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }

    /* ==========================================*
     * region Views, Bindings, ViewModels, Args. *
     * ==========================================*/
    private val binding: FragmentTrainingProfileGenderBinding by viewBinding(FragmentTrainingProfileGenderBinding::bind)

    internal val viewModel: TrainingsProfileGenderViewModel by appViewModels()

    private val args: TrainingsProfileGenderFragmentArgs by navArgs()

    /* ==========================================*
     * endregion Views, Bindings, ViewModels, Args. *
     * ==========================================*/

    /* =========================*
     * region Fragment Methods. *
     * =========================*/
    override fun onViewReady() {
        // This pushes the mode into the view model, and the canEditLiveData observer then shows or
        // hides the app bar.
        viewModel.canEditLiveData.value = args.isEditMode
    }

    override val screenInfo: ScreenInfo by lazy {
        // Edit mode and onboarding mode report different deep links for the same screen.
        val analyticsScreenName = if (args.isEditMode) "fitnessapp://trainings/profile/gender"
        else "fitnessapp://trainings/onboarding_step_gender"
        ScreenInfo(pageType = "VideoTraining", deepLink = analyticsScreenName)
    }

    override fun onBindViewModel() {
        observeFragmentNavigation(viewModel)

        // The empty observer only keeps this LiveData active; nothing in the view is updated from
        // it.
        observeLiveData(viewModel.profileLiveData) {}
        observeLiveData(viewModel.canEditLiveData) { canEdit ->
            binding.appBarLayout.visibility = if (canEdit) View.VISIBLE else View.GONE
            // The listener is set again on each emission, replacing the previous one; it pops the
            // back stack even when the app bar is hidden.
            binding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // A null gender leaves both circles unselected, because neither comparison matches.
        observeLiveData(viewModel.genderLiveData) { gender ->
            binding.circleGenderFemale.isSelected = gender == Gender.FEMALE
            binding.circleGenderMale.isSelected = gender == Gender.MALE
        }

        observeLiveData(viewModel.profileUpdatesLiveData) { result ->
            binding.buttonSave.bindResult(result)
            if (result is Result.Success) {
                // A listener registered for this request key receives the saved profile under
                // "updated_profile" before the screen navigates back.
                setFragmentResult("request_key_update_profile", bundleOf("updated_profile" to result.value))
                viewModel.navigateBack()
            }
            // The button's height is passed along with the error.
            if (result is Result.Failure) showParsedErrorSnackbar(result.error, binding.buttonSave.height)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Top-inset padding is applied only in edit mode, the same mode in which the app bar is
        // shown.
        if (args.isEditMode) binding.root.fitTopInsetsWithPadding()
        binding.circleGenderFemale.applyLabelAndColors(getString(R.string.trainings_profile_gender_female), null, null)
        binding.circleGenderFemale.setOnClickListener { viewModel.setGenderFemale() }

        binding.circleGenderMale.applyLabelAndColors(getString(R.string.trainings_profile_gender_male), null, null)
        binding.circleGenderMale.setOnClickListener { viewModel.setGenderMale() }

        // Saving goes through the view model, and its outcome arrives through
        // profileUpdatesLiveData.
        binding.buttonSave.setOnClickListener { viewModel.onContinuePressed() }
    }

    /**
     * This gate is always on for this screen, whatever the mode.
     */
    override fun shouldShowOnboarding(): Boolean = true
    /* =========================*
     * endregion Fragment Methods. *
     * =========================*/
}
