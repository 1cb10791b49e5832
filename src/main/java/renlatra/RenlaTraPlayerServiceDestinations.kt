package renlatra

import android.content.Context
import android.content.Intent
import androidx.navigation.NavDeepLinkRequest
import app.player.PlayerScreenFactory
import app.renlatra.RenlatraNavigationApi
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the audio-episode player service leads (built on the application context); the main screen holds it.
 * The player notification opens the episode's player through the app's deep-link entry.
 */
class RenlaTraPlayerServiceDestinations(val context: Context) : PlayerScreenFactory {

    override fun buildPlayerIntent(context: Context, args: String): Intent =
        Intent(Intent.ACTION_VIEW, RenlatraNavigationApi(context).getDeepLinkUri(args), context, DeepLinkStartActivity::class.java)

    override fun toScreen(intent: Intent?, isNewIntent: Boolean): NavigationCommand.DeepLink? =
        intent?.data?.let { NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(it).build()) }
}
