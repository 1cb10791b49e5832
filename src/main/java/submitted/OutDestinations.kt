package submitted

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import order.info.OrderSummary
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment

/** Where the submitted orders lead out of the checkout: an order paid with an electronic gift card, a promo's page. */
class OutDestinations {

    fun toGiftCardPayment(order: OrderSummary) = NavigationCommand.To(object : NavDirections {
        override val actionId = R.id.action_seldeVoFragment_to_gift_card_graph
        override val arguments = Bundle().apply {
            putParcelable("params", GiftCardTypeDialogFragment.Params(order.number, order.price, null))
        }
    })

    fun toDocument(url: String) = NavigationCommand.Activity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
