package profile

import android.app.Application
import android.content.pm.ApplicationInfo
import app.navigation8.SuperappBridges
import app.navigation8.UserBanState
import app.profile5.ProfileMarker
import com.vk.superapp.bridges.UiDesignBridgeImpl
import image.glide.GlideImageController
import provider.bridge.UiDesignBridgeReaderFactory
import com.vk.auth.main.VkClientAuthLib
import com.vk.superapp.SuperappBrowserCore
import config.HashUtils
import java.util.concurrent.Executors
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
     * screens get the app's design bridge, its theme reader and their image controllers over Glide; the kit's mini-app
     * browser gets its default account bridge (UserBanState) and the application, a thread pool for its background
     * work, whether the app is debuggable and its name).
     */
    fun init(application: Application) {
        ProfileSetup(application, profileConfig, profileFeatureToggleImpl)
        VkClientAuthLib.init(application, appResourceRepository.appName, vkSilentTokenExchangerProvider)
        SuperappBridges.superappUi = UiDesignBridgeImpl()
        SuperappBridges.superappInternalUi = UiDesignBridgeReaderFactory.InstanceHolder.instance.get()
        SuperappBridges.superappImage = ::GlideImageController
        SuperappBridges.superappAuth = UserBanState()
        SuperappBrowserCore.settings = HashUtils(
            application, Executors.newCachedThreadPool(),
            application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, appResourceRepository.appName,
        )
    }
}
