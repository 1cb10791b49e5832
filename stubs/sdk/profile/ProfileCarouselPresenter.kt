// Stands in for the VK ID kit's presenter of its multi-account carousel screens (ProfileCarouselPresenter, not served):
// the carousel's taps (a user selected, a user removed, continue) and the view's detaching when the screen's view goes.
package profile

import app.callbacks6.AuthPresenter
import com.vk.superapp.api.dto.auth.UserItem

interface ProfileCarouselPresenter<V : ProfileCarouselView> : AuthPresenter<V> {
    fun selectUser(position: Int, users: List<UserItem>)

    fun userRemove(position: Int, users: List<UserItem>)

    fun onContinueClick()

    fun detachView()
}
