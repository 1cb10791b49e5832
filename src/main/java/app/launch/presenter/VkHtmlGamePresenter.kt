/*
 * Extends VkUiPresenter with a started flag for HTML games and narrows getView to the game events
 * view.
 */
package app.launch.presenter

import app.superapp.miniapp.MiniAppView
import app.superapp.miniapp.AppEventsView as VkHtmlGameView
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter

internal class VkHtmlGamePresenter(view: MiniAppView, dataProvider: MiniAppState) : VkUiPresenter(view, dataProvider), VkHtmlGameView.ViewOwner {
    var isGameStarted = false
    /**
     * The cast throws ClassCastException if the presenter was built with a view that is not a
     * VkHtmlGameView.
     */
    override fun getView(): VkHtmlGameView
        = super.getView() as VkHtmlGameView
}
