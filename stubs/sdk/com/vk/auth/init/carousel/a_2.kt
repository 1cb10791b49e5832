// Stands in for the VK ID kit's base presenter of its multi-account carousel screens (com.vk.auth.init.carousel, the
// class under its R8 name a_2, declared nowhere in the tree), which the exchange-login presenter extends. It keeps the
// carousel's users and the selected one and shows them on the attached view (ProfileCarouselView): a selected user is
// told to the view (the continue button's text), a removed one leaves the list and the list is shown again, loaded
// users ([setUsers]) replace the list. It keeps the per-user counts the users are built with ([s], by user id; R8
// name) and a subscription until the presenter is destroyed ([disposeOnDestroy]); an attached view is also told to
// [onViewAttached]. Continuing signs in as the selected user ([onUserSelected]); the kit's exchange sign-in (VK's server
// signs the user in by the token another VK app shares) is not here: it is refused, the refusal going to the base's
// error handling.
package com.vk.auth.init.carousel

import android.os.Bundle
import android.util.LongSparseArray
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.superapp.api.dto.auth.UserItem
import io.reactivex.rxjava3.disposables.Disposable
import profile.ProfileCarouselPresenter
import profile.ProfileCarouselView

@Suppress("ClassName", "UNUSED_PARAMETER")
abstract class a_2<V : ProfileCarouselView>(savedInstanceState: Bundle?) : BaseAuthPresenter<V>(), ProfileCarouselPresenter<V> {
    /** The carousel's users, in the order shown. */
    val users = ArrayList<UserItem>()

    /** The selected user's position in [users]. */
    var selectedPosition = 0

    /** The per-user counts the users are built with, by user id. */
    val s = LongSparseArray<Int>()

    /** The loaded users replace the carousel's list, which the view shows with the selected one. */
    fun setUsers(loaded: List<UserItem>) {
        users.clear()
        users.addAll(loaded)
        if (selectedPosition >= users.size) selectedPosition = 0
        view?.p0(selectedPosition, users)
    }

    /** Kept until the presenter is destroyed. */
    fun Disposable.disposeOnDestroy() {
        disposables.add(this)
    }

    override fun selectUser(position: Int, users: List<UserItem>) {
        selectedPosition = position
        view?.O2(position, users)
    }

    override fun userRemove(position: Int, users: List<UserItem>) {
        this.users.remove(users[position])
        if (selectedPosition >= this.users.size) selectedPosition = 0
        view?.p0(selectedPosition, this.users)
    }

    /** Continuing signs in as the selected user. */
    override fun onContinueClick() {
        users.getOrNull(selectedPosition)?.let { onUserSelected(it, AuthStatSender.Element.LOGIN_BUTTON) }
    }

    /** Signs in as [userEntry], chosen by the [from] element: refused (see the header). */
    open fun onUserSelected(userEntry: UserItem, from: AuthStatSender.Element) {
        handleError(UnsupportedOperationException("The kit's exchange sign-in is not available"))
    }

    /** Told when a view is attached, after the base holds it. */
    open fun onViewAttached(view: V) {}

    override fun attachView(view: V) {
        super.attachView(view)
        onViewAttached(view)
    }

    override fun detachView() {
        view = null
    }
}
