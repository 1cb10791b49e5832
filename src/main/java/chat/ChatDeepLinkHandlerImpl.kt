package chat

import android.content.Context
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink

/**
 * The support chat's link (belmevo://chat, as the profile menu and the home banners open it): the chat graph.
 */
class ChatDeepLinkHandlerImpl(private val context: Context) : ChatDeepLinkHandler {

    override fun isSupported(url: String): Boolean = url.stripQuery() == CHAT

    override fun resolveUrl(url: String): String = url

    override fun createScreen(url: String, isGuest: Boolean, isLoginScreenAvailable: Boolean): NavigationCommand =
        context.getString(R.string.deep_link_to_chat_graph).toDeepLink()

    private companion object {
        const val CHAT = "belmevo://chat"
    }
}
