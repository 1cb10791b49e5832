/*
 * Decides whether a URL loaded in a web view is handled here. URLs with one of a few messenger
 * prefixes become an activity intent from destinations. That intent is posted as a one-off
 * navigation event for the screen to observe, and handleUrl reports HANDLE_TRUE. Any other URL
 * reports HANDLE_FALSE.
 */
package deeplink3

import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient

open class ExternalLinkViewModel(private val destinations: ExternalLinkDestinations) : BaseViewModel() {

    private val _intentEvents = MutableLiveEvent<NavigationCommand.Activity>()
    val intentEvents: MutableLiveEvent<NavigationCommand.Activity> = _intentEvents

    fun handleUrl(url: String): CommonWebViewClient.HandleResult {
        val customTabSchemes = listOf(
            "tg://",
            "viber://",
            "https://wa.me/"
        )

        // Messenger links are opened outside the web view.
        if (customTabSchemes.any { url.startsWith(it) }) {
            val intent = destinations.createActivityIntent(url)
            _intentEvents.postEvent(NavigationCommand.Activity(intent))

            // Tells the caller the URL was consumed after the intent event was posted.
            return CommonWebViewClient.HandleResult.HANDLE_TRUE
        }

        return CommonWebViewClient.HandleResult.HANDLE_FALSE
    }
}
