/*
 * Maps web view parameters to a navigation command, which PromoBonusViewModel passes straight to
 * navigate.
 */
package app.profile.bonus

import app.profile.model.WebViewParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun create(webViewParams: WebViewParams): NavigationCommand
}
