/*
 * Turns a tap on a notification's button into a navigation command to that notification's
 * challenge, issued through the base view model's navigate.
 */
package di.factory3

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.TrackerNotification

class NotificationDestinationsViewModel(val inDestinations: NotificationNavigationDirections) : BaseViewModel() {

    /** The notification's button (shown when it names a challenge): that challenge. */
    fun onButtonClicked(notification: TrackerNotification) {
        // Notifications with no challenge id do nothing, and participateOnStart is always passed
        // as false.
        notification.challengeId?.let { navigate(NavigationCommand.To(ActionNotificationDialogFragmentToChallengeFragment(it, false))) }
    }
}
