/*
 * Wraps a NotificationManagerCompat obtained once from the given context.
 */
package app.analytic

import android.content.Context
import androidx.core.app.NotificationManagerCompat

public class NotificationHelper(context: Context) {

    val notificationManager = NotificationManagerCompat.from(context)

}
