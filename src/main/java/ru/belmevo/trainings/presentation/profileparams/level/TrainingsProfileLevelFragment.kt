/*
 * Lets the user pick one fitness level for a trainings profile and save it, both during onboarding
 * and in edit mode. When a profile arrives, the fragment copies its fitness-level group into the
 * view model's selected tags, and an injected adapter shows the level tags. Each click rewrites
 * that selection. Saving goes through the view model: on success the updated profile is posted to
 * the caller under a request key and the screen navigates back, and on failure a snackbar appears.
 * The edit-mode argument picks the tracked deep link, the top-inset handling and the list's bottom
 * padding.
 */
package ru.belmevo.trainings.presentation.profileparams.level

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.result.Result2 as Result
import app.theme.addSectionDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.databinding.FragmentTrainingProfileLevelBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import screen.tracking.ScreenInfo
import app.format.TextUtils2
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import trainings.onboarding.OnboardingGate
import trainings.profilelevel.TrainingsProfileLevelFragmentArgs as ProfileLevelFragmentArgs
import cyberel.TrainingLevelAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsProfileLevelFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_level), OnboardingGate
{
    private val binding by viewBinding(FragmentTrainingProfileLevelBinding::bind)
    internal val viewModel by appViewModels<TrainingsProfileLevelViewModel>()
    private val args by navArgs<ProfileLevelFragmentArgs>()
    override val screenInfo: ScreenInfo by lazy {
        // Onboarding and edit mode are tracked under different deep links for the same page type.
        val urlScreen = if (args.isEditMode) "exampleshop://trainings/profile/level" else "exampleshop://trainings/onboarding_step_level"
        ScreenInfo(pageType = "VideoTraining", deepLink = urlScreen)
    }

    // Lazy because resources are only available once the fragment is attached.
    private val profileButtonPaddingBottom by lazy {
        resources.getDimensionPixelSize(R.dimen.trainings_profile_padding_bottom)
    }

    @Inject
    lateinit var trainingLevelAdapter: TrainingLevelAdapter

    override fun onViewReady()
    {
        // The view model's editMode LiveData, fed from this argument, drives the toolbar and the
        // save button's visibility after clicks.
        viewModel.setEditMode(args.isEditMode)
    }

    override fun onBindViewModel()
    {
        observeFragmentNavigation(viewModel)
        observeLiveData(viewModel.profileLiveData) { profile -> onProfileChanged(profile) }
        observeLiveData(viewModel.editMode) { isVisible -> onToolbarVisibilityChanged(isVisible) }
        observeLiveData(viewModel.levelTagsLiveData) { tags -> onTagsChanged(tags) }
        observeLiveData(viewModel.profileUpdates) { result -> onSaveResultChanged(result) }
    }

    override fun restoreState(savedInstanceState: Bundle?)
    {
        // Only the edit-mode screen pads its root for the top system inset.
        if (args.isEditMode) {
            binding.root.fitTopInsetsWithPadding()
        }

        setupLevelsRecyclerView()
        binding.buttonSave.setOnClickListener { viewModel.saveProfile() }
        // Padding depends on the measured save button height, so it waits for layout.
        binding.root.doOnLayout { updateRecyclerViewPadding() }
    }

    // The onboarding gate is unconditionally open for this screen.
    override fun shouldShowOnboarding() = true

    companion object {

        const val REQUEST_KEY_UPDATE_PROFILE = "request_key_update_profile"
        const val EXTRA_UPDATED_PROFILE = "updated_profile"

        /**
         * The bundle key must match the navArgs argument name, because args reads these arguments.
         */
        fun newInstance(isEditMode: Boolean) = TrainingsProfileLevelFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }

    private fun onProfileChanged(info: Profile)
    {
        // Only the first fitness-level group is used; without one, the title and selection stay
        // unchanged.
        val group = info.trainingsTagsGroups.firstOrNull { it.type == TrainingsTagsGroupType.FITNESS_LEVEL }
        if (group != null) {
            binding.textViewTitle.text = TextUtils2.fromHtmlCompat(group.extendedName.orEmpty())
            // Null tags keep the previous selection.
            group.tags?.let { viewModel.selectedTags.value = it }
        }
    }

    private fun onToolbarVisibilityChanged(isVisible: Boolean)
    {
        binding.appBarLayout.isVisible = isVisible
        // The navigation listener is set again on every emission, even when the toolbar is hidden.
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
    }

    private fun onTagsChanged(tags: List<TrainingsTag>)
    {
        trainingLevelAdapter.submitList(tags)
    }

    private fun onSaveResultChanged(saveResult: Result<Profile>)
    {
        // The button reflects every result state, including Loading.
        binding.buttonSave.bindResult(saveResult)

        when (saveResult) {
            is Result.Loading -> Unit
            is Result.Success -> {
                setFragmentResult(REQUEST_KEY_UPDATE_PROFILE, bundleOf(EXTRA_UPDATED_PROFILE to saveResult.value))
                viewModel.navigateBack()
            }
            is Result.Failure -> {
                // The snackbar is offset by the button height so it does not cover the button.
                showParsedErrorSnackbar(saveResult.error, binding.buttonSave.height)
            }
        }
    }

    private fun setupLevelsRecyclerView() = with(binding) {
        // The click flips the tapped tag and remaps the whole selection. For example, with A
        // selected and B not, tapping B gives A false and B true, and tapping B again clears all.
        // A null selection ignores the click. The save button then shows only in edit mode, and
        // padding is recomputed after the next layout.
        recyclerViewLevelTags.adapter = trainingLevelAdapter.apply {
            // Only one level can be selected at a time; clicking a selected level deselects it
            onItemClick = { tag ->
                val selectedTag = tag.copy(isSelectedByUser = !tag.isSelectedByUser)
                val tags = viewModel.selectedTags.value
                val newTags = tags?.map { item ->
                    item.copy(isSelectedByUser = item.id == selectedTag.id && selectedTag.isSelectedByUser)
                }
                newTags?.let { viewModel.selectedTags.value = it }
                buttonSave.isVisible = viewModel.editMode.value ?: false
                binding.root.doOnLayout { updateRecyclerViewPadding() }
            }
        }
        // Adds section spacing between level items.
        recyclerViewLevelTags.addSectionDecoration(R.dimen.sm_ui_padding_12)
    }

    // If the save button is hidden in edit mode, the fixed sm_ui_padding_16 offset is used;
    // otherwise padding is the button height plus the extra bottom dimension, e.g. 120 px plus 48
    // px gives 168 px.
    private fun updateRecyclerViewPadding()
    {
        // Keeps the list content clear of the save button
        val paddingBottom = if (!binding.buttonSave.isVisible && args.isEditMode) resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16) else binding.buttonSave.height + profileButtonPaddingBottom
        binding.recyclerViewLevelTags.updatePadding(bottom = paddingBottom)
    }
}
