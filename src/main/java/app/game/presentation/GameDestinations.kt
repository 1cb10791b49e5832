/*
 * Turns a string resource holding a deep-link URI into a navigation request with no action or MIME
 * type; the deep-link handler also reads context directly.
 */
package app.game.presentation

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest

class GameDestinations(
    val context: Context
) {
    
    fun createDestination(@StringRes destination: Int): DeepLinkRequest {
        return DeepLinkRequest(Uri.parse(context.getString(destination)), null, null)
    }

}
