/*
 * Holds subscription groups, empty by default, plus a changes flag that defaults to true.
 */
package app.profile7

data class SubscriptionsData(
    val groups: List<SubscriptionGroup> = emptyList(),
    val isChangesAvailable: Boolean = true
)
