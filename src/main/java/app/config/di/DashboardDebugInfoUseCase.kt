/*
 * Collects a snapshot of build, endpoint, device, locale and remote-configuration data for a debug
 * screen. The single execute call reads each injected source once and packs the values into a
 * DebugData: the four endpoints as separate fields, plus a list of Param rows, each pairing a
 * string-resource template with the value to show. Each configuration source adds a ParamWithInfo
 * under the shared title resource, with its text() output attached as info. The screen diagonal is
 * computed locally from display metrics; the LeakCanary flag is read from the global holder.
 */
package app.config.di

import endpointrepository.EndpointRepository
import app.locale.LocaleInitializer
import app.main.block.DebugData
import app.main.block.TextParam.Param
import app.main.block.TextParam.ParamWithInfo
import app.media.metadata.InstanceHolder
import appconfig.AppSettings
import appconfig.ClientCredentials
import leakcanary.LeakCanaryHolder
import handlers.CountProviderHandler
import kotlin.math.pow
import kotlin.math.sqrt
import kz.belmevo.android.app.R
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager

/**
 * profileRemoteConfigManager is a CountProviderHandler, but this class uses it only through
 * text(), the same way as the other configuration managers.
 */
class DashboardDebugInfoUseCase(
    private val appInfoRepository: AppSettings,
    private val endpointRepository: EndpointRepository,
    private val screenResolutionHelper: ScreenResolutionHelper,
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    private val orderingRemoteConfigManager: OrderingRemoteConfigManager,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    private val profileRemoteConfigManager: CountProviderHandler,
    private val bribeliaRemoteConfigManager: BribeliaRemoteConfigManager,
    private val localeManager: LocaleInitializer,
    private val resourcesRepository: ResourcesRepository,
    private val gatesInfoRepository: ClientCredentials
) : UseCaseUnary<InstanceHolder, DebugData>() {

    /**
     * The params argument is never read, so the result depends only on the injected sources.
     */
    override suspend fun execute(params: InstanceHolder): DebugData {
        // Every value is read again on each call and nothing is cached here, so repeated calls
        // pick up a changed endpoint, locale or configuration.
        return DebugData(
            environment = appInfoRepository.environment,
            devEndpoint = endpointRepository.getDevelopEndpoint(),
            etalonEndpoint = endpointRepository.getEtalonEndpoint(),
            prodEndpoint = endpointRepository.getProductionEndpoint(),
            customEndpoint = endpointRepository.getCustomEndpoint(),
            elements = listOf(
                Param(R.string.debug_app_version_name_template, appInfoRepository.versionName),
                Param(R.string.debug_app_version_code_template, appInfoRepository.versionNameAndCode),
                Param(R.string.debug_app_install_id, appInfoRepository.platform),
                Param(R.string.debug_app_site_id, gatesInfoRepository.clientId),
                Param(R.string.debug_app_site_name, gatesInfoRepository.clientName),
                Param(R.string.debug_phone_model, appInfoRepository.userAgent),
                Param(
                    R.string.debug_display_size_template,
                    "%.2f\"".format(getDiagonal())
                ),
                Param(
                    R.string.debug_display_resolution_template_px,
                    screenResolutionHelper.resolutionPx
                ),
                Param(
                    R.string.debug_display_resolution_template_dp,
                    screenResolutionHelper.resolutionDp
                ),
                Param(
                    R.string.debug_display_multiplier_template,
                    screenResolutionHelper.multiplier.toString()
                ),
                Param(
                    R.string.debug_display_density_template,
                    resourcesRepository.getString(R.string.debug_display_density_value)
                ),
                Param(
                    R.string.debug_app_locale,
                    localeManager.currentLocale.toString()
                ),
                ParamWithInfo(
                    param = Param(R.string.debug_configuration_title, "app"),
                    info = mainRemoteConfigManager.text()
                ),
                ParamWithInfo(
                    param = Param(R.string.debug_configuration_title, "ordering"),
                    info = orderingRemoteConfigManager.text()
                ),
                ParamWithInfo(
                    param = Param(R.string.debug_configuration_title, "catalog"),
                    info = catalogRemoteConfigManager.text()
                ),
                ParamWithInfo(
                    param = Param(R.string.debug_configuration_title, "profile"),
                    info = profileRemoteConfigManager.text()
                ),
                ParamWithInfo(
                    param = Param(R.string.debug_configuration_title, "bribelia"),
                    info = bribeliaRemoteConfigManager.text()
                ),
            ),
            leakCanaryEnabled = LeakCanaryHolder.components.repository.isEnabled
        )
    }

    // Screen diagonal in inches
    private fun getDiagonal(): Float {
        // Divides each pixel dimension by its physical dpi to get inches, then takes the
        // hypotenuse; e.g. 1080 px at 400 xdpi is 2.7 in and 2340 px at 400 ydpi is 5.85 in,
        // giving about 6.44, which the caller formats as 6.44".
        return screenResolutionHelper.getDisplayMetrics().run {
            // An integer pixel count divided by a float dpi gives float inches, so nothing is
            // truncated.
            sqrt(
                (widthPixels / xdpi).pow(2) + (heightPixels / ydpi).pow(2)
            )
        }
    }
}
