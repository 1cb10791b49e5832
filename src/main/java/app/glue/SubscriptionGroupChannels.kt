package app.glue

import app.profile7.SubscriptionGroup

/** Whether the group holds a subscription on [communicationChannel] ("email", "app_push", "sms"). */
fun SubscriptionGroup.hasSubscription(communicationChannel: String): Boolean =
    subscriptions.any { it.communicationChannel == communicationChannel }
