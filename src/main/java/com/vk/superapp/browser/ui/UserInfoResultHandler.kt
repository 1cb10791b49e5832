/*
 * Turns a user lookup result into the request-box confirmation dialog for the first user in the
 * list. An empty list is reported back as INVALID_PARAMS through c.h. The dialog shows a title
 * with the recipient's name highlighted, the current user's name and photo, the message and, when
 * there is one, the app's icon. One ShowRequestDialogCallback receives the dismiss event and both
 * button clicks, so all three outcomes share its handled flag. If the router has no current
 * fragment, or that fragment has no context, it returns without showing anything or answering.
 */
package com.vk.superapp.browser.ui

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import app.auth.fastlogin.ClickDispatcher
import clickhandlers.ActionClickListener
import com.vk.auth.main.VkClientAuthLib
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.user.WebUserShortInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import app.superapp.dialog.RequestDialogDismissListener
import image.glide.GlideImageController as DefaultImageController
import kz.belmevo.android.app.R
import locator.AuthBridge
import app.navigation8.SuperappBridges
import themedcontext.ThemedContext
import app.theme2.ThemeUtils

internal class UserInfoResultHandler(
    private val browserView: VkBrowserView,
    private val message: String?,
    private val comment: String?
) : (List<WebUserShortInfo>) -> Unit {
    override fun invoke(users: List<WebUserShortInfo>) {
        // Only the first user is used; any others are ignored.
        val recipient = users.firstOrNull()
        if (recipient == null) {
            browserView.c.h(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.Client.INVALID_PARAMS, null)
        } else {
            val appInfo = browserView.d.P()
            val router = SuperappBridges.superappUiRouter
            val callback = ShowRequestDialogCallback(browserView, appInfo, recipient, message, comment)
            val fragment = (router as StackSuperrappUiRouter<*>).g() ?: return
            val context = fragment.context ?: return
            // Without format arguments this keeps the raw template, so the placeholder's position
            // can be found in it.
            val title = context.getString(R.string.vk_htmlgame_somebody_will_receive_notification)
            val titleSpannable = SpannableString(context.getString(R.string.vk_htmlgame_somebody_will_receive_notification, recipient.a())).apply {
                val target = "%s"
                val span = ForegroundColorSpan(ThemeUtils.resolveThemeColor(R.attr.vk_text_primary, context))
                val targetIdx = title.indexOf(target)
                // The highlighted part is the substituted name, which replaced the two-character placeholder
                val end = length + title.indexOf(target) - title.length + 2
                setSpan(span, targetIdx, end, 0)
            }
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.vk_htmlgame_request, null, false)
            dialogView.findViewById<TextView>(R.id.tv_game_to).text = titleSpannable
            dialogView.findViewById<TextView>(R.id.tv_game_from).text =
                (SuperappBridges.superappAuth as AuthBridge).getUserName()
            // The comment argument is not shown here; it only reaches the callback.
            dialogView.findViewById<TextView>(R.id.tv_game_comment).text = message
            val photoHolder = dialogView.findViewById<VKPlaceholderView>(R.id.photo_box)
            val iconHolder = dialogView.findViewById<VKPlaceholderView>(R.id.iv_game_photo_box)
            SuperappBridges.superappImage
            val controller = DefaultImageController(context)
            photoHolder.a(controller.view)
            SuperappBridges.superappAuth
            val profile = VkClientAuthLib.i()
            // The current profile may be null, in which case a null URL is passed. The photo is
            // drawn as a circle with a placeholder drawable.
            controller.loadUrl(
                profile?.photo200,
                VKImageController.a_2(circle = true, placeholderResId = R.drawable.vk_circle_placeholder)
            )
            val acceptBtn = dialogView.findViewById<Button>(R.id.positive)
            val denyBtn = dialogView.findViewById<Button>(R.id.negative)
            // The icon URL is picked for a Screen.b(36) size; a blank URL leaves the icon holder
            // without a controller.
            val iconUrl = appInfo.c.a(Screen.b(36)).a
            if (!iconUrl.isBlank()) {
                SuperappBridges.superappImage
                val iconController = DefaultImageController(context)
                iconHolder.a(iconController.view)
                iconController.loadUrl(iconUrl, VKImageController.a_2.o)
            }
            // The dialog is built from a themed wrapper of the fragment context, with the inflated
            // view as content. Its dismiss listener routes to the callback, so closing it by any
            // means reaches onDismiss.
            val builder = VkBaseAlertDialog.Builder(ThemedContext.wrap(context))
            builder.f = dialogView
            builder.g = RequestDialogDismissListener(callback)
            val dialog = builder.n()
            // Buttons are wired only after the dialog exists, because each listener takes the
            // dialog along with the callback and a code: 1 on the positive button, 2 on the
            // negative.
            acceptBtn.setOnClickListener(ActionClickListener(1, callback, dialog))
            denyBtn.setOnClickListener(ClickDispatcher(2, callback, dialog))
        }
    }
}
