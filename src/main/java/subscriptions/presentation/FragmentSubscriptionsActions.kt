/*
 * Carries out the subscriptions screen's actions by reaching into a SubscriptionsFragment and its
 * view model. Each action either reads fragment state or starts work through the view model's
 * launchLoadData or navigate. Results land in the view model's event fields, such as
 * mutableConfirmResult and mutableSubscriptionChange. Toggling a group sends a copy with one
 * shared status through the change use case. When push is switched on under Android 13+, the
 * toggle may also ask for the notification permission.
 */
package subscriptions.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.glue.hasSubscription
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionChangeFlow
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment
import app.profile7.SubscriptionGroup

internal class FragmentSubscriptionsActions(
    private val fragment: SubscriptionsFragment
) : SubscriptionsActions {

    override fun isNotificationPermissionGranted(): Boolean {
        return fragment.notificationPermissionManager.isReady()
    }

    override fun sendConfirmationEmail() {
        val viewModel = fragment.viewModel
        viewModel.launchLoadData(
            viewModel.mutableConfirmResult,
            viewModel.sendEmailForConfirmation.observeProfile(InstanceHolder)
        )
    }

    override fun openProfileEmail() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.outDestinations.getScreen())
    }

    override fun setSubscriptionGroupStatus(subscriptionGroup: SubscriptionGroup, isSubscribed: Boolean) {
        val viewModel = fragment.viewModel
        val changedGroup = subscriptionGroup.run {
            // Every subscription in the group gets the same status, and toggleEnabled mirrors
            // isSubscribed, so the copy reflects the requested state before the server answers.
            copy(
                subscriptions = subscriptions.map { subscription ->
                    subscription.copy(
                        status = if (isSubscribed) Subscription.Status.SUBSCRIBED else Subscription.Status.UNSUBSCRIBED
                    )
                },
                toggleEnabled = isSubscribed
            )
        }
        // The use case flow, the changed group and the view model are bundled into
        // SubscriptionChangeFlow, whose result is delivered to mutableSubscriptionChange.
        val changeFlow = SubscriptionChangeFlow(viewModel.changeSubscriptions
            .executeFlow(ChangeSubscriptionsUseCase.Params(changedGroup.subscriptions), null), changedGroup, viewModel)
        viewModel.launchLoadData(viewModel.mutableSubscriptionChange, changeFlow)

        // Push subscriptions need the runtime notification permission on Android 13+
        if (subscriptionGroup.hasSubscription("app_push")) {
            // The permission is requested only when switching on, when it is not already granted,
            // and on SDK 33 or newer. The change above is already launched, so it does not wait
            // for the answer.
            if (isSubscribed && !fragment.hasNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * True only on devices below Android 13 where the fragment reports no notification permission.
     */
    override fun isPushToggleAvailable(): Boolean =
        fragment.viewModel.isLegacyNotificationsDevice && !fragment.hasNotificationPermission()

    @SuppressLint("InlinedApi")
    override fun openNotificationSettings() {
        val viewModel = fragment.viewModel
        val context = viewModel.inDestinations.context
        // The intent carries the plain package and uid extras as well as EXTRA_APP_PACKAGE, so the
        // settings screen can find the app by either key. NEW_TASK lets the intent start from the
        // held context, which may not be an activity.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }

        viewModel.navigate(NavigationCommand.Activity(intent))
    }
}
