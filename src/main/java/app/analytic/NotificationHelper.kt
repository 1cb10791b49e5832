package app.analytic

import android.content.Context
import d0.z_2

public class NotificationHelper(context: Context) {

    /**
     * Built once from the given context when the helper is created.
     */
    val notificationManager = z_2(context)

}
