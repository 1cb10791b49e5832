/*
 * Loads the onboarding data and, once it arrives successfully, saves the stored training profile
 * through the edit use case, posting the outcome to a one-shot event. The stored profile reaches
 * this flow through profileLiveData, and the load starts only when getOnboardingData is called.
 * Apart from that flow, the view model sends an analytics event built from the saved profile and
 * marks data filling as finished.
 */
package ru.belmevo.trainings.presentation.profileparams.finish

import trainings.onboarding.TrainingOnboardingAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.livedata.util.peek
import livedata.MutableLiveEvent
import app.trainings.ui.OnboardingData
import app.trainings.ui.TrainingOnboardingFinishProgress as OnboardingFinishProgress
import analytics.events2.UserEditProfileEvent
import ru.belmevo.trainings.data.model.TrainingOnBoardingContents
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import app.trainings.di.GetOnboardingUseCase
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase
import trainings.state.ProfileHolder as TrainingProfileStorage
import usecase.EmptyParams

class TrainingsProfileFinishViewModel(
    private val getOnboardingUseCase: GetOnboardingUseCase,
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    private val setDataFillingSkippedOrFinishedUseCase: SetDataFillingSkippedOrFinishedUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics,
    trainingsProfileStorage: TrainingProfileStorage,
) : BaseViewModel() {
    /**
     * Phase bounds are inclusive at both ends, and when ranges overlap the earliest phase in the
     * list wins; for example, with phases 0..4 and 4..9, position 4 gets the first title and
     * position 10 gets an empty string.
     */
    companion object {
        // Title of the first phase whose range holds the position, or an empty string.
        internal fun OnboardingData.findTextForPosition(position: Int): String =
            processingPhases.firstOrNull { position in it.range.start..it.range.end }?.title.orEmpty()
    }

    /**
     * asLiveData collects the profile flow only while this LiveData has an active observer, so
     * until then its value is null and the save in onboardingFinishedTrigger does nothing.
     */
    val profileLiveData = trainingsProfileStorage.profile.asLiveData()

    /**
     * Filled only by getOnboardingData; its Success result is what starts the profile save.
     */
    private val onboardingLiveData = MutableLiveData<Result<OnboardingData>>()

    // Once the onboarding data has loaded, the stored profile is sent for saving.
    val onboardingFinishedTrigger = onboardingLiveData.peek {
        // Every non-Success result is ignored, so no save is attempted until the load succeeds.
        if (it !is Result.Success) return@peek
        // A profile that has not arrived yet means no save happens for this result.
        val updatedProfile = profileLiveData.value ?: return@peek
        // The save result goes to mutableProfileResult, which profileResult also exposes.
        mutableProfileResult.launchLoadData(editTrainingProfileUseCase.executeFlow(updatedProfile, null))
    }

    val mutableProfileResult = MutableLiveEvent<Result<Profile>>()
    /**
     * Refers to the same event object as mutableProfileResult, with the same mutable type.
     */
    val profileResult: MutableLiveEvent<Result<Profile>> = mutableProfileResult

    var sentinelValue = -5.0

    val mutableFinishProgress = MutableLiveData<OnboardingFinishProgress>()

    /**
     * Refers to the same LiveData as mutableFinishProgress.
     */
    val finishProgress = mutableFinishProgress

    /**
     * This must be called for onboardingFinishedTrigger to receive anything and start the save.
     */
    fun getOnboardingData() {
        onboardingLiveData.launchLoadData(getOnboardingUseCase.executeFlow(EmptyParams))
    }

    /** The params the wizard asked for (its pages), as saved. */
    fun sendUserEditProfileEvent(contents: TrainingOnBoardingContents, profile: Profile) {
        // Each field is filled only if the wizard had that page; otherwise it is null. For tags,
        // only GOAL, FITNESS_LEVEL and DURATION groups can pass. For example, with hasGoals true
        // and hasLevel false, only GOAL groups are sent, and groups of any other type are always
        // dropped.
        analyticViewModel.trainingsAnalytic.dispatch(
            UserEditProfileEvent(
                gender = profile.gender.takeIf { contents.hasGender },
                birthday = profile.birthday.takeIf { contents.hasBirthday },
                height = profile.height.takeIf { contents.hasHeight },
                weight = profile.weight.takeIf { contents.hasWeight },
                tagList = profile.trainingsTagsGroups.filter {
                    when (it.type) {
                        TrainingsTagsGroupType.GOAL -> contents.hasGoals
                        TrainingsTagsGroupType.FITNESS_LEVEL -> contents.hasLevel
                        TrainingsTagsGroupType.DURATION -> contents.hasDuration
                        else -> false
                    }
                }
            )
        )
    }

    fun setOnboardingFinished() {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            setDataFillingSkippedOrFinishedUseCase.execute(EmptyParams)
        }
    }
}
