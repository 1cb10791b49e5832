/*
 * Builds a player Intent from string args, and maps a possibly null incoming Intent to an optional
 * deep link.
 */
package app.player

import android.content.Context
import android.content.Intent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface PlayerScreenFactory {
    fun buildPlayerIntent(context: Context, args: String): Intent
    fun toScreen(intent: Intent?, isNewIntent: Boolean): NavigationCommand.DeepLink?
}
