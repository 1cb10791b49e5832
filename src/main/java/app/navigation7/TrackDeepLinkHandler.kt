/*
 * Turns a track id carried as an intent extra into navigation, and builds the intent that carries
 * such an id to MainActivity. buildPlayerIntent writes the id under ARG_TRACK_ID and toScreen
 * reads it back under the same key.
 */
package app.navigation7

import android.content.Context
import android.content.Intent
import app.navigation10.LinkProvider
import app.player.PlayerScreenFactory
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.managers.MainDeepLinkManager

class TrackDeepLinkHandler(
    private val mainDeepLinkManager: MainDeepLinkManager,
    private val renlatraNavigationApi: LinkProvider,
) : PlayerScreenFactory {

    override fun toScreen(
        intent: Intent?,
        isInMainFlow: Boolean,
    ): NavigationCommand.DeepLink? {
        val trackId: String? = intent?.getStringExtra(ARG_TRACK_ID)
        // A null intent, or a missing or empty extra, gives null.
        return if (!trackId.isNullOrEmpty()) {
            // In the main flow the route is returned for the caller to navigate to; otherwise the
            // URI goes to MainDeepLinkManager and null is returned.
            if (isInMainFlow) renlatraNavigationApi.getScreenRoute(trackId)
            else {
                val uri = renlatraNavigationApi.getDeepLinkUri(trackId)
                mainDeepLinkManager.handleDeepLinkUri(uri)
                null
            }
        } else {
            null
        }
    }

    override fun buildPlayerIntent(context: Context, trackId: String): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(ARG_TRACK_ID, trackId)
        return intent
    }

    private companion object {
        const val ARG_TRACK_ID = "extra_track_id"
    }
}
