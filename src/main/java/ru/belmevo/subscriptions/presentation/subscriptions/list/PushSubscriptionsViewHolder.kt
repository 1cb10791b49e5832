/*
 * Holds a push subscription list row built from item_push_subscription; it sets no callbacks
 * itself and exposes binding and actionsListener as public properties.
 */
package ru.belmevo.subscriptions.presentation.subscriptions.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import databinding.ItemPushSubscriptionBinding
import subscriptions.presentation.SubscriptionsActions
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PushSubscriptionsViewHolder(
    parent: ViewGroup,
    val actionsListener: SubscriptionsActions
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_push_subscription)) {

    /**
     * The binding comes from ItemPushSubscriptionBinding::bind over this holder's item view, so
     * that view must come from the matching layout.
     */
    val binding by viewBinding(ItemPushSubscriptionBinding::bind)

}
