package profile

import android.app.Application
import app.navigation8.SuperappBridges
import app.profile5.ProfileMarker
import com.vk.superapp.bridges.UiDesignBridgeImpl
import image.glide.GlideImageController
import provider.bridge.UiDesignBridgeReaderFactory
import com.vk.auth.main.VkClientAuthLib
import appconfig.SessionCallbacks
import profile.signup.AuthResourcesHolder

/**
 * The auth resources holder is the app's VK silent-token exchanger, handed to the VK ID kit at its start.
 */
class ProfileDependencies(
    val buildConfigProvider: SessionCallbacks,
    val appResourceRepository: ProfileMarker,
    private val vkSilentTokenExchangerProvider: AuthResourcesHolder,
    val profileConfig: ProfileConfigurator,
    val profileFeatureToggleImpl: ProfileFeatureToggle
) {

    /**
     * Called once from Application.onCreate: sets up the sign-in kit for the application (ProfileSetup runs the
     * profile configuration; the VK ID kit gets the application, its name and its silent-token exchanger; the kit's
     * screens get the app's design bridge, its theme reader and their image controllers over Glide).
     */
    fun init(application: Application) {
        ProfileSetup(application, profileConfig, profileFeatureToggleImpl)
        VkClientAuthLib.init(application, appResourceRepository.appName, vkSilentTokenExchangerProvider)
        SuperappBridges.superappUi = UiDesignBridgeImpl()
        SuperappBridges.superappInternalUi = UiDesignBridgeReaderFactory.InstanceHolder.instance.get()
        SuperappBridges.superappImage = ::GlideImageController
    }
}
