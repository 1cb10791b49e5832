/*
 * Routes superapp UI requests to the most recently attached fragment, which is kept in a stack of
 * weak references. These requests include permission and confirmation sheets, intent dialogs,
 * modal bottom sheets, alerts, toasts and app launches. d pushes a fragment to the front of the
 * list a, l removes it, and g reads the first live entry, pruning cleared references as it goes.
 * Most show methods resolve the fragment through g and return early if it, its activity or its
 * context is missing, or if the activity is finishing or destroyed. They then build a sheet or
 * dialog and show it through ThreadUtils.b. The nested listener classes forward sheet and dialog
 * events to the caller's callbacks.
 */
package com.vk.superapp.browser.ui.router

import app.paginated.ActionListener
import actions.ButtonAction
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.PermissionCallback
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.permission.PermissionHelper
import com.vk.permission.dialog.VkSeparatePermissionDialog
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.dto.VkAlertData
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import app.superapp.dialog.AlertDismissListener
import app.superapp.dialog.AlertActionClickListener as NegativeButtonListener
import app.superapp.dialog.AlertActionDialogListener as NeutralButtonListener
import app.superapp.dialog.PermissionDialogListener
import app.superapp.dialog.PermissionResultListener
import app.superapp.dialog.AlertActionButtonListener as PositiveButtonListener
import groupsheet.GroupSubscribeSheet
import app.image.ImageRequest
import app.navigation8.SuperappBridges
import image.glide.GlideImageController
import app.browser.orders.InviteBoxCallbacks
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R
import permissionsheet.PermissionBottomSheet
import progress.LoadingIndicator
import app.webdata.WebAppBottomSheet
import app.util.applyAccentTheme
import app.ui.drawables.applyAccentStyle
import webapp.SuperappIntent
import app.launch.WebAppEmbeddedUrl
import app.weakref.WeakRefList

/**
 * Subclasses fix the fragment type T. The only state is the list a: d and l edit it, and g reads
 * it for every method that needs the current fragment.
 */
public abstract class StackSuperrappUiRouter<T : Fragment> : SuperappUiRouterBridge {

    // Attached fragments, the most recently attached one first.
    @JvmField
    val a: WeakRefList<T> = WeakRefList<T>()

    // Runs block through ThreadUtils with the most recently attached fragment.
    fun m(onNullFragmentAction: () -> Unit = {}, block: (T) -> Unit) {
        // The fragment is looked up inside the ThreadUtils block rather than before it, so it
        // reflects the list as it stands when the block runs.
        ThreadUtils.b {
            val fragment = g()
            if (fragment != null) {
                block(fragment)
            } else {
                // onNullFragmentAction defaults to a no-op; k passes one that reports
                // onInactiveScreen.
                onNullFragmentAction()
                WebLogger.g("can't route on empty fragment!")
            }
        }
    }

    override fun a(context: Context) = Unit

    /**
     * Both this override and the one above return Unit without acting, and their arguments are
     * ignored.
     */
    override fun openPayForm(appId: String, action: String, params: String) = Unit

    override fun showBottomSheet(sheet: WebAppBottomSheet) = o(sheet)

    /**
     * Delegates to h, where the subtype of the request selects which sheet is built.
     */
    override fun showPermissionRequest(request: SuperappUiRouterBridge.a_2, listener: WebAppBottomSheet.SheetStateListener) =
        h(request, listener)

