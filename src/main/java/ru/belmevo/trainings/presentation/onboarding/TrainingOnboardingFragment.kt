/*
 * A wizard screen that asks only for the training-profile fields that are still empty. It takes
 * the profile from the navigation arguments, or loads it through the view model, and then waits
 * for the observed profile result. On success it stores the profile, builds one page for each
 * missing field plus a closing finish page, and hands the pages to a pager with swiping turned
 * off. The next button, the back handling and goToPreviousPage move between pages and call
 * updateControlsVisibility, which hides the controls on the last page. Leaving the screen goes
 * through view-model navigation commands, either back or to the dashboard with the profile.
 */
package ru.belmevo.trainings.presentation.onboarding

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import trainings.onboarding.ActionTrainingOnboardingFragmentToTrainingsDashboardFragment
import trainings.onboarding.TrainingOnboardingFragmentArgs
import trainings.onboarding.TrainingOnboardingPagerAdapter
import trainings.onboarding.TrainingOnboardingViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingOnBoardingContents
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.databinding.FragmentTrainingOnboardingBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment
import ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment
import trainings.state.ProfileHolder as TrainingsProfileStorage
import trainings.onboarding.OnboardingGate
import usecase.EmptyParams
import util.fakeAdaptiveStateViewFlipperPageHackCount
import extensions.orDefault
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingOnboardingFragment :
    BaseTrainingsFragment(R.layout.fragment_training_onboarding) {

    internal val binding by viewBinding(FragmentTrainingOnboardingBinding::bind)

    private val viewModel: TrainingOnboardingViewModel by createViewModelLazy(
        TrainingOnboardingViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var trainingsProfileStorage: TrainingsProfileStorage

    private val args: TrainingOnboardingFragmentArgs by navArgs()

    /**
     * The page list, rebuilt on every successful result. Its lastIndex marks the finish page for
     * the back and next handlers, and it is copied into the adapter.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * A new adapter is created on every successful result.
     */
    private var pagerAdapter: TrainingOnboardingPagerAdapter? = null

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "exampleapp://trainings/onboarding"
        )
    }

    /**
     * The screen event is due only when a profile came in the arguments and the caller asked for
     * the event (the base class has no such switch).
     */
    val needSendAnalyticsScreenEventFromBaseClass: Boolean by lazy {
        args.profile != null && args.shouldSendAnalyticEvent
    }

    /**
     * A profile passed in the arguments is pushed straight into profileState as a success, so the
     * use case is not called. Without one, launchLoadData feeds the use case's flow into the same
     * state. The retry action in onSetupLayout repeats this logic.
     */
    override fun onViewReady() {
        val profile = args.profile
        if (profile != null) {
            viewModel.profileState.value = Result.success(profile)
        } else {
            viewModel.launchLoadData(
                viewModel.profileState,
                viewModel.getTrainingProfileUseCase.executeFlow(EmptyParams, null)
            )
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            observeFragmentNavigation(this)
            observe(profile) { profileResult ->
                renderLoadableResult(binding.stateViewFlipper, profileResult, false)
                val isSuccess = profileResult is Result.Success
                // The skip item is shown only while the result is a success, so it is hidden
                // during loading and on errors.
                binding.toolbar.menu.findItem(R.id.itemOnboardingSkip).isVisible = isSuccess
                if (profileResult is Result.Success) {
                    val profile = profileResult.value
                    // The profile is stored before the pages are created.
                    trainingsProfileStorage.setProfile(profile)
                    // One page for each profile parameter that is still missing
                    fragments.clear()
                    // Records which fields the wizard asked for and is passed to the finish page.
                    // Example: with gender set, birthday empty and every other field filled, the
                    // pages are Birthday then Finish, and only hasBirthday is true.
                    val initialContents = TrainingOnBoardingContents()
                    if (profile.gender == null) {
                        fragments += TrainingsProfileGenderFragment.newInstance(false)
                        initialContents.hasGender = true
                    }
                    val goalGroup = profile.trainingsTagsGroups
                        .firstOrNull { it.type == TrainingsTagsGroupType.GOAL }
                    // A goal group adds a page only if it exists and none of its tags was selected
                    // by the user. A profile with no goal group gets no goal page.
                    if (goalGroup != null &&
                        (goalGroup.tags?.none { tag -> tag.isSelectedByUser }).orDefault()
                    ) {
                        fragments += TrainingsProfileGoalFragment.newInstance(false)
                        initialContents.hasGoals = true
                    }
                    val fitnessLevelGroup = profile.trainingsTagsGroups
                        .firstOrNull { it.type == TrainingsTagsGroupType.FITNESS_LEVEL }
                    if (fitnessLevelGroup != null &&
                        (fitnessLevelGroup.tags?.none { tag -> tag.isSelectedByUser }).orDefault()
                    ) {
                        fragments += TrainingsProfileLevelFragment.newInstance(false)
                        initialContents.hasLevel = true
                    }
                    val durationGroup = profile.trainingsTagsGroups
                        .firstOrNull { it.type == TrainingsTagsGroupType.DURATION }
                    if (durationGroup != null &&
                        (durationGroup.tags?.none { tag -> tag.isSelectedByUser }).orDefault()
                    ) {
                        fragments += TrainingsProfileDurationFragment.newInstance(false)
                        initialContents.hasDuration = true
                    }
                    if (profile.birthday == null) {
                        fragments += TrainingsProfileBirthdayFragment.newInstance(false)
                        initialContents.hasBirthday = true
                    }
                    if (profile.height == null) {
                        fragments += TrainingsProfileHeightFragment.newInstance(false)
                        initialContents.hasHeight = true
                    }
                    if (profile.weight == null) {
                        fragments += TrainingsProfileWeightFragment.newInstance(false)
                        initialContents.hasWeight = true
                    }
                    // The finish page is always added last. This means the list is never empty,
                    // and lastIndex is at least 0 and always points to this page.
                    fragments += TrainingsProfileFinishFragment.newInstance(initialContents)
                    with(binding.viewPager) {
                        pagerAdapter = TrainingOnboardingPagerAdapter(this@TrainingOnboardingFragment)
                            .apply {
                                // Inside apply, fragments refers to the adapter's own list. The
                                // fragment's list has to be named through
                                // this@TrainingOnboardingFragment.
                                fragments.clear()
                                fragments.addAll(this@TrainingOnboardingFragment.fragments)
                                notifyDataSetChanged()
                            }
                        with(binding.pageIndicator) {
                            count = fragments.count().fakeAdaptiveStateViewFlipperPageHackCount(pagerAdapter?.itemCount)
                        }
                        adapter = pagerAdapter
                        // With swiping off, the pager changes page only when the code here sets
                        // currentItem. This keeps the OnboardingGate check and the control updates
                        // from being bypassed.
                        isUserInputEnabled = false
                        // Keeps one page on each side of the current one alive.
                        offscreenPageLimit = 1
                        // The indicator is attached after the adapter is set, so it sees the new
                        // pages.
                        binding.pageIndicator.setupWithViewPager(this)
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        root.fitKeyboardInsetsWithPadding()
        stateViewFlipper.setRetryMethod {
            val profile = args.profile
            if (profile != null) {
                viewModel.profileState.value = Result.success(profile)
            } else {
                viewModel.launchLoadData(
                    viewModel.profileState,
                    viewModel.getTrainingProfileUseCase.executeFlow(EmptyParams, null)
                )
            }
        }
        stateViewFlipper.hideAnimation()
        // The callback is tied to the view lifecycle and removed with the view. On the first page
        // it leaves the screen. On a middle page it goes back one page. On the finish page the
        // press is consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.viewPager.currentItem == 0) {
                viewModel.navigateBack()
            } else if (binding.viewPager.currentItem != fragments.lastIndex) {
                goToPreviousPage()
            }
        }
        toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Returning true marks every menu click as handled, including ids other than skip.
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
            true
        }
        fabNext.setOnClickListener {
            // Can be null if no successful result has arrived yet. navigateToDashboard then looks
            // up the same value again.
            val profile = viewModel.profile.value?.valueOrNull
            if (binding.viewPager.currentItem == fragments.lastIndex) {
                navigateToDashboard(profile)
            } else {
                // A page that is not ready (an invalid height or weight) keeps the wizard on it.
                if ((fragments[binding.viewPager.currentItem] as? OnboardingGate)?.shouldShowOnboarding() == false) return@setOnClickListener
                // The finish page saves the profile and then completes the wizard.
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                // Example: with three pages (lastIndex 2), moving from page 1 to page 2 passes
                // true, which hides the toolbar, the button and the indicator.
                updateControlsVisibility(
                    navigateToDashboard = binding.viewPager.currentItem == fragments.lastIndex
                )
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem) {
        if (item.itemId == R.id.itemOnboardingSkip) {
            // The skipped state is set before navigating, so it is recorded even though the wizard
            // is left unfinished.
            viewModel.setDataFillingSkipped()
            val profile = viewModel.profile.value?.valueOrNull
            viewModel.navigate(
                NavigationCommand.To(ActionTrainingOnboardingFragmentToTrainingsDashboardFragment(profile))
            )
        }
    }

    /**
     * Public, so code outside this class can also step back. On the first page it leaves the
     * screen instead of going to page -1.
     */
    fun goToPreviousPage() {
        with(binding) {
            if (viewPager.currentItem == 0) {
                viewModel.navigateBack()
            } else {
                // Steps back one page and re-checks whether that page is the last one. This shows
                // the controls again when leaving the finish page.
                viewPager.currentItem -= 1
                updateControlsVisibility(navigateToDashboard = viewPager.currentItem == fragments.lastIndex)
            }
        }
    }

    /**
     * If the given profile is null, it falls back to the view model's current profile value. The
     * dashboard may still receive null when neither value is present.
     */
    fun navigateToDashboard(profile: Profile?) {
        viewModel.navigate(
            NavigationCommand.To(
                ActionTrainingOnboardingFragmentToTrainingsDashboardFragment(
                    profile ?: viewModel.profile.value?.valueOrNull
                )
            )
        )
    }

    /** The finish page's end: the saved profile goes to the dashboard. */
    fun completeOnboarding(profile: Profile?) = navigateToDashboard(profile)

    /**
     * The toolbar is set to INVISIBLE, so it keeps its space in the layout. The skip item, next
     * button and indicator are changed through isVisible, which sets them to GONE when false.
     */
    fun updateControlsVisibility(navigateToDashboard: Boolean) {
        with(binding) {
            val shouldShowSkipAndBackButtons = !navigateToDashboard
            toolbar.visibility = if (shouldShowSkipAndBackButtons) View.VISIBLE else View.INVISIBLE
            toolbar.menu.findItem(R.id.itemOnboardingSkip).isVisible = shouldShowSkipAndBackButtons
            fabNext.isVisible = shouldShowSkipAndBackButtons
            pageIndicator.isVisible = shouldShowSkipAndBackButtons
        }
    }
}
