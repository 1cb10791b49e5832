package ru.belmevo.ordering.presentation.cart.operations

import androidx.lifecycle.Observer
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.ui.fragment.PaymentMethodDefaultFragment

/**
 * Shared observer: kinds 0..2 pass the value to the function in [owner],
 * any other kind hands the card data to the [PaymentMethodDefaultFragment] in [owner].
 */
class PaymentMethodObserver(
    val owner: Any,
    val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0 to 2 need a function owner; any other kind needs a PaymentMethodDefaultFragment
        // owner and accepts null card data.
        when (kind) {
            0 -> (owner as (Any?) -> Any?).invoke(value)
            1 -> (owner as (Any?) -> Any?).invoke(value)
            2 -> (owner as (Any?) -> Any?).invoke(value)
            else -> (owner as PaymentMethodDefaultFragment).onMasterPassCardDataObserver.onChanged(
                value as MasterPassCardData?
            )
        }
    }
}
