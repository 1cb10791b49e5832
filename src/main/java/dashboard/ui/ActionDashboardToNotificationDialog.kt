/*
 * Navigation action from the dashboard to the notification dialog that stores the notification
 * under the key "notification", as Parcelable or Serializable depending on which one
 * TrackerNotification implements.
 */
package dashboard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.tracker.data.model.TrackerNotification

internal data class ActionDashboardFragmentToNotificationDialogFragment(
    val notification: TrackerNotification
): NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both goes in as Parcelable; the
        // test looks at the declared class, not the runtime instance.
        if(Parcelable::class.java.isAssignableFrom(TrackerNotification::class.java)) {
            bundle.putParcelable("notification", notification as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(TrackerNotification::class.java)) {
            bundle.putSerializable("notification", notification as Serializable)
        } else {
            // If the type implements neither interface, every read of arguments throws.
            throw UnsupportedOperationException(TrackerNotification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
    override val actionId: Int get() = R.id.action_dashboardFragment_to_notificationDialogFragment
}
