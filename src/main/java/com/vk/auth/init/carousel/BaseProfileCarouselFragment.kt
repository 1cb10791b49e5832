/*
 * Base fragment that shows saved accounts in a UserCarouselView and forwards user actions to its
 * presenter. The presenter pushes list, selection and per-user updates through the
 * ProfileCarouselView methods, and each one edits the carousel adapter directly. userCarousel is
 * assigned in onViewCreated, so every method that touches it must run after that point. Subclasses
 * supply H3, which runs last during view setup.
 */
package com.vk.auth.init.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vk.auth.ui.carousel.UserCarouselView
import com.vk.auth.utils.AuthUtils
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.s
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import app.dialog.DelayedProgressDialog
import app.callbacks6.BaseLogoFragment
import kz.belmevo.android.app.R
import profile.ProfileCarouselPresenter
import profile.ProfileCarouselView

abstract class BaseProfileCarouselFragment<P : ProfileCarouselPresenter<*>> :
    BaseLogoFragment<P>(), ProfileCarouselView {

    /**
     * Always true; passed as the last argument to setupCarousel.
     */
    private val i = true

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCarousel: UserCarouselView

    /**
     * Redraws every item, because the flag can change how each row looks.
     */
    override fun B2(enabled: Boolean) {
        userCarousel.adapter.configuring = enabled
        userCarousel.adapter.notifyDataSetChanged()
    }

    /**
     * Refills the adapter's own list in place instead of swapping in a new one. For example,
     * position 2 with four users leaves the adapter holding those four, with index 2 selected.
     */
    override fun p0(position: Int, users: List<UserItem>) {
        with(userCarousel.adapter) {
            this.users.clear()
            this.users.addAll(users)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * Matches on a, replaces only the first match and refreshes only that row. If user.a is at
     * index 1 of three, only index 1 changes. If there is no match, the update is ignored.
     */
    override fun r0(user: UserItem) {
        val usersList = userCarousel.adapter.users
        val index = usersList.indexOfFirst { it.a == user.a }
        if (index != -1) {
            usersList[index] = user
            userCarousel.adapter.notifyItemChanged(index)
        }
    }

    override fun A3(login: String, userId: String?) = Unit

    /** While interaction is off the carousel takes no taps. */
    override fun setInteractionEnabled(isEnabled: Boolean) {
        userCarousel.adapter.locked = !isEnabled
    }

    /**
     * position must be a valid index into users. If continueButton is null, nothing changes.
     */
    open fun J3(position: Int, users: List<UserItem>) {
        continueButton?.text = getString(R.string.vk_auth_account_continue_as, users[position].c)
    }

    override fun O2(position: Int, users: List<UserItem>) {
        J3(position, users)
    }

    abstract fun H3()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.vk_auth_base_profile_carousel_fragment, container, false)
    }

    override fun onDestroyView() {
        // The decoration and the presenter's view link are both released before the base class
        // tears down the view.
        userCarousel.decoration?.let { userCarousel.removeItemDecoration(it) }
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthUtils.hideKeyboard(view.context)
        val carousel = view.findViewById<UserCarouselView>(R.id.user_carousel)
        // The carousel reports (users, position), and the presenter takes them in the reverse
        // order. The second callback only opens the removal confirmation.
        carousel.setupCarousel({ users, position -> presenter.selectUser(position, users) }, { users, position ->
            confirmRemoveAccount(users, position)
        }, i)
        userCarousel = carousel
        continueButton?.s { presenter.onContinueClick() }
        DelayedProgressDialog(
            (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).e(requireActivity(), false)
        )
        // Runs last, so userCarousel and the continue click listener are already set when
        // subclasses use them.
        H3()
    }

    /**
     * userRemove is called only from the positive button. The negative button has no listener
     * attached.
     */
    private fun confirmRemoveAccount(users: List<UserItem>, position: Int) {
        VkBaseAlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.vk_auth_remove_user_title)
            setMessage(R.string.vk_auth_remove_user_message)
            setPositiveButton(R.string.vk_auth_remove_accept) { _, _ ->
                presenter.userRemove(position, users)
            }
            setNegativeButton(R.string.vk_auth_remove_cancel, null)
        }.n()
    }
}
