/*
 * Handles a tap on a push notification, using the extras that createIntent writes. It may copy
 * text to the clipboard and show a toast, tracks the tap for local notifications, marks the push,
 * and removes the system notification. It then passes the intent's deep link, or a share link
 * built from share params, to the deep link manager and navigates to the start destination. When
 * the view model emits an Activity command, the activity starts it and finishes. A launch from
 * recents skips the clipboard, the tracking and the intent's own link, so they are not run again.
 */
package ru.belmevo.app.presentation.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import app.theme.copyToClipboard
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import logging.Logger
import app.notification.analytics.NotificationAnalyticsTracker
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import java.util.Locale

class DeepLinkStartActivity : BaseActivity() {

    private val viewModel: DeepLinkStartViewModel by lazy {
        viewModelFactory.create(DeepLinkStartViewModel::class.java)
    }

    /**
     * These values are read lazily, so the intent is only touched from onCreate onward; each key
     * matches one written by createIntent.
     */
    private val pushId: String? by lazy { intent.getStringExtra(EXTRA_PUSH_ID) }
    private val notificationId: String? by lazy { intent.getStringExtra(EXTRA_NOTIFICATION_ID) }
    /**
     * A missing extra yields defaultInt (0), which the later checks treat as no local
     * notification.
     */
    private val localPushId: Int by lazy { intent.getIntExtra(EXTRA_LOCAL_PUSH_ID, defaultInt) }
    private val stringToCopy: String? by lazy { intent.getStringExtra(EXTRA_STRING_TO_COPY) }
    /**
     * The safe cast gives null when the extra is absent or is a different Parcelable type.
     */
    private val shareParams: ShareParams? by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_SHARE_PARAMS) as? ShareParams
    }

    @Inject
    lateinit var notificationEventsHelper: NotificationAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.logger
        logger.tag("SM")
        logger.debug("onCreate DeepLinkStartActivity %s", Locale.getDefault())
        if (savedInstanceState == null) {
            // A null bundle means a fresh start; on recreation the stored screen args are kept.
            appScreenArgsStorage.appScreenArgsRepository.clearFromDiskAsync()
        }
        if (stringToCopy != null && isLaunchedFromHistory().not()) {
            copyToClipboard(stringToCopy ?: "")
            Toast.makeText(
                this@DeepLinkStartActivity,
                applicationContext.getString(R.string.push_copy_success_text),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (localPushId != defaultInt && isLaunchedFromHistory().not()) {
            val text = (stringToCopy ?: "").ifBlank {
                (intent.dataString ?: "").run {
                    if (startsWith(DISMISSED_PREFIX)) removePrefix(DISMISSED_PREFIX) else this
                }
            }
            notificationEventsHelper
                .trackEvent(notificationId, text)
        }
        viewModel.markPushNotification(pushId)
        if (shareParams == null) {
            // With share params the notification stays in place; otherwise it is cancelled by
            // localPushId, which is 0 when the extra was missing.
            viewModel.pushNotificationManager.notificationManager.cancel(localPushId)
        }
        // When launched from history uri is null, so the old link is not replayed; a share link is
        // still built and used.
        val uri = (intent.data).takeIf { isLaunchedFromHistory().not() }
        // shared content is opened through the share info deep link
        val shareUri = shareParams?.let { params ->
            Uri.parse("belmevo://shareInfo").buildUpon()
                .appendQueryParameter("title", params.title)
                .appendQueryParameter("message", params.message)
                .appendQueryParameter("url", params.link)
                .build()
        }
        // The share link takes precedence over the intent's data when both exist.
        viewModel.mainDeepLinkManager.handleDeepLinkUri(shareUri ?: uri)
        viewModel.navigate(viewModel.startOutDestinations.viewState)
    }

    override fun onBindViewModel() {
        viewModel.navigationEvents.observe(this, { command ->
            when (command) {
                is NavigationCommand.Activity -> {
                    // Finishing keeps this activity off the back stack; other command types are
                    // ignored.
                    startActivity(command.intent)
                    finish()
                }
                else -> Unit
            }
        })
    }

    private fun isLaunchedFromHistory(): Boolean {
        // Tests the launched-from-recents bit in the intent flags.
        return intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
    }

    companion object {

        private const val EXTRA_PUSH_ID = "extra_push_id"
        private const val EXTRA_NOTIFICATION_ID = "extra_notification_id"
        private const val EXTRA_LOCAL_PUSH_ID = "extra_local_push_id"
        private const val EXTRA_STRING_TO_COPY = "extra_string_to_copy"
        private const val EXTRA_SHARE_PARAMS = "extra_share_params"
        private const val DISMISSED_PREFIX = "belmevo://documentWebView?url="
        private val defaultInt = 0

        /**
         * Every extra is written even when null, so the activity reads a null or 0 for anything
         * the caller left out.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            deepLink: Uri,
            notificationId: String?,
            pushId: String?,
            localPushId: Int,
            stringToCopy: String? = null,
            shareParams: ShareParams? = null,
        ): Intent = Intent(context, DeepLinkStartActivity::class.java).apply {
            data = deepLink
            putExtra(EXTRA_PUSH_ID, pushId)
            putExtra(EXTRA_NOTIFICATION_ID, notificationId)
            putExtra(EXTRA_LOCAL_PUSH_ID, localPushId)
            putExtra(EXTRA_STRING_TO_COPY, stringToCopy)
            putExtra(EXTRA_SHARE_PARAMS, shareParams)
        }
    }

    @Parcelize
    data class ShareParams(
        val title: String,
        val message: String,
        val link: String
    ) : Parcelable
}
