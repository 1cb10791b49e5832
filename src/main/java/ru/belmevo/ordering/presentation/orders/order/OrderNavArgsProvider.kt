/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.os.Bundle
import androidx.fragment.app.Fragment

class OrderNavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
