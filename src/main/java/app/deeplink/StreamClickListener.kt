/*
 * On click, runs deepLinkAction with target when one is given; otherwise it parses streamUrl into
 * a Uri and passes it to openTabAction.
 */
package app.deeplink

import android.net.Uri
import android.view.View
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class StreamClickListener(
    private val streamUrl: String,
    private val deepLinkAction: (NavigationCommand) -> Unit,
    private val openTabAction: (Uri) -> Unit,
    private val target: NavigationCommand?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        target?.let {
            deepLinkAction(it)
        } ?: openTabAction(Uri.parse(streamUrl))
    }
}
