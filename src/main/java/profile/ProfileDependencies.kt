package profile

import android.app.Application
import app.profile5.ProfileMarker
import com.vk.auth.main.VkClientAuthLib
import appconfig.SessionCallbacks
import profile.signup.AuthResourcesHolder

/**
 * Takes the auth resources holder only as a constructor argument and keeps no property for it.
 */
class ProfileDependencies(
    val buildConfigProvider: SessionCallbacks,
    val appResourceRepository: ProfileMarker,
    vkSilentTokenExchangerProvider: AuthResourcesHolder,
    val profileConfig: ProfileConfigurator,
    val profileFeatureToggleImpl: ProfileFeatureToggle
) {

    /**
     * Called once from Application.onCreate: sets up the sign-in kit for the application (ProfileSetup runs the
     * profile configuration; the VK ID kit gets the application and its name).
     */
    fun init(application: Application) {
        ProfileSetup(application, profileConfig, profileFeatureToggleImpl)
        VkClientAuthLib.init(application, appResourceRepository.appName)
    }
}
