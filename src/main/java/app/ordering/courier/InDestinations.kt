package app.ordering.courier

import androidx.navigation.NavDirections
import app.ordering.factories.ActionOrderingToOrderReceiver
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment

/** Where the checkout screen (OrderingFragment) leads within the checkout. */
class InDestinations {

    /** The receiver of one potential order (someone else receives it). */
    fun toOrderReceiver(potentialOrderId: String, receiver: OrderReceiver?, needShowRussianPostHint: Boolean): NavDirections =
        ActionOrderingToOrderReceiver(OrderReceiverFragment.Params(potentialOrderId, receiver, needShowRussianPostHint))
}