    /**
     * Moves fragment to the front so that g returns it next. The scan removes cleared references
     * met before a match and drops an earlier entry for the same fragment, so each fragment
     * appears at most once. Example: with [F1, cleared, F2], d(F2) removes the cleared entry and
     * F2, then inserts F2 at the front, leaving [F2, F1].
     */
    fun d(fragment: T) {
        val references = a.references
        val iterator = references.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next().get()
            if (next == null) {
                iterator.remove()
            } else if (fragment == next) {
                iterator.remove()
                // Stopping at the first match is enough because d never leaves duplicates; entries
                // after the match are not scanned.
                break
            }
        }
        references.add(0, WeakReference(fragment))
    }

    fun e(context: Context, cancelable: Boolean): com.vk.superapp.core.ui.a_2 {
        return com.vk.superapp.core.ui.a_2(context.applyAccentStyle(), R.string.vk_loading, cancelable, 8)
    }

    /**
     * With no fragment, or a fragment that has no activity, this returns LoadingIndicator.Empty
     * rather than null, so callers always get an indicator to work with.
     */
    fun f(cancelable: Boolean): LoadingIndicator {
        val activity = g()?.activity
        if (activity != null) {
            return e(activity, cancelable)
        }
        return LoadingIndicator.Empty
    }

    /**
     * Returns the first live fragment. Cleared references ahead of it are removed, while those
     * behind it stay until a later scan. Returns null, after logging, when the list is empty or
     * every entry is cleared.
     */
    fun g(): T? {
        var fragment: T? = null
        val iterator = a.references.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next().get()
            if (next != null) {
                fragment = next
                break
            }
            // This line is reached only for a cleared reference, because a live one breaks out of
            // the loop above.
            iterator.remove()
        }
        if (fragment == null) {
            WebLogger.g("Fragment in SuperappUiRouter isn't attached")
        }
        return fragment
    }

    /**
     * Shows one confirmation sheet per request. If there is no fragment or activity, or the
     * activity is finishing or destroyed, it returns before building anything and callback is
     * never notified.
     */
    fun h(data: SuperappUiRouterBridge.a_2, callback: WebAppBottomSheet.SheetStateListener) {
        val fragment = g() ?: return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The when covers every subtype of SuperappUiRouterBridge.a_2 handled here; only the
        // branches for d_2 and g_2 replace the default button texts.
        val sheet: ConfirmationBottomSheet =
            when (data) {
                is SuperappUiRouterBridge.a_2.c_2 -> {
                    val group = data.a
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithPhoto(
                        group.c,
                        activity.getString(R.string.vk_apps_permissions_allow_messages_from_group_title),
                        activity.getString(R.string.vk_apps_permissions_allow_messages_from_group_subtitle, group.b),
                        0.0f,
                        24
                    )
                }
                is SuperappUiRouterBridge.a_2.b_2 -> {
                    val group = data.a
                    val bundle = Bundle()
                    bundle.putString("arg_photo", group.c)
                    bundle.putString("arg_title", group.b)
                    bundle.putString(
                        "arg_subtitle",
                        activity.getString(R.string.vk_apps_permissions_subscribe_to_group_subtitle)
                    )
                    // Unlike the builder-made sheets, this one gets its data through an argument
                    // bundle, using the same keys that i uses.
                    GroupSubscribeSheet().apply {
                        arguments = bundle
                    }
                }
                is SuperappUiRouterBridge.a_2.f_2 -> {
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithIcon(
                        R.drawable.vk_icon_notification_outline_56,
                        activity.getString(R.string.vk_apps_permissions_allow_notifications_title),
                        activity.getString(R.string.vk_apps_permissions_allow_notifications_subtitle)
                    )
                }
                is SuperappUiRouterBridge.a_2.a_3 -> {
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithIcon(
                        R.drawable.vk_icon_mail_outline_56,
                        activity.getString(R.string.vk_apps_permissions_email_title),
                        activity.getString(R.string.vk_apps_permissions_email_subtitle)
                    )
                }
                is SuperappUiRouterBridge.a_2.e_2 -> {
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithIcon(
                        R.drawable.vk_icon_place_outline_56,
                        activity.getString(R.string.vk_apps_permissions_geo_title),
                        activity.getString(R.string.vk_apps_permissions_geo_subtitle)
                    )
                }
                is SuperappUiRouterBridge.a_2.d_2 -> {
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithPhoto(
                        data.a,
                        data.b,
                        data.c,
                        14.0f,
                        8
                    ).apply {
                        positiveButtonText = R.string.vk_apps_add
                        negativeButtonText = R.string.vk_apps_cancel_request
                    }
                }
                is SuperappUiRouterBridge.a_2.g_2 -> {
                    PermissionBottomSheet.PermissionBottomSheetBuilder.createWithIcon(
                        R.drawable.vk_icon_thumbs_up_outline_56,
                        data.a,
                        data.b
                    ).apply {
                        positiveButtonText = R.string.vk_recommend
                        negativeButtonText = R.string.vk_apps_cancel_request
                        // The g_2 branch is the only one that sets isRecommendation.
                        isRecommendation = true
                    }
                }
            }
        // The adapter is attached before show, so events from the sheet reach the caller's
        // SheetStateListener.
        sheet.callback = BottomSheetCallbackAdapter(callback)
        ThreadUtils.b {
            // Uses the fragment's childFragmentManager, so the sheet is tied to that fragment; i
            // instead uses the activity's manager.
            sheet.show(fragment.childFragmentManager, "confirmation_screen")
        }
    }

    /**
     * Asks for consent to a group's intents. With a non-empty map, it builds one item per entry in
     * insertion order, each starting from its Boolean as the current choice, and shows a
     * VkSeparatePermissionDialog. With an empty map, it falls back to the h sheet for a_2.c_2 with
     * the same group. The same early returns as in h apply.
     */
    fun i(
        group: WebGroup,
        intents: LinkedHashMap<SuperappIntent, Boolean>,
        onAllowed: (Boolean) -> Unit,
        onDismiss: () -> Unit
    ) {
        val fragment = g() ?: return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val items = ArrayList<VkSeparatePermissionDialog.PermissionItem>()
        for ((intent, allowed) in intents) {
            items.add(
                when (intent) {
                    SuperappIntent.PromoNewsletter -> {
                        VkSeparatePermissionDialog.PermissionItem(
                            intent.id,
                            activity.getString(R.string.vk_apps_intent_promo_newsletter_title),
                            activity.getString(R.string.vk_apps_intent_promo_newsletter_subtitle),
                            true,
                            allowed
                        )
                    }
                    SuperappIntent.NonPromoNewsletter -> {
                        VkSeparatePermissionDialog.PermissionItem(
                            intent.id,
                            activity.getString(R.string.vk_apps_intent_non_promo_newsletter_title),
                            activity.getString(R.string.vk_apps_intent_non_promo_newsletter_subtitle),
                            true,
                            allowed
                        )
                    }
                    is SuperappIntent.ConfirmedNotification -> {
                        VkSeparatePermissionDialog.PermissionItem(
                            intent.id,
                            activity.getString(R.string.vk_apps_intent_confirmed_notification_title),
                            activity.getString(R.string.vk_apps_intent_confirmed_notification_subtitle),
                            true,
                            allowed
                        )
                    }
                }
            )
        }
        if (!items.isEmpty()) {
            // The header item is inserted at index 0 only once intent items exist, so it always
            // heads the list and never appears on its own.
            items.add(
                0,
                VkSeparatePermissionDialog.PermissionItem(
                    "",
                    activity.getString(R.string.vk_apps_intent_in_app_events),
                    "",
                    false,
                    true
                )
            )
            val photoUrl = group.c
            val title = group.b
            val subtitle = activity.getString(R.string.vk_apps_intent_description, title)
            val dialog = VkSeparatePermissionDialog()
            // The initial capacity of 4 matches the four values put below.
            val bundle = Bundle(4)
            bundle.putString("arg_photo", photoUrl)
            bundle.putString("arg_title", title)
            bundle.putString("arg_subtitle", subtitle)
            bundle.putParcelableArrayList("arg_permission_items", items)
            dialog.arguments = bundle
            // The listener receives the original intents map along with both callbacks, not the
            // list of items built for display.
            dialog.p0 = PermissionDialogListener(intents, onAllowed, onDismiss)
            ThreadUtils.b {
                dialog.show(activity.supportFragmentManager, "")
            }
            // This return keeps the fallback call below from also running once the dialog is
            // shown.
            return
        }
        // With no intents, the listener wraps onDismiss and onAllowed so the group sheet reports
        // through the same callbacks.
        h(SuperappUiRouterBridge.a_2.c_2(group), PermissionResultListener(onDismiss, onAllowed))
    }

    /**
     * Maps each permission to a permission array and two string resources. CAMERA and CAMERA_VMOJI
     * share an array but use different strings, and DISK passes the same string twice. Without an
     * activity, callback.b receives an empty list at once and no request is made.
     */
    fun j(permission: SuperappUiRouterBridge.Permission, callback: PermissionCallback) {
        val activity = g()?.activity
        if (activity != null) {
            val config: Triple<Array<String>, Int, Int> = when (permission) {
                SuperappUiRouterBridge.Permission.DISK -> Triple(PermissionHelper.e, R.string.vk_permissions_storage, R.string.vk_permissions_storage)
                SuperappUiRouterBridge.Permission.CAMERA_AND_DISK -> Triple(PermissionHelper.f, R.string.vk_permissions_vkui_disk_camera, R.string.vk_permissions_vkui_disk_camera_settings)
                SuperappUiRouterBridge.Permission.CAMERA -> Triple(PermissionHelper.d, R.string.vk_permissions_intent_photo, R.string.vk_permissions_intent_photo_settings)
                SuperappUiRouterBridge.Permission.CAMERA_QR -> Triple(PermissionHelper.h, R.string.vk_permissions_camera_qr, R.string.vk_permissions_camera_qr_settings)
                SuperappUiRouterBridge.Permission.CAMERA_VMOJI -> Triple(PermissionHelper.d, R.string.vk_permissions_camera_vmoji, R.string.vk_permissions_camera_vmoji_settings)
            }
            PermissionHelper.d(
                PermissionHelper.a,
                activity,
                config.first,
                config.second,
                config.third,
                { callback.a() },
                { denied -> callback.b(denied) },
                64
            )
            return
        }
        callback.b(emptyList())
    }

    fun k(app: WebApiApplication, url: WebAppEmbeddedUrl, requestCode: Int?, callback: SuperappUiRouterBridge.OpenAppListener) {
        // When both checks are false, only callback.onInvalidParams() is reported and nothing is launched.
        if (!app.d() && !app.c()) {
            callback.onInvalidParams()
        } else {
            // With no fragment, callback.onInactiveScreen() is reported. With a fragment that has no context,
            // neither callback fires.
            m(onNullFragmentAction = { callback.onInactiveScreen() }) { fragment ->
                val context = fragment.context
                if (context != null) {
                    // The launch intent is built from the fragment's context and the embedded
                    // URL's viewUrl.
                    val intent = VkBrowserActivity.a_2.a(context, app, url.viewUrl)
                    if (requestCode != null) {
                        // A non-null requestCode makes the fragment start the activity for a
                        // result, so the result returns to that fragment.
                        fragment.startActivityForResult(intent, requestCode)
                    } else {
                        fragment.startActivity(intent)
                    }
                    // onSuccess is reported only after the start call returns.
                    callback.onSuccess()
                }
            }
        }
    }

    /**
     * Removes fragment without re-adding it. Cleared references before it are pruned on the way.
     * If the fragment is absent, the whole list is scanned and only cleared entries are removed.
     */
    fun l(fragment: T) {
        val iterator = a.references.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next().get()
            if (next == null) {
                iterator.remove()
            } else if (fragment == next) {
                iterator.remove()
                break
            }
        }
    }

    fun n(activity: FragmentActivity, data: VkAlertData.b_2, callback: SuperappUiRouterBridge.d_2) {
        // A finishing or destroyed activity causes a return without notifying callback.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        ThreadUtils.b {
            val alert: VkAlertData = data
            if (alert is VkAlertData.b_2) {
                val context = activity.applyAccentStyle()
                val builder = VkBaseAlertDialog.Builder(context)
                builder.setTitle(alert.a)
                builder.a.f = alert.b
                // A single BooleanRef is handed to every button listener and to the dismiss
                // listener, so all of them read and write one shared flag for the dialog.
                val buttonClicked = Ref.BooleanRef()
                val positive = alert.d
                // Each button is added only when its data is present, so an alert may have none of
                // the three.
                if (positive != null) {
                    builder.s(positive.a, PositiveButtonListener(callback, positive, buttonClicked))
                }
                val negative = alert.f
                if (negative != null) {
                    builder.h(negative.a, NegativeButtonListener(callback, negative, buttonClicked))
                }
                val neutral = alert.e
                if (neutral != null) {
                    builder.g(neutral.a, NeutralButtonListener(callback, neutral, buttonClicked))
                }
                builder.g = AlertDismissListener(buttonClicked, callback)
                builder.n()
            } else if (alert is VkAlertData.c_2) {
                val context = activity.applyAccentStyle()
                val builder = VkBaseAlertDialog.Builder(context)
                builder.setTitle(null)
                // List alerts carry no content here, so building one always fails.
                throw NullPointerException()
            }
        }
    }

    /**
     * Builds a modal bottom sheet from WebAppBottomSheet data, using the same early returns as h.
     */
    fun o(data: WebAppBottomSheet) {
        val fragment = g() ?: return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // One listener serves all three buttons and tells them apart by the which code it
        // receives.
        val buttonListener = DialogButtonListener(data)
        val builder = ModalBottomSheet.b_2(activity)
        builder.applyAccentTheme()
        val iconResId = data.iconResId
        // An icon takes precedence; the image URL is used only when there is no icon, and a null
        // imageRounded counts as false.
        if (iconResId != null) {
            builder.h(iconResId, R.attr.vk_accent)
        } else {
            val imageUrl = data.imageUrl
            if (imageUrl != null) {
                SuperappBridges.superappImage
                val imageController = GlideImageController(builder.b)
                ModalBottomSheet.a_2.s(builder, ImageRequest(imageUrl, imageController), data.imageRounded ?: false, 4)
            }
        }
        builder.y(data.title)
        ModalBottomSheet.a_2.k(builder, data.subtitle)
        val positive = data.positiveButton
        if (positive != null) {
            ModalBottomSheet.a_2.v(builder, positive.text, buttonListener, null, 12)
        }
        val negative = data.negativeButton
        if (negative != null) {
            builder.n(negative.text, buttonListener)
        }
        val neutral = data.neutralButton
        if (neutral != null) {
            // The neutral button is set directly on the builder's parameters rather than through a
            // builder method.
            val params = builder.c
            params.F = neutral.text
            params.G = buttonListener
        }
        // The dismiss listener is set on every sheet, even when data has no dismissListener.
        builder.p(DismissListener(data))
        builder.A(data.tag)
    }

    fun p(title: String, imageUrl: String, callback: InviteBoxCallbacks) {
        // Without a fragment or context, this returns without calling either callback.
        val context = g()?.context ?: return
        val builder = ModalBottomSheet.b_2(context)
        builder.c.q = true
        SuperappBridges.superappImage
        val imageController = GlideImageController(context)
        ModalBottomSheet.a_2.s(builder, ImageRequest(imageUrl, imageController), true, 4)
        builder.y(title)
            .t(R.string.vk_send) {
                callback.b()
            }
            .l(R.string.vk_apps_cancel) {
                callback.a()
            }
            .o {
                callback.a()
            }
            .A(null)
    }

    /**
     * Uses the given context rather than the current fragment, so it works even when no fragment
     * is attached.
     */
    fun q(context: Context, text: String) {
        ThreadUtils.b {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun r(text: String) {
        // With no fragment or context, the text is dropped without a toast or a log entry.
        val context = g()?.context ?: return
        q(context, text)
    }

    /**
     * A new adapter is created for each sheet in h, and it holds only the caller's listener.
     */
    private class BottomSheetCallbackAdapter(private val callback: WebAppBottomSheet.SheetStateListener) : ConfirmationBottomSheet.ConfirmationListener {
        override fun onPositive() = callback.onHide()
        override fun onNegative() = callback.onShow()
        override fun onCancel2() = callback.onReset()
    }

    private class DismissListener(private val data: WebAppBottomSheet) : ActionListener {
        override fun onAction() {
            // When data has no dismissListener, dismissal does nothing.
            data.dismissListener?.onDismiss()
        }
    }

    private class DialogButtonListener(private val data: WebAppBottomSheet) : ButtonAction {
        /**
         * which codes other than the three DialogInterface button constants are ignored, as are
         * buttons or click listeners that are null.
         */
        override fun onClick(which: Int) {
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> data.neutralButton?.clickListener?.onClick()
                DialogInterface.BUTTON_NEGATIVE -> data.negativeButton?.clickListener?.onClick()
                DialogInterface.BUTTON_POSITIVE -> data.positiveButton?.clickListener?.onClick()
            }
        }
    }
}
