/*
 * Exposes the onboarding profile result as LiveData and runs the skip action in the view model's
 * coroutine scope, so that work is cancelled when the view model is cleared.
 */
package trainings.onboarding

import androidx.lifecycle.MutableLiveData
import app.result.Result2 as Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.trainings.di.GetProfileUseCase2 as GetProfileUseCase
import ru.belmevo.trainings.presentation.onboarding.skipDataFilling
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase

class TrainingOnboardingViewModel(
    val inDestinations: TrainingOnboardingDestinations,
    val getTrainingProfileUseCase: GetProfileUseCase,
    val setDataFillingSkippedUseCase: SetDataFillingSkippedOrFinishedUseCase,
) : BaseViewModel() {

    val profileState: MutableLiveData<Result<Profile>> = MutableLiveData()
    /**
     * The same LiveData instance as profileState, not a copy, so observers of either see the same
     * values.
     */
    val profile = profileState

    /** The wizard's skip: the params stay unfilled and the start flow no longer shows the wizard. */
    fun setDataFillingSkipped() {
        viewModelScope.launch { skipDataFilling() }
    }
}
