// Stands in for the VK ID kit's controller of the fast sign-in button (com.vk.auth.ui.fastloginbutton, R8-renamed, not
// served): the VK user the button offers ([currentInfo]), whether the button may be pressed with no user, whether the
// sign-in terms are shown, and the button's running work (the outside-service sign-in, the chosen user's sign-in, the
// silent look-up), each cancelled by the button. The kit's look-up of the device's VK users is not in this build, so no
// user is offered; a user given to [infoFetcher] or [jalsaVel] is signed in silently (VkClientAuthLib.authBySilentToken).
package com.vk.auth.ui.fastloginbutton

import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.disposables.Disposable

class FastLoginController(private val button: VkFastLoginButton) {
    var emptyButtonEnabled: Boolean = false
    var termsAreShown: Boolean = false

    var externalDisposable: Disposable? = null
    var fetchDisposable: Disposable? = null
    var silentDisposable: Disposable? = null

    /** Whether the chosen user's sign-in is still running. */
    val inProgress: Boolean
        get() = fetchDisposable?.isDisposed == false

    /** The user the button offers: none is found here. */
    fun currentInfo(): JalsaVelInfo? = null

    /** The button was attached to its window: the kit looks up the device's users then; there is no look-up here. */
    fun onAttach() {
    }

    /** The button became visible ([visible]): the kit reports the shown user then; none is shown here. */
    fun setVisible(visible: Boolean) {
    }

    val infoFetcher = InfoFetcher()

    val jalsaVel = OutsideServiceAuth()

    class InfoFetcher {
        /** Signs the chosen [user] in. */
        fun fetch(user: JalsaVelInfo, metaInfo: VkAuthMetaInfo): Disposable =
            VkClientAuthLib.authBySilentToken(user, metaInfo)
    }

    class OutsideServiceAuth {
        /** Signs [user] in through the outside service; with no user (or no service set, as here) nothing starts. */
        fun authorize(user: JalsaVelInfo?): Disposable =
            if (user != null) VkClientAuthLib.authBySilentToken(user) else Disposable.disposed()
    }
}
