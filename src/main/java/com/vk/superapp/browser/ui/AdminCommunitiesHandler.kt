/*
 * Reacts to the list of communities the user administers. An empty list sends the localized
 * empty-communities text to the stack router's r and an empty AddToCommunity error to the page. A
 * non-empty list opens the community picker from the router's current fragment, passing the groups
 * as a parcelable list under "groups". The two checks exclude each other, so exactly one branch
 * runs per call.
 */
package com.vk.superapp.browser.ui

import android.content.Intent
import com.vk.superapp.browser.internal.ui.communitypicker.VkCommunityPickerActivity
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.js.bridge.events.EventNames
import app.navigation8.SuperappBridges
import collections.toArrayList
import jsbridge.ClientErrorFactory
import com.vk.superapp.api.dto.app.AppsGroupsContainer as GroupData
import kz.belmevo.android.app.R

internal class AdminCommunitiesHandler(private val view: VkBrowserView) : (List<GroupData>) -> Unit {
    override fun invoke(groups: List<GroupData>) {
        if (groups.isEmpty()) {
            (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(
                view.context.getString(R.string.vk_apps_empty_admin_communities)
            )
            val eventName = EventNames.AddToCommunity
            val browserView = view.jsBrowserView
            val error = ClientErrorFactory.createEmpty(eventName, browserView, null)
            browserView.sendEventError(eventName) { error }
        }

        if (groups.isNotEmpty()) {
            // This branch casts to BaseBrowserSuperrappUiRouter, not to the stack router, and the
            // cast throws if the router is of another type.
            val router = SuperappBridges.superappUiRouter as BaseBrowserSuperrappUiRouter
            // With no current fragment nothing happens: no picker, no toast and no error event
            // reach the page.
            router.fragment?.let {
                try {
                    val intent = Intent(it.requireContext(), VkCommunityPickerActivity::class.java)
                        .putParcelableArrayListExtra("groups", groups.toArrayList())
                    // The picker's result returns to this fragment's onActivityResult with request
                    // code 106.
                    it.startActivityForResult(intent, 106)
                } catch (ex: Exception) {
                    // If building or starting the picker throws, the user sees a generic error
                    // toast and the page gets an AddToCommunity error.
                    it.context?.getString(R.string.vk_apps_error_has_occured)?.let { message ->
                        router.showToast(message)
                    }
                    val error = ClientErrorFactory.createEmpty(EventNames.AddToCommunity, view.jsBrowserView, null)
                    view.jsBrowserView.sendEventError(EventNames.AddToCommunity) { error }
                }
            }
        }
    }

}
