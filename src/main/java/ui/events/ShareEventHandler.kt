/*
 * Lets a share action run at most once, until a ResetEvent sets shareAllowed back to true.
 */
package ui.events

class ShareEventHandler : EventHandler {

    var shareAllowed: Boolean = true

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.ResetEvent) shareAllowed = true
    }

    fun shareOnce(shareAction: () -> Unit) {
        if (shareAllowed) shareAction()
        shareAllowed = false
    }
}
