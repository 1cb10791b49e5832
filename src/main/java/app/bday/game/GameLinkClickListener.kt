/*
 * Turns a click into navigation. A present target command wins over the fallback URL, which is
 * parsed into a Uri and handed to the tab action.
 */
package app.bday.game

import android.net.Uri
import android.view.View
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GameLinkClickListener(
    private val fallbackUrl: String?,
    private val deepLinkAction: (NavigationCommand) -> Unit,
    private val openTabAction: (Uri) -> Unit,
    private val target: NavigationCommand?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With both target and fallbackUrl null, no branch matches and the click is ignored.
        when {
            target != null -> deepLinkAction(target)
            fallbackUrl != null -> openTabAction(Uri.parse(fallbackUrl))
        }
    }
}
