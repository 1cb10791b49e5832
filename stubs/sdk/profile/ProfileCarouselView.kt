// Stands in for the VK ID kit's contract of its multi-account carousel screens (ProfileCarouselView, not served), with
// the R8 names the screens override: [B2] turns the carousel's configuring mode (its remove buttons) on or off, [p0]
// shows the users with one selected, [r0] refreshes one user, [A3] is told a login (and user id) to carry on with, [O2]
// is told which user is selected.
package profile

import com.vk.auth.base.AuthView
import com.vk.superapp.api.dto.auth.UserItem

interface ProfileCarouselView : AuthView {
    fun B2(enabled: Boolean)

    fun p0(position: Int, users: List<UserItem>)

    fun r0(user: UserItem)

    fun A3(login: String, userId: String?)

    fun O2(position: Int, users: List<UserItem>)
}
