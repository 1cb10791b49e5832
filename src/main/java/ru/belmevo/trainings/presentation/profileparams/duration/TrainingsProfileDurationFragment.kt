/*
 * Shows a picker for a single training-duration tag, in either editable-profile or onboarding mode
 * as set by the navigation args. The profile emitted by the view model supplies the title and the
 * duration tags. The fragment writes those tags back into the view model, and the circle list
 * renders them from there. Picking a circle rewrites the whole tag list. The outcome of a profile
 * update is then published as a fragment result or shown as an error.
 */
package ru.belmevo.trainings.presentation.profileparams.duration

import screen.tracking.ScreenInfo
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.result.Result2 as Result
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import navigation.TrainingsProfileDurationArgs
import trainings.onboarding.OnboardingGate
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.databinding.FragmentTrainingProfileDurationBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import app.format.TextUtils2
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding

class TrainingsProfileDurationFragment :
    BaseTrainingsFragment(R.layout.fragment_training_profile_duration), OnboardingGate {

    /**
     * Must be assigned before restoreState runs, because the circle list reads it there and an
     * unset lateinit throws on access.
     */
    lateinit var dataTypeFormatter: DurationFormatter

    private val binding by viewBinding(FragmentTrainingProfileDurationBinding::bind)
    private val viewModel by appViewModels<TrainingsProfileDurationViewModel>()
    private val navArgs by navArgs<TrainingsProfileDurationArgs>()

    override val screenInfo: ScreenInfo by lazy {
        // Editable mode reports the profile deep link, and onboarding reports the onboarding-step
        // link.
        val url = if (navArgs.isEditable) {
            "shopapp://trainings/profile/duration"
        } else {
            "shopapp://trainings/onboarding_step_duration"
        }
        ScreenInfo(pageType = "VideoTraining", deepLink = url)
    }

    private val profileButtonPaddingBottom: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.trainings_profile_padding_bottom)
    }

    override fun onViewReady() {
        // Copies the nav flag into the view model, so the isEditableView observer can toggle the
        // app bar.
        viewModel.isEditableView.value = navArgs.isEditable
    }

    override fun onBindViewModel() = with(viewModel) {
        observeFragmentNavigation(viewModel)
        observeLiveData(profileLiveData) { profile ->
            val data = profile.trainingsTagsGroups.firstOrNull { it.type == TrainingsTagsGroupType.DURATION }
            if (data != null) {
                binding.textViewTitle.text = TextUtils2.fromHtmlCompat(data.name.orEmpty())
                // Null tags leave the previous tag list in place.
                data.tags?.let { tags -> viewModel.durationTags.value = tags }
            }
        }
        observeLiveData(isEditableView) { isEditable ->
            binding.appBarLayout.isVisible = isEditable
            binding.toolbar.setNavigationOnClickListener { navigateBack() }
        }
        observeLiveData(durationTagsLiveData) { tags ->
            binding.circleListView.setItems(tags)
        }

        observeLiveData(profileUpdatesLive) { result ->
            binding.buttonSave.bindResult(result)
            // A success hands the updated profile to the listener for "request_key_update_profile"
            // and then closes the screen. A failure shows a snackbar placed above the save button.
            // Any other result only updates the button.
            if (result is Result.Success) {
                setFragmentResult(
                    "request_key_update_profile",
                    bundleOf("updated_profile" to result.value)
                )
                viewModel.navigateBack()
            }
            if (result is Result.Failure) {
                showParsedErrorSnackbar(result.error, binding.buttonSave.height)
            }
        }
    }

    override fun restoreState(savedState: Bundle?) {
        if (navArgs.isEditable) {
            binding.root.fitTopInsetsWithPadding()
        }
        with(binding) {
            circleListView.contextHolder = dataTypeFormatter
            // Maps every tag so the one picked is the only selected tag. For tags A, B and C,
            // selecting B gives only B selected, and deselecting B leaves none selected.
            circleListView.onSelectCircle = { item, isSelected ->
                val selectedTag = item.copy(isSelectedByUser = isSelected)
                // Only the chosen tag may stay selected
                viewModel.durationTags.value?.map { tag ->
                    tag.copy(isSelectedByUser = tag.id == selectedTag.id && selectedTag.isSelectedByUser)
                }?.let { tags -> viewModel.durationTags.value = tags }
                buttonSave.isVisible = viewModel.isEditableView.value == true
                circleListView.updatePadding(
                    bottom = if (buttonSave.isVisible) buttonSave.height + profileButtonPaddingBottom else resources.getDimensionPixelOffset(
                        R.dimen.sm_ui_padding_16
                    )
                )
            }
            // The save button here only triggers back navigation.
            binding.buttonSave.setOnClickListener {
                viewModel.navigateBack()
            }
        }
    }

    override fun shouldShowOnboarding(): Boolean = true

    companion object {
        /**
         * Puts the edit-mode flag in the arguments under the "isEditMode" key.
         */
        fun newInstance(isEditMode: Boolean) = TrainingsProfileDurationFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }
}
