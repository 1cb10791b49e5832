/*
 * A fragment lets the user pick training goal tags, during onboarding or when editing the profile,
 * and saves them. The view model's profileLiveData supplies the goal tag group, whose tags the
 * fragment copies into mutableGoalTags, while goalTagsLiveData supplies the list shown by the
 * adapter. A tag tap toggles that tag's selection and posts a new list. The save button calls
 * updateProfile, and a successful save hands the updated profile back through setFragmentResult
 * before navigating back.
 */
package ru.belmevo.trainings.presentation.profileparams.goal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.theme.addSpacingDecoration
import app.trainings.profilegoal.TrainingsProfileGoalFragmentArgs
import ui.trainings.goal.TrainingGoalAdapter
import kz.belmevo.android.app.R
import trainings.onboarding.OnboardingGate
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.databinding.FragmentTrainingProfileGoalBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import app.format.TextUtils2
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsProfileGoalFragment : BaseTrainingsFragment(R.layout.fragment_training_profile_goal), OnboardingGate {

    private val binding by viewBinding(FragmentTrainingProfileGoalBinding::bind)
    private val viewModel: TrainingsProfileGoalViewModel by viewModels { viewModelFactory }
    private val navArgs: TrainingsProfileGoalFragmentArgs by navArgs()
    /**
     * The deep link depends on the mode: the profile goal link in edit mode, the onboarding step
     * link otherwise.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = if (navArgs.isEditMode) {
                "shopapp://trainings/profile/goal"
            } else {
                "shopapp://trainings/onboarding_step_goal"
            }
        )
    }
    private val profileButtonPaddingBottom by lazy {
        resources.getDimensionPixelSize(R.dimen.trainings_profile_padding_bottom)
    }

    /**
     * Must be assigned before setupViews or restoreState first use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingGoalAdapter: TrainingGoalAdapter

    override fun shouldShowOnboarding() = true

    override fun onViewReady() {
        // The edit-mode flag: when true, the app bar is visible and
        // the save button appears after a tag tap. Onboarding starts with it false.
        viewModel.editMode.value = navArgs.isEditMode
    }

    override fun setupViews() {
        observeFragmentNavigation(viewModel)
        with(viewModel) {
            observeLiveData(profileLiveData) {
                // Only the first group of type GOAL is used; if there is none, nothing changes,
                // and if its tags are null only the title is set.
                it.trainingsTagsGroups.find {
                    it.type == TrainingsTagsGroupType.GOAL
                }?.apply {
                    binding.textViewTitle.text = TextUtils2.fromHtmlCompat(extendedName.orEmpty())
                    val goalTags = tags ?: return@apply
                    mutableGoalTags.value = goalTags
                    // Gender is set before notifyDataSetChanged so that rows already on screen
                    // rebind with it.
                    trainingGoalAdapter.gender = it.gender
                    trainingGoalAdapter.notifyDataSetChanged()
                }
            }
            observeLiveData(editMode) { isEditMode ->
                with(binding) {
                    appBarLayout.isVisible = isEditMode
                    // The listener is set again on each editMode emission.
                    toolbar.setNavigationOnClickListener { navigateBack() }
                }
            }
            observeLiveData(goalTagsLiveData) {
                trainingGoalAdapter.submitList(it)
            }
            observeLiveData(profileResult) { result ->
                with(binding) {
                    buttonSave.bindResult(result)
                    // A Loading result only reaches bindResult; the snackbar and navigation wait
                    // for Failure or Success.
                    val isLoading = result is Result.Loading
                    if (!isLoading) {
                        when (result) {
                            is Result.Failure -> {
                                // The snackbar is offset by the save button's height so the button
                                // stays visible.
                                showParsedErrorSnackbar(result.error, buttonSave.height)
                            }
                            is Result.Success -> {
                                val updatedProfile = result.value
                                // The caller's fragment result listener receives the updated
                                // profile under UPDATED_PROFILE, keyed by
                                // REQUEST_KEY_UPDATE_PROFILE.
                                setFragmentResult(
                                    REQUEST_KEY_UPDATE_PROFILE,
                                    bundleOf(UPDATED_PROFILE to updatedProfile),
                                )
                                viewModel.navigateBack()
                            }
                            else -> {}
                        }

                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        if (navArgs.isEditMode) {
            binding.root.fitTopInsetsWithPadding()
        }
        with(binding) {
            val rv = recyclerViewGoalTags
            // Toggling works on a copy: for an unselected tag with id 3, a copy with
            // isSelectedByUser true replaces the element with id 3, and all others stay. If the
            // list is null, nothing is posted. postValue applies the new list on a later
            // main-thread pass.
            trainingGoalAdapter.onItemClick = { tag, _ ->
                val changedTagWithSelectedFlag = tag.copy(
                    isSelectedByUser = !tag.isSelectedByUser
                )
                viewModel.mutableGoalTags.value?.map { goalTag ->
                    if (goalTag.id == changedTagWithSelectedFlag.id) {
                        changedTagWithSelectedFlag
                    } else {
                        goalTag
                    }
                }?.let { viewModel.mutableGoalTags.postValue(it) }
                buttonSave.isVisible = viewModel.editMode.value == true
                updateButtonPadding()
            }
            rv.adapter = trainingGoalAdapter
            // The spacing decoration assumes the list is laid out in two columns.
            rv.addSpacingDecoration(
                spanCount = 2,
                spacingResId = R.dimen.sm_ui_padding_12
            )
            buttonSave.setOnClickListener {
                viewModel.updateProfile()
            }
            // Sets the initial padding before any tag tap.
            updateButtonPadding()
        }
    }

    // Keeps the end of the list clear of the save button when it is shown
    private fun updateButtonPadding() {
        with(binding) {
            // Bottom padding is the button height plus trainings_profile_padding_bottom when the
            // button is shown or in onboarding, otherwise only sm_ui_padding_16. Before the button
            // is laid out its height is 0, so only the dimension applies.
            val bottomPadding = if (buttonSave.visibility == View.VISIBLE || !navArgs.isEditMode) {
                buttonSave.height + profileButtonPaddingBottom
            } else {
                resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
            }
            recyclerViewGoalTags.setPadding(
                recyclerViewGoalTags.paddingLeft,
                recyclerViewGoalTags.paddingTop,
                recyclerViewGoalTags.paddingRight,
                bottomPadding
            )
        }
    }

    companion object {
        const val REQUEST_KEY_UPDATE_PROFILE = "request_key_update_profile"
        const val UPDATED_PROFILE = "updated_profile"

        /**
         * Stores the flag under "isEditMode", the same name as the navArgs property, for callers
         * that create the fragment without navigation.
         */
        fun newInstance(isEditMode: Boolean) = TrainingsProfileGoalFragment().apply {
            arguments = bundleOf("isEditMode" to isEditMode)
        }
    }
}
