/*
 * Turns a URL into a navigation command through the ScreenFactory and navigates only when one is
 * created; a null result does nothing.
 */
package app.ui

import app.deeplink2.ScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DeepLinkViewModel(
    val innerDeepLinkNavigationManager: ScreenFactory
) : BaseViewModel() {

    fun openUrl(url: String) {
        val command = innerDeepLinkNavigationManager.create(url) ?: return
        navigate(command)
    }
}
