/*
 * Turns incoming push messages into system notifications. handleRemoteMessage parses the optional
 * JSON under "custom" into PushData and picks the title and text from several fallbacks. It starts
 * profile and receipt analytics work in the background and hands "Insider" pushes to that SDK; for
 * any other push it creates the channel and calls showNotification. createChannelAndShow is a
 * second entry point that skips parsing and analytics. showNotification loads the optional image
 * on coroutineScope, adds up to three action buttons and a tap intent resolved through
 * pushLinkResolver and pushCommandResolver, posts the notification, then reports how the image
 * load went.
 */
package ru.belmevo.main.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParseException
import com.useinsider.insider.Insider
import crash.CrashReporter
import theme.provider.StyleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.random.Random
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import app.notification.analytics.NotificationAnalyticsTracker
import app.profile2.ProfileClearUseCase
import app.profile2.SimpleProfileUseCase
import app.analytics.events5.GetNotificationEvent
import app.analytics.events5.RichPushImageLoadingEvent
import app.typetokens.JsonConverterHolder
import app.zalrabex.destination.DeepLinkResolver
import app.zalrabex.destination.PushAction
import app.zalrabex.destination.PushActionFactory
import app.zalrabex.destination.PushDestination
import app.zalrabex.destination.PushUrlSource
import ru.belmevo.commonui.extensions.loadBitmap
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.data.model.PushModel
import app.media.metadata.InstanceHolder as NoParams

