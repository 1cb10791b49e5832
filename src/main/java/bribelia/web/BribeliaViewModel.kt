package bribelia.web

import app.appinfo3.IsAppInfoAbsentUseCase
import app.auth.AppInfoProvider
import app.coroutines.StringFetcher
import app.json2.JsonConverter
import app.result.Result2 as ResultState
import cynero.BribeliaUrlProvider
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.error2.BribeliaScreenView
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.bribelia.presentation.bribelia.OnRepeatClickAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import screen.tracking.ScreenInfo
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import logging.Logger
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class BribeliaViewModel(
    private val authorizedManager: AppInfoProvider,
    val endpointRepository: BribeliaUrlProvider,
    private val jsonConverterWrapper: JsonConverter,
    val refreshTokenUseCase: StringFetcher,
    private val inDestinations: ContextHolder,
    val isDebugButtonEnabledUseCase: IsAppInfoAbsentUseCase,
    private val analyticViewModel: AnalyticScreenReporter,
) : BaseViewModel() {
    var isInitialized: Boolean = false

    val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    val mutableUrlEvent = MutableLiveEvent<String>()
    val urlEvent: LiveData<String> = mutableUrlEvent

    val mutableDebugState = MutableLiveData<ResultState<Boolean>>()
    val debugState: LiveData<ResultState<Boolean>> = mutableDebugState

    val mutableCloseEvent = MutableLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = mutableCloseEvent

    fun buildUrl(path: String): String {
        val originalUrl = endpointRepository.getBribeliaUrl() + "/" + path

        Logger.log("Default URL: $originalUrl")

        return originalUrl
    }

    /** The signed-in user's access token (the page's mobile-token header, or setTokenHH on the old URL); null for none. */
    fun getAccessToken(): String? = authorizedManager.getAppId()

    /** Opens the bribelia debug screen (its own service URL). */
    fun setupDebugScreen() =
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_bribeliaFragment_to_bribeliaDebugFragment)))

    /** Retry after a failed load: refreshes the token, then loads [path] again (closes on failure). */
    fun onRepeatClick(path: String) {
        viewModelScope.launch { OnRepeatClickAction(this@BribeliaViewModel, path)() }
    }

    /** The app's settings page (a permission the user turned down for good). */
    fun openSettings() = navigate(NavigationCommand.Activity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", inDestinations.context.packageName, null))))

    /** The page's screen-view event ({"screenName", "pageType", "url"}) as the analytics screen over [screenInfo]. */
    fun trackScreenView(screenInfo: ScreenInfo, json: String) =
        analyticViewModel.trackScreenView(screenInfo, jsonConverterWrapper.fromJson(json, BribeliaScreenView::class.java))
}
