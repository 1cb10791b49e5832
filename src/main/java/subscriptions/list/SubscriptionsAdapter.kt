/*
 * Shows subscription groups in a RecyclerView and picks a push, email or plain holder for each
 * group by the subscription it contains. enabled and emailVerificationState are read at bind time,
 * so new values appear only on rebound rows. updateSubscription replaces a group and resubmits the
 * list for diffing. notifyAppPushChanged rebinds only the push group.
 */
package subscriptions.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.glue.hasSubscription
import app.profile7.ProfileEmailInfo
import app.profile7.SubscriptionGroup
import ru.belmevo.subscriptions.presentation.subscriptions.list.EmailSubscriptionsViewHolder
import ru.belmevo.subscriptions.presentation.subscriptions.list.PushSubscriptionsViewHolder
import ru.belmevo.subscriptions.presentation.subscriptions.list.SubscriptionsViewHolder
import subscriptions.presentation.SubscriptionsActions

internal class SubscriptionsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<SubscriptionGroup, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {
    /**
     * Must be set before the first onCreateViewHolder, which passes it to every holder; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionItemActionsListener: SubscriptionsActions

    var enabled = true

    var emailVerificationState: ProfileEmailInfo? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // app_push is checked first, so a group with both app_push and email gets the push
            // holder; these numbers must match onCreateViewHolder.
            item.hasSubscription("app_push") -> 2
            item.hasSubscription("email") -> 1
            else -> 0
        }
    }

    fun notifyAppPushChanged() {
        val item = currentList.firstOrNull { it.hasSubscription("app_push") }
        if (item != null) {
            // Looks the group up again by title, so when titles repeat the first group with that
            // title is rebound.
            val position = currentList.indexOfFirst { it.groupTitle == item.groupTitle }
            if (position >= 0) notifyItemChanged(position)
        }
    }

    /** Puts the changed group in place of the one with its title. */
    fun updateSubscription(subscriptionGroup: SubscriptionGroup) {
        // Each group for which isSameItem is true is replaced, and submitList then diffs the new
        // list against the old one.
        submitList(currentList.map { if (it.isSameItem(subscriptionGroup)) subscriptionGroup else it })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is EmailSubscriptionsViewHolder -> {
                val item = getItem(position)
                val emailInfo = emailVerificationState
                val binding = holder.binding
                binding.emailSubscriptions.bind(item, holder.actionsListener, enabled)
                // Visible only when the email info is known, isEmailConfirm is exactly false (null
                // hides the card) and the group's toggle is enabled.
                binding.emailVerify.isVisible =
                    emailInfo != null && emailInfo.isEmailConfirm == false && item.toggleEnabled
                if (emailInfo != null && emailInfo.isEmailConfirm == false && item.toggleEnabled) {
                    binding.emailVerify.binding.title.text = emailInfo.storedEmail
                }
            }
            is PushSubscriptionsViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                val listener = holder.actionsListener
                binding.pushSubscriptions.bind(
                    subscriptionGroup = item,
                    actionsListener = listener,
                    inAuthZone = enabled && (listener.isNotificationPermissionGranted() || !item.toggleEnabled)
                )
                binding.cardViewNotificationAlert.isVisible = listener.isPushToggleAvailable() && item.toggleEnabled
                // Set again on every bind, which replaces the listener of a recycled holder.
                binding.promptButton.setOnClickListener {
                    holder.actionsListener.openNotificationSettings()
                }
            }
            is SubscriptionsViewHolder -> {
                holder.binding.pushSubscriptions.bind(getItem(position), holder.actionsListener, enabled)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> EmailSubscriptionsViewHolder(parent, subscriptionItemActionsListener)
            2 -> PushSubscriptionsViewHolder(parent, subscriptionItemActionsListener)
            else -> SubscriptionsViewHolder(parent, subscriptionItemActionsListener)
        }
}
