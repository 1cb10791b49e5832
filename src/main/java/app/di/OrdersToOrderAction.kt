/*
 * Navigates from the orders list to one order, passing its number and optional receipt code.
 */
package app.di

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

/**
 * Навигация от [OrdersFragment] до [OrderFragment].
 */
data class OrdersToOrderAction(val number: String, val receiptCode: String?) : NavDirections {

    override val actionId: Int = R.id.action_ordersFragment_to_orderFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("number", number)
        // A null receipt code is put into the bundle as null.
        putString("receiptCode", receiptCode)
    }
}
