// Stands in for the VK super-app kit's UI router bridge (com.vk.superapp.bridges.SuperappUiRouterBridge, not served).
package com.vk.superapp.bridges

import android.content.Context
import app.webdata.WebAppBottomSheet
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.dto.VkAlertData
import intents.ApiQuestionAnswer

interface SuperappUiRouterBridge {
    /** Opens the new-post box for [data] (with [postSample] as its text); the wall post box with the page's [params]
     *  for the app started at [startTime]. No post box is drawn here, so nothing opens. */
    fun openPostbox(data: app.webdata.WebPostBoxData) = Unit
    fun openPostbox(data: app.webdata.WebPostBoxData, postSample: String) = Unit
    fun openWallPostbox(params: String, startTime: Long, isFinished: Boolean) = Unit

    /** Opens the kit's debug screen (R8 name). */
    fun a(context: Context)

    /** Shows the bottom sheet [sheet] a mini-app command asks for. */
    fun showBottomSheet(sheet: WebAppBottomSheet)

    /** Asks the user which of a community's message [intents] (each with whether it is picked) to allow: [onGroupSelected]
     *  gets the picked ones, [onAllow] whether the user allowed. A router with no such sheet answers not allowed. */
    fun showIntentPermissions(
        group: WebGroup,
        intents: Map<ApiQuestionAnswer, Boolean>,
        onGroupSelected: (Set<ApiQuestionAnswer>) -> Unit,
        onAllow: (Boolean) -> Unit,
    ) = onAllow(false)

    /** Asks the user for what a mini app requests ([request]); [listener] learns the answer. */
    fun showPermissionRequest(request: a_2, listener: WebAppBottomSheet.SheetStateListener)

    /** The requests as the commands name them: the user's e-mail, or joining a community (kinds of [a_2]). */
    object PermissionRequest {
        @JvmField
        val Email: a_2 = a_2.a_3

        @JvmStatic
        fun JoinGroup(group: WebGroup): a_2 = a_2.b_2(group)
    }

    /** Shows the preview of a community widget a mini app asks to install. */
    fun showCommunityWidget(widget: app.webdata.CommunityWidget)

    /** Opens the payment form of app [appId] for [action] with the page's parameters. */
    fun openPayForm(appId: String, action: String, params: String)

    /**
     * What a permission sheet of the router asks for (R8 names): the e-mail ([a_3]), joining community [b_2.a]
     * ([b_2]), messages from it ([c_2]), a custom request with photo, title and subtitle ([d_2]), the location
     * ([e_2]), notifications ([f_2]) and recommending the app with title and subtitle ([g_2]).
     */
    sealed class a_2 {
        object a_3 : a_2()
        class b_2(@JvmField val a: WebGroup) : a_2()
        class c_2(@JvmField val a: WebGroup) : a_2()
        class d_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String) : a_2()
        object e_2 : a_2()
        object f_2 : a_2()
        class g_2(@JvmField val a: String, @JvmField val b: String) : a_2()
    }

    /** The device permissions a mini app asks the router for. */
    enum class Permission { DISK, CAMERA_AND_DISK, CAMERA, CAMERA_QR, CAMERA_VMOJI }

    /** Told how opening a mini app went: not openable ([onInvalidParams]), no screen to open it over ([onInactiveScreen]), opened. */
    interface OpenAppListener {
        fun onInvalidParams()
        fun onInactiveScreen()
        fun onSuccess()
    }

    /** Told when an alert ([d_2]) or a request dialog ([e_2]) the router showed is closed or acted on (R8 names). */
    interface d_2 {
        fun onDismiss()

        /** The user picked one of the alert's actions. */
        fun a(action: VkAlertData.a_2)
    }

    interface e_2 {
        fun onDismiss()

        /** The user declined ([a]) or accepted ([b]) the request (R8 names). */
        fun a()
        fun b()
    }

    /** Told when a sheet the router showed is dismissed (R8 name). */
    interface c_2 {
        fun dismiss()
    }

    /** A box the router shows that asks the user for a mini app's scopes (R8 name). */
    interface h_2
}
