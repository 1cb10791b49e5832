/*
 * Supplies the gift card screen as a deep-link navigation command. Each getState call reads the
 * URL from an app string resource through the stored Context and converts it with toDeepLink.
 */
package giftcard

import android.content.Context
import app.dashboard.contract.StateHolder
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink

internal class AndroidGiftCardNavigation(private val context: Context) : StateHolder {

    override fun getState(): NavigationCommand.DeepLink {
        val url = context.resources.getString(R.string.deep_link_gift_card)
        return url.toDeepLink()
    }
}
