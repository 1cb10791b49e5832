/*
 * Declares the actions the subscriptions screen can trigger, covering toggles, notification
 * permission and email confirmation, so the screen depends on this interface rather than on the
 * fragment-backed implementation.
 */
package subscriptions.presentation

import app.profile7.SubscriptionGroup

interface SubscriptionsActions {
    fun isNotificationPermissionGranted(): Boolean
    fun sendConfirmationEmail()
    fun openProfileEmail()
    fun setSubscriptionGroupStatus(subscriptionGroup: SubscriptionGroup, isSubscribed: Boolean)
    fun isPushToggleAvailable(): Boolean
    fun openNotificationSettings()
}
