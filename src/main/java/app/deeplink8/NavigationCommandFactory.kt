/*
 * Turns push notification actions into activity-type navigation commands, each wrapping an Intent
 * built with the held Context. Reminder and copy actions target notification service classes with
 * string-keyed extras. The browser action uses a Custom Tabs intent. The copy-with-app,
 * share-with-app and open-deep-link actions all go through DeepLinkStartActivity.createIntent with
 * the same notification and push identifiers.
 */
package app.deeplink8

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.zalrabex.destination.PushDestinations
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.model.PushModel
import ru.belmevo.main.presentation.notification.CopyCommandNotificationService
import ru.belmevo.main.presentation.notification.RemindLaterCommandNotificationService

class NavigationCommandFactory(
    val context: Context,
) : PushDestinations {

    override fun remindLater(
        localId: Int,
        hoursDelay: Int,
        model: PushModel,
    ): NavigationCommand.Activity {
        val intent =
            Intent(context, RemindLaterCommandNotificationService::class.java).apply {
                // The local id is stored as a String while the hours delay stays an Int, so
                // whoever reads the intent must read each key with the matching type.
                putExtra("key_local_id", localId.toString())
                putExtra("key_hours_delay", hoursDelay)
                putExtra("key_push_model", model)
            }
        return NavigationCommand.Activity(intent)
    }

    override fun openBrowser(url: String): NavigationCommand.Activity {
        // Default Custom Tabs settings are used, and only the intent's data is set, to the parsed
        // URL.
        val intent =
            CustomTabsIntent
            .Builder()
            .build()
            .intent
            .setData(Uri.parse(url))
        return NavigationCommand.Activity(intent)
    }

    /**
     * Builds the same deep-link intent as openDeepLink plus the text to copy; the id parameter is
     * passed on as localPushId.
     */
    override fun copyWithOpenApp(
        id: Int,
        deepLink: String,
        pushId: String?,
        notificationId: String,
        stringToCopy: String
    ): NavigationCommand.Activity = NavigationCommand.Activity(
            DeepLinkStartActivity.createIntent(
                context = context,
                deepLink = Uri.parse(deepLink),
                notificationId = notificationId,
                pushId = pushId,
                localPushId = id,
                stringToCopy = stringToCopy
            )
        )

    /**
     * Title, message and link are bundled into one ShareParams value rather than passed as
     * separate arguments.
     */
    override fun shareWithOpenApp(
        id: Int,
        deepLink: String,
        pushId: String?,
        notificationId: String,
        title: String,
        message: String,
        link: String,
    ): NavigationCommand.Activity =
        NavigationCommand.Activity(
            DeepLinkStartActivity.createIntent(
                context = context,
                deepLink = Uri.parse(deepLink),
                notificationId = notificationId,
                pushId = pushId,
                localPushId = id,
                shareParams =
                    DeepLinkStartActivity.ShareParams(
                        title = title,
                        message = message,
                        link = link
                    )
            )
        )

    /**
     * The parameter order differs from the other deep-link methods: deepLink comes first, then id.
     */
    override fun openDeepLink(
        deepLink: String,
        id: Int,
        pushId: String?,
        notificationId: String
    ): NavigationCommand.Activity = NavigationCommand.Activity(
            DeepLinkStartActivity.createIntent(
                context = context,
                deepLink = Uri.parse(deepLink),
                notificationId = notificationId,
                pushId = pushId,
                localPushId = id
            )
        )

    /**
     * Unlike copyWithOpenApp, this targets CopyCommandNotificationService and carries only the
     * text and the notification id, with no deep link or push id.
     */
    override fun copy(
        notificationId: String,
        stringToCopy: String
    ): NavigationCommand.Activity {
        val intent =
            Intent(context, CopyCommandNotificationService::class.java).apply {
                putExtra("key_string_to_copy", stringToCopy)
                putExtra("key_notification_id", notificationId)
            }
        return NavigationCommand.Activity(intent)
    }
}
