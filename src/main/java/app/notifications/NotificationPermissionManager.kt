/*
 * Decides whether the notification-permission prompt should be offered, using the API level,
 * whether notifications are already on, and a stored timestamp written by dismiss. isShown and the
 * four-day cooldown both read that one preference key, so dismiss must be called whenever the
 * prompt is closed for the cooldown to restart.
 */
package app.notifications

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.format.epochMillisToLocalDate
import app.format.toEpochMillis
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import melvovo.FragmentActivityGate
import java.time.LocalDate
import preferences.PreferenceHolder

class NotificationPermissionManager(
    private val context: Context,
    private val preferencesStorage: PreferenceHolder
) : FragmentActivityGate {

    override fun isEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun isShown(): Boolean = preferencesStorage.userIndependentPreferenceStorage.getLong("dashboard_last_notification_permission_show_time") > 0

    override fun dismiss() {
        // LocalDate has no time of day, so the stored value marks the day rather than the moment
        // of dismissal.
        val currentTime = LocalDate.now().toEpochMillis()
        preferencesStorage.userIndependentPreferenceStorage.createEditor()
            .putLong("dashboard_last_notification_permission_show_time", currentTime)
            .apply()
    }

    override fun isReady(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    // The prompt may be shown again only four days after the last time it was shown
    fun isPermissionRequestCooldownPassed(): Boolean {
        val currentDate = LocalDate.now()
        val lastPermissionRequestDate = preferencesStorage.userIndependentPreferenceStorage.getLong("dashboard_last_notification_permission_show_time").epochMillisToLocalDate()
        // If the stored day is the 1st, then on the 4th the 4th is before the 5th, so the result
        // is false; from the 5th on it is true.
        val isCooldownPassed = currentDate.isBefore(lastPermissionRequestDate.plusDays(4)).not()
        return isCooldownPassed
    }

    /**
     * True only on API 33+ with notifications off, and then either when forced or after the
     * cooldown.
     */
    override fun consume(bypassTimeConstraint: Boolean) = isEnabled() && !isReady() && (bypassTimeConstraint || isPermissionRequestCooldownPassed())

    override fun open(activity: FragmentActivity) = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
}
