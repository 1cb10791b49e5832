/*
 * A horizontal, tappable row that shows one subscription group's title and switch. bind fills the
 * row from a SubscriptionGroup. Switch changes and row taps both go to
 * SubscriptionsActions.setSubscriptionGroupStatus, and both controls are disabled when inAuthZone
 * is false.
 */
package ru.belmevo.subscriptions.presentation.subscriptions.views

import subscriptions.presentation.SubscriptionsActions
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.SubscriptionToggleBinding
import kz.belmevo.android.app.R
import app.profile7.SubscriptionGroup
import app.theme.resolveAttributeResourceId

class SubscriptionToggleView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = SubscriptionToggleBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.subscription_toggle_min_height)
        resolveAttributeResourceId(android.R.attr.selectableItemBackground, this.context).also(::setBackgroundResource)
    }

    fun bind(
        subscriptionGroup: SubscriptionGroup,
        actionsListener: SubscriptionsActions,
        inAuthZone: Boolean
    ) = with(binding) {
        textViewTitle.text = subscriptionGroup.groupTitle
        // The old listener is removed before setChecked, so setting the stored state on a rebind
        // is not reported as a change. Without this, a reused row could call
        // setSubscriptionGroupStatus for the group it showed before.
        switchValue.setOnCheckedChangeListener(null)
        switchValue.setChecked(subscriptionGroup.toggleEnabled)
        switchValue.setEnabled(inAuthZone)
        switchValue.setOnCheckedChangeListener { _, isChecked: Boolean ->
            actionsListener.setSubscriptionGroupStatus(subscriptionGroup, isChecked)
        }
        root.setEnabled(inAuthZone)
        // A row tap asks for the opposite of the switch's current state but does not flip the
        // switch itself. For example, if the switch is checked, the call is
        // setSubscriptionGroupStatus(group, false).
        root.setOnClickListener {
            actionsListener.setSubscriptionGroupStatus(subscriptionGroup, !switchValue.isChecked)
        }
    }
}
