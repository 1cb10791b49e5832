/*
 * Routes a check change by kind: 0 reports a favorite toggle for an ObtainPoint, and any other
 * value sets a SubscriptionGroup's status.
 */
package app.ordering.listeners2

import android.widget.CompoundButton
import app.profile7.SubscriptionGroup
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointReceiverView
import subscriptions.presentation.SubscriptionsActions

class CheckedChangeListener(val kind: Int, val receiver: Any, val payload: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Each branch casts receiver and payload to the types its kind expects, so a
                // mismatch throws ClassCastException.
                val role = receiver as ObtainPointReceiverView
                role.actionListener.onPointFavoriteToggled(payload as ObtainPoint, isChecked)
            }
            else -> {
                val role2 = receiver as SubscriptionsActions
                // This branch ignores isChecked and passes the inverse of the group's
                // toggleEnabled.
                role2.setSubscriptionGroupStatus(payload as SubscriptionGroup, !payload.toggleEnabled)
            }
        }
    }
}
