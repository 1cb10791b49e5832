package app.di.trainings

import android.webkit.WebView
import app.deeplink2.ScreenFactory
import app.info.AppInfoHolder
import app.phone.SearchHistoryStore
import appconfig.AppSettings
import logging.Logger as Logger2
import norvabex.InstallIdInjector
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import web.bridge.PageRequestFactory

class WebViewConfigurator(
    private val inDestinations: DestinationProvider,
    val coreConfig: SearchHistoryStore,
    val appInfoRepository: AppSettings,
    val webViewInstallIdHelper: InstallIdInjector,
    val performanceManager: PageRequestFactory,
    val innerDeepLinkNavigationManager: ScreenFactory,
    webViewDebugManager: AppInfoHolder,
) : BaseViewModel() {
    /**
     * Content debugging is a static switch for all WebViews in the process. It is on in debug builds
     * and in beta builds. A failure is only logged, so construction still completes.
     */
    init {
        val enabled = webViewDebugManager.appInfoRepository.run {
            isDebugBuildType || isBetaBuildType
        }
        try {
            WebView.setWebContentsDebuggingEnabled(enabled)
        } catch (e: Exception) {
            Logger2.logger.error(e)
        }
    }

}
