/*
 * Callbacks for actions on a full cart item; inheriting the badge listener adds badge clicks too.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.cart.ui.UiCartItemFull

interface CartItemActionListener : CartItemBadgeListener {
    fun onFavoriteClick(item: UiCartItemFull)
    fun onItemRemoveClick(item: UiCartItemFull)
    fun onItemDetailsClick(item: UiCartItemFull)
    fun onItemHidden(item: UiCartItemFull)
}
