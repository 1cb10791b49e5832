package debug

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.di.DashboardDebugInfoUseCase
import app.coroutines.DispatcherRunner
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.main.block.DebugData
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.launch
import leakcanary.LeakCanaryHolder
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.EndpointEnvironment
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

    /**
     * Overwrites the whole state with the use case result; nothing from the previous value is merged
     * in.
     */
    fun loadData() {
        viewModelScope.launch {
            _state.value = getDebugDataUseCase.execute(InstanceHolder)
        }
    }

    /**
     * Switches to [environment]; the typed text is kept only for CUSTOM, where it must start with
     * "http" and contain "/api/" (otherwise the field error is posted and nothing changes). The
     * result is true when something changed, and the screen then restarts the app.
     */
    fun saveCustomEndpoint(environment: EndpointEnvironment, customEndpoint: String) {
        val customUrl = customEndpoint.takeIf { environment == EndpointEnvironment.CUSTOM }
        if (environment == EndpointEnvironment.CUSTOM &&
            (customUrl == null || !(customUrl.startsWith("http") && "/api/" in customUrl))
        ) {
            _counter.value = R.string.debug_custom_endpoint_error
            return
        }
        _requestResult.launchLoadData {
            changeEnvironmentUseCase.execute(ChangeEnvironmentUseCase.Params(environment, customUrl))
        }
    }

    fun openAnimationDebug() = navigate(inDestinations.animationDebug())

    fun openLocaleSelection() = navigate(inDestinations.localeSelection())

    fun openTrackerActivityDebug() = navigate(inDestinations.trackerActivityDebug())

    fun openTestPushCommand() = navigate(inDestinations.pushCommandTest())

    fun openDebugTrainings() = navigate(inDestinations.trainingsDebug())

    fun openSyriVo() = navigate(inDestinations.syriVo())

    fun openWebViewDialogs() = navigate(inDestinations.webViewDialogs())

    /**
     * Stores the LeakCanary switch (read at the next start, when heap dumps are turned on) and shows LeakCanary's
     * launcher entry; turning it on forgets the objects watched so far.
     */
    fun setLeakCanaryEnabled(isEnabled: Boolean) {
        val components = LeakCanaryHolder.components
        if (isEnabled != components.repository.isEnabled) {
            components.repository.isEnabled = isEnabled
        }
        components.wrapper.showLeakUi()
        if (isEnabled) {
            components.wrapper.clearLeaks()
        }
    }

    /** Runs clearSessionUseCase on the main (foreground) dispatcher. */
    fun clearSession() {
        viewModelScope.launch {
            clearSessionUseCase.runOn(getDispatcherProvider().main)
        }
    }
}
