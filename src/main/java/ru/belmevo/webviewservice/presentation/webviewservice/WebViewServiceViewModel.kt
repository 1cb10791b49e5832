/*
 * Fetches a service name for a publication URL through GetServiceNameUseCase and publishes the
 * outcome as a Result in serviceName. The fragment calls getServiceName and observes serviceName.
 */
package ru.belmevo.webviewservice.presentation.webviewservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import usecase.GetServiceNameUseCase

class WebViewServiceViewModel(
    private val getServiceNameUseCase: GetServiceNameUseCase,
    val analyticViewModel: WebViewServiceAnalyticViewModel
) : BaseViewModel() {

    private val _serviceName = MutableLiveData<Result<String>>()
    val serviceName: LiveData<Result<String>> = _serviceName

    fun getServiceName(publicationUrl: String) {
        // Each call starts a new load into the same LiveData, so observers see the latest result.
        _serviceName.launchLoadData {
            getServiceNameUseCase.execute(GetServiceNameUseCase.Params(publicationUrl))
        }
    }
}
