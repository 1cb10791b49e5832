package debug

import androidx.lifecycle.MutableLiveData
import app.config.di.DashboardDebugInfoUseCase
import app.coroutines.DispatcherRunner
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.main.block.DebugData
import ru.belmevo.main.domain.ChangeEnvironmentUseCase

class DebugViewModel(
    private val getDebugDataUseCase: DashboardDebugInfoUseCase,
    private val changeEnvironmentUseCase: ChangeEnvironmentUseCase,
    private val outDestinations: DebugDestinations,
    private val inDestinations: InDestinations,
    private val clearSessionUseCase: DispatcherRunner,
) : BaseViewModel() {
    /**
     * Each public property is the backing object itself, typed as mutable, so code outside the
     * view model can also write to it.
     */
    private val _state = MutableLiveData<DebugData>()
    val state: MutableLiveData<DebugData> = _state

    /**
     * Counter and request results go through live events; the screen state goes through live data.
     */
    private val _counter = MutableLiveEvent<Int>()
    val counter: MutableLiveEvent<Int> = _counter

    private val _requestResult = MutableLiveEvent<Result2<Boolean>>()
    val requestResult: MutableLiveEvent<Result2<Boolean>> = _requestResult

}
