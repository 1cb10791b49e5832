/*
 * Holds the auth state passed in by CheckUrlFragment and reports this step to statistics as the
 * URL_CHECK screen.
 */
package app.vkauth.urlcheck

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.base.AuthView
import com.vk.auth.main.AuthStatSender
import com.vk.superapp.api.states.VkAuthState

class CheckUrlPresenter(val authState: VkAuthState) : BaseAuthPresenter<AuthView>() {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.URL_CHECK
}
