package bets

import appconfig.AppSettings
import betsapi.BetsFeatureToggleApi

class BetsFeatureToggle(private val appInfoRepository: AppSettings) : BetsFeatureToggleApi {
    /**
     * Bets are enabled exactly when this is not a release build.
     */
    override fun isEnabled(): Boolean {
        return appInfoRepository.isReleaseBuildType.not()
    }
}
