package factory

import app.profile2.SimpleProfileUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StoredProfileViewModel(
    private val getStoredSimpleProfileUseCase: SimpleProfileUseCase,
    val inDestinations: ApiQuestionAnswer
) : BaseViewModel() {

    /**
     * The public state is this same object, so observers of state see whatever is posted here.
     */
    private val stateSource =
        MutableLiveEvent<Result2<SimpleProfileUseCase.Result2>>()
    val state: MutableLiveEvent<Result2<SimpleProfileUseCase.Result2>> =
        stateSource
}
