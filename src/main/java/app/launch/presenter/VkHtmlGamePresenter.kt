package app.launch.presenter

import app.superapp.miniapp.MiniAppView
import com.vk.superapp.browser.internal.delegates.VkHtmlGameView
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter

/**
 * The view getter casts the inherited view and throws if another view type is held.
 */
class VkHtmlGamePresenter(view: MiniAppView, dataProvider: MiniAppState) : VkUiPresenter(view, dataProvider), VkHtmlGameView.a_3 {
    var isGameStarted = false
    override val view: VkHtmlGameView
        get() = super.view as VkHtmlGameView
}
