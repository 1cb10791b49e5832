/*
 * Holds a subscription list row built from item_subscription; like the push row, it sets no
 * callbacks itself and exposes binding and actionsListener publicly.
 */
package ru.belmevo.subscriptions.presentation.subscriptions.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import databinding.ItemSubscriptionBinding
import subscriptions.presentation.SubscriptionsActions
import by.kirich1409.viewbindingdelegate.viewBinding

internal class SubscriptionsViewHolder(
    parent: ViewGroup,
    val actionsListener: SubscriptionsActions
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_subscription)) {

    /**
     * ItemSubscriptionBinding::bind works on this holder's item view, so the layout passed to the
     * constructor must match this binding.
     */
    val binding by viewBinding(ItemSubscriptionBinding::bind)

}
