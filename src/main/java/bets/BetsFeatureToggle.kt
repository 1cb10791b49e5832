package bets

import appconfig.AppSettings
import betsapi.BetsFeatureToggleApi

class BetsFeatureToggle(private val appInfoRepository: AppSettings) : BetsFeatureToggleApi {
    /**
     * Bets are enabled exactly when mock mode is off.
     */
    override fun isEnabled(): Boolean {
        return appInfoRepository.isMockEnabled.not()
    }
}
