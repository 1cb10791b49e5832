package trainings.onboarding

import androidx.lifecycle.MutableLiveData
import app.result.Result2 as Result
import app.trainings.di.GetProfileUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase

class TrainingOnboardingViewModel(
    val inDestinations: TrainingOnboardingDestinations,
    private val getTrainingProfileUseCase: GetProfileUseCase,
    private val setDataFillingSkippedUseCase: SetDataFillingSkippedOrFinishedUseCase,
) : BaseViewModel() {

    /**
     * Holds the result of loading the training profile.
     */
    val profileState: MutableLiveData<Result<Profile>> = MutableLiveData()
    /**
     * This is the same LiveData instance as profileState, not a copy.
     */
    val profile = profileState
}