class PushNotificationManager(
    private val context: Context,
    private val pushMapper: JsonConverterHolder,
    internal val notificationEventsHelper: NotificationAnalyticsTracker,
    private val appNameRepository: PushUrlSource,
    private val pushLinkResolver: DeepLinkResolver,
    private val pushCommandResolver: PushActionFactory,
    private val getStoredProfileUseCase: SimpleProfileUseCase,
    private val forceUpdateUserGateUidAndClubProIdIfNeedUseCase: ProfileClearUseCase,
    private val dispatcherProvider: StyleProvider,
) {

    /**
     * Fetched once at construction; every notification from this class is posted through it.
     */
    internal val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val supervisorJob = SupervisorJob()
    /**
     * Because of the SupervisorJob, a failure while building one notification does not cancel the
     * others running on this scope.
     */
    internal val coroutineScope = CoroutineScope(supervisorJob + dispatcherProvider.io)
    /**
     * InProgress holds the image url of the push being built; showNotification sets it back to
     * Idle after posting.
     */
    internal var currentState: ImageState = ImageState.Idle

    fun handleRemoteMessage(message: RemoteMessage, appName: String) {
        val data = message.data

        // Pushes carrying this key return before any logging, analytics or notification.
        if (data.containsKey("af-uinstall-tracking")) {
            return
        }

        Logger2.i(PUSH_DATA)
        Logger2.d(message.data.toString())

        // Дата пуша
        val pushData: PushData? = try {
            // The "custom" value is a JSON string. If it fails to parse, the error is logged and
            // pushData stays null, so the title and text fall back to the raw data keys.
            data.getOrDefault(CUSTOM, null)?.let { pushMapper.jsonConverterWrapper.fromJson(it, PushData::class.java) }
        } catch (e: JsonParseException) {
            Logger2.e(e)
            null
        }

        // Заголовок пуша
        val title = pushData?.title
            ?: data.getOrDefault(MESSAGE_TITLE, null)
            ?: data.getOrDefault(TITLE, null)
            ?: message.notification?.title
            ?: ""

        // Текст пуша
        val text = data.getOrDefault(MESSAGE, null)
            ?: message.notification?.body
            ?: ""

        // Only the exact string "1" counts. Example: title "Sale" and text "" give hasContent true
        // with "0", but false with "1", so such a push is never shown.
        val contentAvailable = pushData?.contentAvailable == "1"
        val hasContent = (title.isNotEmpty() || text.isNotEmpty()) && !contentAvailable

        // Runs in its own new scope and is not awaited, so the rest of handleRemoteMessage
        // continues at once.
        CoroutineScope(dispatcherProvider.io).launch {
            // The profile use case finishes before the receipt is tracked, because both run in
            // order in this coroutine.
            forceUpdateUserGateUidAndClubProIdIfNeedUseCase.execute(ProfileClearUseCase.Params())

            // The receipt is tracked for every push that is not content-available, and for
            // content-available ones only when senderSystem is "Compath". The flag is false only
            // when notification permission is enabled and the push is not content-available; a
            // Compath silent push always sends true.
            if (!contentAvailable || pushData?.senderSystem == "Compath") {
                notificationEventsHelper.analyticTracker.track(
                    GetNotificationEvent(
                        pushData?.id,
                        !(notificationEventsHelper.notificationPermissionManager.isEnabled() && !contentAvailable)
                    )
                )
            }
        }

        // Инсайдер
        if (data.getOrDefault(SOURCE, "") == "Insider") {
            // Insider pushes stop here, after the analytics coroutine has started but before any
            // channel or notification is created.
            Insider.Instance.handleFCMNotification(context, message)

            return
        }

        // appName serves as both channel id and visible name. Creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    setShowBadge(true)
                }
                .also {
                    notificationManager.createNotificationChannel(it)
                }
        }

        if (hasContent) {
            showNotification(appName, title, text, pushData)
        }
    }

    /**
     * Uses the same channel and display steps as handleRemoteMessage, but the channel id comes
     * from appNameRepository.url. There is no parsing, no content-available check, no Insider
     * branch and no receipt tracking.
     */
    fun createChannelAndShow(title: String, messageText: String, data: PushData?) {
        val appName = appNameRepository.url
        val hasContent = title.isNotEmpty() || messageText.isNotEmpty()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    setShowBadge(true)
                }
                .also {
                    notificationManager.createNotificationChannel(it)
                }
        }

        if (hasContent) {
            showNotification(appName, title, messageText, data)
        }
    }

    private fun showNotification(appName: String, title: String, messageText: String, data: PushData?) {
        // Without data there is no image to load, so the state is left unchanged.
        if (data != null) {
            currentState = ImageState.InProgress(imageUrl = data.image)
        }

        coroutineScope.launch {
            // A null or blank url skips loading and becomes an error result carrying that url. A
            // load failure is logged and also becomes an error, with the exception message.
            val imageResult = data?.image?.takeIf { it.isNotBlank() }?.let { imageString ->
                try {
                    val bitmap = context.loadBitmap(imageString, DiskCacheStrategy.AUTOMATIC, null)
                    ImageResult.ImageResultSuccess(imageUrl = imageString, bitmap = bitmap)
                } catch (e: Exception) {
                    Logger2.e(e)
                    ImageResult.ImageResultError(error = e.message ?: "Unknown error", imageUrl = imageString)
                }
            } ?: ImageResult.ImageResultError("ImageUrl is null or blank", data?.image)

            // A random id per notification, shared with its buttons and tap intent, so a new push
            // does not replace an earlier one unless the values coincide.
            val notificationId = Random.nextInt()
            val pushModel = PushModel(title, messageText, data)

            NotificationCompat.Builder(context, appName)
                .setContentTitle(title)
                .setContentText(messageText)
                .setChannelId(appName)
                .setSmallIcon(R.drawable.app_ic_stat_logo)
                .setAutoCancel(true)
                .addNotificationAction(this@PushNotificationManager, data?.firstActionText, data?.firstActionUrl, notificationId, pushModel)
                .addNotificationAction(this@PushNotificationManager, data?.secondActionText, data?.secondActionUrl, notificationId, pushModel)
                .addNotificationAction(this@PushNotificationManager, data?.thirdActionText, data?.thirdActionUrl, notificationId, pushModel)
                .also { builder ->
                    when (imageResult) {
                        is ImageResult.ImageResultSuccess -> {
                            // The bitmap is the collapsed large icon; bigLargeIcon(null) hides it
                            // when expanded so the picture does not show twice.
                            builder.setLargeIcon(imageResult.bitmap)
                                .setStyle(
                                    NotificationCompat.BigPictureStyle()
                                        .bigPicture(imageResult.bitmap)
                                        .bigLargeIcon(null as Bitmap?)
                                )
                        }
                        is ImageResult.ImageResultError -> {
                            builder.setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(messageText)
                            )
                        }
                        else -> {}
                    }
                }
                .also { builder ->
                    data?.let {
                        val contentIntent: PendingIntent? = createContentIntent(
                            data.id.toString(),
                            pushLinkResolver.resolve(data.browserLink, notificationId, data.url ?: data.target, data.externalId)
                                .let {
                                    // If the link resolves to nothing but pushCommandResolver
                                    // still yields an action for the push key, a tap opens the
                                    // main deep link. That action is only checked for null here.
                                    if (it is PushDestination.NoneDestination &&
                                        pushCommandResolver.createAction(notificationId, it, pushUrl = data.getPushKey(), actionUrl = data.getPushKey(), model = pushModel) != null
                                    ) {
                                        PushDestination.DeepLink(deepLink = "belmevo://main", pushId = data.externalId, notificationId = notificationId)
                                    } else {
                                        it
                                    }
                                }
                        )
                        // A NoneDestination gives no intent, so the notification has no tap
                        // target.
                        if (contentIntent != null) {
                            builder.setContentIntent(contentIntent)
                        }
                    }
                }
                .build()
                .also {
                    notificationManager.notify(notificationId, it)
                }
                .also {
                    // Pushes without data skip the image report, but the state still returns to
                    // Idle.
                    if (data == null) {
                        currentState = ImageState.Idle
                        return@launch
                    }

                    // Null when there is no stored profile or phone; it is sent with the event as
                    // is.
                    val phoneNumber = getStoredProfileUseCase.execute(NoParams).simpleProfile?.phone?.nationalNumber
                    val imageUrl = when (imageResult) {
                        is ImageResult.ImageResultSuccess -> imageResult.imageUrl
                        is ImageResult.ImageResultError -> imageResult.imageUrl
                    }
                    val error = if (imageResult is ImageResult.ImageResultError) imageResult.error else null

                    notificationEventsHelper.analyticTracker.track(RichPushImageLoadingEvent(phoneNumber, imageUrl, error))

                    // Only failures reach the crash reporter, and logImageLoadError drops null or
                    // empty urls. Example: image "  " is blank, so loading is skipped and the
                    // error url is "  ", which is not empty and gets reported; a null image is not
                    // reported.
                    if (imageResult is ImageResult.ImageResultError) {
                        logImageLoadError(imageResult.imageUrl, imageResult.error)
                    }

                    currentState = ImageState.Idle
                }
        }
    }

    internal companion object {
        const val PUSH_DATA = "PUSH_DATA"
        const val CUSTOM = "custom"
        const val MESSAGE_TITLE = "message_title"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val SOURCE = "source"

        /**
         * Adds at most one button and returns the builder so calls chain; a null title adds
         * nothing. pushCommandResolver is asked first, using the whole push's destination and key.
         * If it returns no command, the button opens the destination resolved from its own url.
         */
        fun NotificationCompat.Builder.addNotificationAction(
            pushNotificationManager: PushNotificationManager,
            title: String?,
            url: String?,
            notificationId: Int,
            pushModel: PushModel
        ) =
            apply {
                if (title == null) {
                    return@apply
                }

                val pushKey = pushModel.data.getPushKey()
                val dest = pushNotificationManager.pushLinkResolver.resolve(
                    pushModel.data?.browserLink, notificationId, pushModel.data?.url ?: pushModel.data?.target, pushModel.data?.externalId
                )
                // browserLink is null here, so the button's own url is resolved instead of the
                // push's main link.
                val urlDest = pushNotificationManager.pushLinkResolver.resolve(
                    null, notificationId, url, pushModel.data?.externalId
                )

                // Actions на команды
                val command = pushNotificationManager.pushCommandResolver.createAction(
                    notificationId, pushDestination = dest, pushUrl = pushKey, actionUrl = url ?: "", model = pushModel
                )

                (if (command != null) {
                    // Copy and RemindLater run as services without opening the app; the other two
                    // start an activity. Each gets a random request code so it is not matched to
                    // an earlier PendingIntent with an equal intent.
                    when (command) {
                        is PushAction.Copy -> {
                            PendingIntent.getService(
                                /* context = */ pushNotificationManager.context,
                                /* requestCode = */ Random.nextInt(),
                                /* intent = */ command.intent,
                                /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        is PushAction.CopyWithOpenApp -> {
                            PendingIntent.getActivity(
                                /* context = */ pushNotificationManager.context,
                                /* requestCode = */ Random.nextInt(),
                                /* intent = */ command.intent,
                                /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        is PushAction.ShareWithOpenApp -> {
                            PendingIntent.getActivity(
                                /* context = */ pushNotificationManager.context,
                                /* requestCode = */ Random.nextInt(),
                                /* intent = */ command.intent,
                                /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        is PushAction.RemindLater -> {
                            PendingIntent.getService(
                                /* context = */ pushNotificationManager.context,
                                /* requestCode = */ Random.nextInt(),
                                /* intent = */ command.intent,
                                /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                    }
                } else {
                    // The push id, or "" without one, is passed on as the deep link's text.
                    pushNotificationManager.createContentIntent(
                        notificationId = pushModel.data?.id ?: "",
                        destination = urlDest
                    )
                })?.let {
                    // A null PendingIntent, which comes from a NoneDestination, adds no button.
                    addAction(NotificationCompat.Action(null, title, it))
                }
            }

        /**
         * Returns the first non-null of browserLink, url and target, else "". Example: browserLink
         * null, url "a", target "b" gives "a"; a null receiver gives "".
         */
        fun PushData?.getPushKey(): String = this?.browserLink ?: this?.url ?: this?.target ?: ""

        /**
         * Logs the url, then records a synthetic exception carrying the error text, so each failed
         * image appears as a non-fatal report.
         */
        fun logImageLoadError(imageUrl: String?, error: String?) {
            if (imageUrl.isNullOrEmpty()) {
                return
            }
            CrashReporter.getInstance().log("Push loading image url: $imageUrl")
            CrashReporter.getInstance().recordException(Exception("Push load image error $error"))
        }
    }

    /**
     * The string argument becomes the deep link's text, while the destination supplies
     * notificationId and pushId. Browser destinations open their url, and NoneDestination yields
     * null.
     */
    private fun createContentIntent(notificationId: String, destination: PushDestination): PendingIntent? {
        val intent = when (destination) {
            is PushDestination.DeepLink -> {
                pushLinkResolver.destinations.openDeepLink(
                    deepLink = destination.deepLink,
                    notificationId = destination.notificationId,
                    pushId = destination.pushId,
                    text = notificationId
                ).intent
            }
            is PushDestination.Browser -> {
                pushLinkResolver.destinations.openBrowser(destination.url).intent
            }
            is PushDestination.NoneDestination -> null
        }

        return if (intent == null) {
            null
        } else {
            // Android 12 requires a mutability flag on every PendingIntent; the random request
            // code keeps each notification's intent distinct.
            PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ Random.nextInt(),
                /* intent = */ intent,
                /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
