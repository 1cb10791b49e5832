/*
 * Wraps the Intent for each notification action button kind, and every subclass passes its own
 * intent up as the shared intent property.
 */
package app.zalrabex.destination

import android.content.Intent

sealed class PushAction(val intent: Intent) {
    data class Copy(val copyIntent: Intent) : PushAction(copyIntent)

    data class CopyWithOpenApp(val copyIntent: Intent) : PushAction(copyIntent)

    data class RemindLater(val remindLaterIntent: Intent) : PushAction(remindLaterIntent)

    data class ShareWithOpenApp(val shareIntent: Intent) : PushAction(shareIntent)
}
