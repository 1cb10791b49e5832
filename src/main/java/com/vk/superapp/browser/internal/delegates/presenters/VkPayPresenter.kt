/*
 * Presenter for the pay mini-app screen: it keeps all of the base presenter's state and analytics
 * handling and adds a contact pick that opens the system contact list.
 */
package com.vk.superapp.browser.internal.delegates.presenters

import android.content.Intent
import android.provider.ContactsContract
import com.vk.superapp.browser.ui.VKPaySuperAppFragment
import app.launch.presenter.MiniAppState
import app.superapp.miniapp.ExtendedMiniAppView
import app.superapp.miniapp.MiniAppView

internal class VkPayPresenter(
    private val view: ExtendedMiniAppView,
    dataProvider: MiniAppState
) : VkUiPresenter(view, dataProvider), ExtendedMiniAppView.ExtendedHost {

    override fun getView(): MiniAppView {
        return view
    }

    /**
     * Casts the view to VKPaySuperAppFragment, so it only works with that fragment; the picker
     * result returns to the fragment with request code 21.
     */
    fun pickContact() {
        (view as VKPaySuperAppFragment).requestContactsPermission {
            // touches the fragment's lazily created contacts helper before picking
            view.contactsHelper.value
            view.startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                ), 21
            )
        }
    }
}
