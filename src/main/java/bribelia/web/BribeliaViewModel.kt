package bribelia.web

import app.appinfo3.IsAppInfoAbsentUseCase
import app.auth.AppInfoProvider
import app.coroutines.StringFetcher
import app.json2.JsonConverter
import result.ResultState
import cynero.BribeliaUrlProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import logging.Logger
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class BribeliaViewModel(
    private val authorizedManager: AppInfoProvider,
    private val endpointRepository: BribeliaUrlProvider,
    private val jsonConverterWrapper: JsonConverter,
    private val refreshTokenUseCase: StringFetcher,
    private val inDestinations: ContextHolder,
    private val isDebugButtonEnabledUseCase: IsAppInfoAbsentUseCase,
    private val analyticViewModel: AnalyticScreenReporter,
) : BaseViewModel() {
    private var isInitialized: Boolean = false

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _urlEvent = MutableLiveEvent<String>()
    val urlEvent: LiveData<String> = _urlEvent

    private val _debugState = MutableLiveData<ResultState<Boolean>>()
    val debugState: LiveData<ResultState<Boolean>> = _debugState

    private val _closeEvent = MutableLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = _closeEvent

    private fun buildUrl(path: String): String {
        val originalUrl = endpointRepository.bribeliaUrl + "/" + path

        Logger.log("Default URL: $originalUrl")

        return originalUrl
    }
}
