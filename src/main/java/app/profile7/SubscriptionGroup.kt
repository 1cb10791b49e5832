package app.profile7

import diff.DiffItem
import ru.belmevo.subscriptions.api.data.model.Subscription

data class SubscriptionGroup(
    val groupTitle: String,
    val toggleEnabled: Boolean,
    val subscriptions: List<Subscription>
) : DiffItem {
    /**
     * Items match by groupTitle alone; the cast throws if other is not a SubscriptionGroup.
     */
    override fun isSameItem(other: Any): Boolean = (other as SubscriptionGroup).groupTitle == groupTitle
    /**
     * Content compares all fields through data class equality.
     */
    override fun isContentTheSame(other: Any): Boolean = (other as SubscriptionGroup) == this
}
