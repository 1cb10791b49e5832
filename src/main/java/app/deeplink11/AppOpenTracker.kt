package app.deeplink11

import android.content.Context
import android.net.Uri
import app.injection.ui.LabelledItem as RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import storage.flags.CacheFlags
import transaction.ui.InstallerResolver

/**
 * Holds the deep link found in the app-open attribution and whether the attribution has been received.
 */
class AppOpenTracker(
    val context: Context,
    val installSourceHelper: InstallerResolver,
    val afFirstLaunchHelper: CacheFlags,
    val appOpenLinkHelper: OpenLinkUseCaseHolder,
    val config: RemoteConfig
) {
    /**
     * Stays null until an attribution carries af_dp. A later attribution without one keeps the
     * earlier link.
     */
    var deepLink: Uri? = null
    /**
     * Set to true after each handled attribution and never reset to false here.
     */
    val attributionReady = MutableStateFlow(false)

}
