/*
 * Refreshes remote configuration for several feature modules, at most once per interval unless
 * forced. Construction wires two lambdas so other components can read the banner slider timer and
 * catalog privacy flag from configuration. execute checks the stored last update time, snapshots
 * the previous dashboard configuration, updates every manager in sequence, records the time, then
 * resets app review and banner bonus storage when those sections changed.
 */
package ru.belmevo.main.domain

import app.catalog.CatalogConfig
import app.format.toEpochMillis
import app.game.callback.VisibilityCallback
import dashboard.storage.AppReviewStorage
import dashboard.storage.BannerBonusesStorage
import dashboard.storage.ConfigurationUpdateSource
import handlers.CountProviderHandler
import java.time.LocalDateTime
import logging.Logger
import remoteconfig.model.AppConfiguration
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ui.contract.ScreenContract

class LoadRemoteConfigUseCase(
    private val appRemoteConfigRepository: ConfigurationUpdateSource,
    private val dashboardRemoteConfigManager: MainRemoteConfigManager,
    private val orderingRemoteConfigManager: OrderingRemoteConfigManager,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    private val profileRemoteConfigManager: CountProviderHandler,
    private val bribeliaRemoteConfigManager: BribeliaRemoteConfigManager,
    private val chatRemoteConfigManager: ChatRemoteConfigManager,
    private val deliveryAddressesRemoteConfigFetcher: ScreenContract,
    private val appReviewRepository: AppReviewStorage,
    private val bannerBonusesRepository: BannerBonusesStorage,
    cydeRoRemoteConfigManager: VisibilityCallback,
) : UseCaseUnary<LoadRemoteConfigUseCase.Params, Unit>() {

    init {
        // Each lambda reads the configuration when it is invoked, so it reflects whatever
        // getConfiguration returns at that moment.
        profileRemoteConfigManager.setCountProvider {
            dashboardRemoteConfigManager.getConfiguration().bannerSliderTimer
        }
        cydeRoRemoteConfigManager.setCondition {
            catalogRemoteConfigManager.getConfiguration().catalogPrivacyTextEnabled
        }
    }

    override suspend fun execute(params: Params) {
        val now = LocalDateTime.now().toEpochMillis()
        // Without force, a call returns early until more than 15 minutes have passed: if the last
        // update was at 1,000,000 ms, the limit is 1,900,000 ms, so a call at exactly 1,900,000
        // still returns.
        if (!params.force && now <= appRemoteConfigRepository.lastUpdateTime + UPDATE_TIME_INTERVAL_IN_MINUTES * 60_000) {
            return
        }
        // Taken before updating so changes can be detected; when null, a section counts as changed
        // unless its new value is also null.
        val prevConfig = dashboardRemoteConfigManager.getRemoteConfiguration()
        tryUpdateConfiguration(params.ignoreError)
        // Recorded even when an ignored error left later managers not updated, so the next
        // unforced call waits the full interval.
        appRemoteConfigRepository.lastUpdateTime = now
        val config = dashboardRemoteConfigManager.getConfiguration()
        if (prevConfig?.appReview != config.appReview) {
            appReviewRepository.resetAppReviewData()
        }
        if (prevConfig?.bannerBonuses != config.bannerBonuses) {
            bannerBonusesRepository.resetBannerBonuses()
        }
    }

    private suspend fun tryUpdateConfiguration(ignoreError: Boolean) {
        try {
            // ignoreError also disables cache use and forces both fetchers; the first failure
            // skips all remaining updates.
            dashboardRemoteConfigManager.updateConfiguration(useCache = !ignoreError)
            orderingRemoteConfigManager.updateConfiguration(useCache = !ignoreError)
            catalogRemoteConfigManager.updateConfiguration(useCache = !ignoreError)
            profileRemoteConfigManager.fetch(force = ignoreError)
            bribeliaRemoteConfigManager.updateConfiguration(useCache = !ignoreError)
            deliveryAddressesRemoteConfigFetcher.fetch(force = ignoreError)
            chatRemoteConfigManager.updateConfiguration(useCache = !ignoreError)
        } catch (ex: Throwable) {
            if (ignoreError) {
                Logger.error(ex)
            } else {
                throw ex
            }
        }
    }

    data class Params(
        val force: Boolean,
        val ignoreError: Boolean,
    )

    companion object {
        const val UPDATE_TIME_INTERVAL_IN_MINUTES = 15L
    }
}
