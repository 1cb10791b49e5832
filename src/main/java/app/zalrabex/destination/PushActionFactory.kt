/*
 * Builds a notification action button by looking for markers inside an action url. Checks run in
 * the order copy, share, remind later, so a url holding several markers gets only the first match.
 * The matching PushDestinations method supplies a navigation command whose intent is wrapped in a
 * PushAction. Null means no known marker was found.
 */
package app.zalrabex.destination

import ru.belmevo.main.data.model.PushModel

class PushActionFactory(private val outDestinations: PushDestinations) {

    fun createAction(
        notificationId: Int,
        pushDestination: PushDestination,
        pushUrl: String,
        actionUrl: String,
        model: PushModel
    ): PushAction? {
        return when {
            actionUrl.contains(COPY) -> {
                val productId = model.data?.id ?: ""
                val indexOf1 = actionUrl.indexOf(COPY)
                // For "x&copy(PROMO10)" the text is "PROMO10", and without a closing bracket the
                // rest of the url is taken.
                val indexOf2 = actionUrl.indexOf(")", indexOf1)
                // Text to copy sits between "&copy(" and the closing bracket (or the end of the url)
                val text = actionUrl.substring(
                    startIndex = indexOf1 + COPY.length,
                    endIndex = if (indexOf2 >= 0) indexOf2 else actionUrl.length
                )
                // Only a DeepLink destination carries a deep link, so only then is CopyWithOpenApp
                // built, and other destinations get the plain Copy action.
                if (pushDestination is PushDestination.DeepLink) {
                    PushAction.CopyWithOpenApp(
                        copyIntent = outDestinations.copyWithOpenApp(
                            pushId = pushDestination.pushId,
                            notificationId = pushDestination.notificationId,
                            deepLink = pushDestination.deepLink,
                            productId = productId,
                            text = text
                        ).intent
                    )
                } else PushAction.Copy(copyIntent = outDestinations.copy(productId, text).intent)
            }

            actionUrl.contains(SHARE) -> {
                PushAction.ShareWithOpenApp(shareIntent = outDestinations.shareWithOpenApp(
                    pushId = pushDestination.pushId,
                    notificationId = pushDestination.notificationId ?: 0,
                    deepLink = pushDestination.url ?: "belmevo://main",
                    title = model.title ?: "",
                    productId = model.data?.id ?: "",
                    description = model.text ?: "",
                    imageUrl = pushUrl
                ).intent)
            }

            actionUrl.contains(REMIND_LATER) -> {
                val indexOf1 = actionUrl.indexOf(REMIND_LATER)
                val indexOf2 = actionUrl.indexOf(")", indexOf1)
                // Skips the opening bracket after "&remindlater" to read the number of hours
                val subRegular = actionUrl.substring(
                    startIndex = (indexOf1 + REMIND_LATER.length + 1).coerceAtMost(actionUrl.length),
                    endIndex = if (indexOf2 >= 0) indexOf2 else actionUrl.length
                )
                PushAction.RemindLater(
                    remindLaterIntent = outDestinations.remindLater(
                        notificationId = notificationId,
                        hours = subRegular.toIntOrNull() ?: 2,
                        pushModel = model
                    ).intent
                )
            }

            else -> null
        }
    }

    companion object {
        private const val COPY = "&copy("
        private const val SHARE = "&share"
        private const val REMIND_LATER = "&remindlater"
    }
}
