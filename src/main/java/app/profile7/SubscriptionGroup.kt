/*
 * A titled group of subscriptions with a toggle flag, compared as one item when lists are diffed.
 */
package app.profile7

import diff.DiffItem
import ru.belmevo.subscriptions.api.data.model.Subscription

data class SubscriptionGroup(
    val groupTitle: String,
    val toggleEnabled: Boolean,
    val subscriptions: List<Subscription>
) : DiffItem<SubscriptionGroup> {
    /**
     * Items match by groupTitle alone.
     */
    override fun isSameItem(other: SubscriptionGroup): Boolean = other.groupTitle == groupTitle
    /**
     * Uses the generated equals, so a change to the toggle or any subscription counts as changed
     * content.
     */
    override fun isSameContent(other: SubscriptionGroup): Boolean = other == this
}
