/*
 * Exposes serviceName, a MutableLiveEvent carrying a Result2 of a nullable String that is backed
 * by _serviceName, and holds its two constructor dependencies privately.
 */
package app.comparison.analytics

import livedata.MutableLiveEvent
import app.result.Result2
import url.UrlResolver
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ServiceNameViewModel(
    private val getServiceNameByUrlUseCase: UrlResolver,
    private val analyticViewModel: AnalyticTrackerHolder,
) : BaseViewModel() {
    private val _serviceName = MutableLiveEvent<Result2<String?>>()
    val serviceName: MutableLiveEvent<Result2<String?>> = _serviceName
}
