/*
 * Answers feature questions for the profile screens by combining build facts from AppSettings with
 * the remote profile configuration. Each method reads getConfiguration again on every call.
 */
package profile

import app.profile.FlagProvider
import appconfig.AppSettings
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl

class ProfileFeatureToggle(
    appInfoRepository: AppSettings,
    val remoteConfigManager: ProfileRemoteConfigManagerImpl
) : FlagProvider {

    /**
     * These flags are constant true, so the answers depend only on showNewFlow and the remote
     * configuration.
     */
    private val promoEnabled = true
    private val bonusesEnabled = true
    private val remoteEnabled = true

    /**
     * True in a release build or outside the production environment.
     */
    val showNewFlow : Boolean = appInfoRepository.isReleaseBuildType || appInfoRepository.isProductionEnvironment.not()

    override fun hasValue() = remoteEnabled && remoteConfigManager.getConfiguration().profilePrivacyTextEnabled

    /** Whether the support chat is offered (remote config chatEnabled). */
    fun getOnlineChatEnable(): Boolean = remoteConfigManager.getConfiguration().chatEnabled

    /**
     * Sign-in is allowed when the remote cardProEnabled flag is set, and always when showNewFlow
     * is false.
     */
    fun isSignInAllowed(): Boolean {
        return promoEnabled && (if (showNewFlow) remoteConfigManager.getConfiguration().cardProEnabled else true)
    }
}
