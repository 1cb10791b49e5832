/*
 * View model that holds a stored-profile use case and exposes one live event stream of wrapped
 * profile results.
 */
package factory

import app.profile2.SimpleProfileUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import trainings.splash.ApiQuestionAnswer
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StoredProfileViewModel(
    private val getStoredSimpleProfileUseCase: SimpleProfileUseCase,
    val inDestinations: ApiQuestionAnswer
) : BaseViewModel() {

    private val stateSource =
        MutableLiveEvent<Result2<SimpleProfileUseCase.Result>>()
    /**
     * This is the same object as stateSource and is typed as mutable, so observers and posters
     * share one stream.
     */
    val state: MutableLiveEvent<Result2<SimpleProfileUseCase.Result>> =
        stateSource
}
