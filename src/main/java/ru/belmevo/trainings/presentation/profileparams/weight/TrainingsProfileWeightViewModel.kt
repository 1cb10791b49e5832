package ru.belmevo.trainings.presentation.profileparams.weight

import analytics.events2.UserEditProfileEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import livedata.MutableLiveEvent
import app.livedata.util.peek
import app.result.Result2 as Result
import app.trainings.di.WeightValidationUseCase
import app.trainings.ui.ValidateWeightResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.onboarding.TrainingOnboardingAnalytics
import trainings.state.ProfileHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class TrainingsProfileWeightViewModel(
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    private val validateProfileWeightUseCase: WeightValidationUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics,
    trainingsProfileStorage: ProfileHolder
) : BaseViewModel() {

    /**
     * Null profiles never reach here. A profile with no weight leaves the current weight as it is.
     */
    val profileLiveData =
        trainingsProfileStorage
            .profile.filterNotNull()
            .asLiveData().peek { profile ->
                profile.weight?.let { weight -> mutableWeight.value = weight }
            }

    /**
     * Starts as null. The checks below compare with false, so "not yet set" behaves
     * differently from "not in edit mode".
     */
    val mutableEditMode = MutableLiveData<Boolean>()
    val editMode: LiveData<Boolean> = mutableEditMode

    val mutableWeight = MutableLiveData<Int>()
    /**
     * Writes the weight back to the profile only when edit mode is explicitly off. A
     * null or true flag skips the write.
     */
    val weightLiveData: LiveData<Int> = mutableWeight.peek { weight ->
        if (mutableEditMode.value == false) {
            // copy keeps every other profile field and replaces only the weight.
            trainingsProfileStorage.updateProfile { oldProfile -> oldProfile.copy(weight = weight) }
        }
    }

    private val mutableProfileState = MutableLiveEvent<Result<Profile>>()
    val profileState: MutableLiveEvent<Result<Profile>> = mutableProfileState

    val mutableUpdateState = MutableLiveEvent<Result<ValidateWeightResult>>()
    val updateState: MutableLiveEvent<Result<ValidateWeightResult>> = mutableUpdateState

    // Reports the saved weight to analytics on success and passes every result on unchanged.
    private class ProfileUpdateFlow(
        private val upstream: Flow<Result<Profile>>,
        private val model: TrainingsProfileWeightViewModel
    ) : Flow<Result<Profile>> {
        override suspend fun collect(collector: FlowCollector<Result<Profile>>) {
            // Analytics are sent before the result goes downstream. The event is also sent when
            // the saved profile has no weight.
            upstream.collect { result ->
                if (result is Result.Success)
                    (result.valueOrNull?.weight).apply {
                        model.analyticViewModel.trainingsAnalytic.dispatch(
                            UserEditProfileEvent(
                                weight = this@apply
                            )
                        )
                    }
                collector.emit(result)
            }
        }
    }

    // True unless the last validation failed, except for an empty weight outside edit mode.
    fun canProceed() = updateState.value?.valueOrNull?.isValid ?: true || updateState.value?.valueOrNull?.weight == 0 && mutableEditMode.value == false

    fun updateWeight(weight: Int) {
        mutableUpdateState.launchLoadData(validateProfileWeightUseCase.executeFlow(WeightValidationUseCase.Params(weight)))
    }

    /** The edit screen's save: the shown profile with the entered weight. */
    fun updateSavedProfile() {
        val profile = profileLiveData.value ?: return
        mutableProfileState.launchLoadData(ProfileUpdateFlow(editTrainingProfileUseCase.executeFlow(profile.copy(weight = mutableWeight.value)), this))
    }

}
