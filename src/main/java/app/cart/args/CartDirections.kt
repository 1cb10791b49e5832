package app.cart.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo
import ru.belmevo.ordering.presentation.model.UiCartItemId

/** From the cart to a line badge's explanation (the badge argument of the badge sheet). */
data class BadgeInfoDirections(val badge: CartItemBadge) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_badgeDescriptionFragment
    override val arguments: Bundle get() = bundleOf("badge" to badge)
}

/** From the cart to a line's count choice (the count sheet's cartItemId, maxValue and selectedValue). */
data class ChangeQuantityDirections(val cartItemId: UiCartItemId, val maxValue: Int, val selectedValue: Int) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_countSelectorFragment
    override val arguments: Bundle
        get() = bundleOf("cartItemId" to cartItemId, "maxValue" to maxValue, "selectedValue" to selectedValue)
}

/** From the cart's totals to the potential bonuses sheet with the promos still pending. */
data class PotentialBonusesDirections(val promos: Array<PendingPotentialBonusesPromo>) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_cartBonusesDialogFragment
    override val arguments: Bundle get() = bundleOf("promos" to promos)
}
