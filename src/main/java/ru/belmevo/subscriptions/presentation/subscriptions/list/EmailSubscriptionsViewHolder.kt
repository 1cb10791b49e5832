/*
 * Holds an email subscription list row built from item_email_subscription, and in init connects
 * the emailVerify view's two click callbacks to the actions listener.
 */
package ru.belmevo.subscriptions.presentation.subscriptions.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import databinding.ItemEmailSubscriptionBinding
import subscriptions.presentation.SubscriptionsActions
import by.kirich1409.viewbindingdelegate.viewBinding

internal class EmailSubscriptionsViewHolder(
    parent: ViewGroup,
    val actionsListener: SubscriptionsActions
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_email_subscription)) {

    val binding by viewBinding(ItemEmailSubscriptionBinding::bind)

    /**
     * The callbacks are set once per holder, not on each bind, so a recycled holder keeps calling
     * the same listener.
     */
    init {
        with(binding.emailVerify) {
            onRepeatConfirmClick = { actionsListener.sendConfirmationEmail() }
            onInfoClick = { actionsListener.openProfileEmail() }
        }
    }
}
