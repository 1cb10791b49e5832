/*
 * Opens the stream on click. A present target command is used first; otherwise streamUrl is parsed
 * into a Uri for the tab action.
 */
package app.bday.game

import android.net.Uri
import android.view.View
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class StreamClickListener(
    private val streamUrl: String,
    private val deepLinkAction: (NavigationCommand) -> Unit,
    private val openTabAction: (Uri) -> Unit,
    private val target: NavigationCommand?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when {
            target != null -> deepLinkAction(target)
            else -> openTabAction(Uri.parse(streamUrl))
        }
    }
}
