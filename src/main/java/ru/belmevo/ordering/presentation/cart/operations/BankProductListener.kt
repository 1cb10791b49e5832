/*
 * Receives clicks on bank product items and a notice when they are cleared.
 */
package ru.belmevo.ordering.presentation.cart.operations

import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter

interface BankProductListener {
    fun onBankProductClick(bankProductItem: BankProductsAdapter.BankProductItem)
    fun onBankProductsCleared()
}
