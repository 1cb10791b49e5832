package ru.belmevo.ordering.domain

import app.analytics.events2.AfAddToCartEvent
import app.analytics.events2.FbAddToCartEvent
import app.analytics.events3.CartLinesCountEvent
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import price.rules.ItemCollector

internal fun TrackApplyCartSnapshotUseCase.execute2(snapshots: TrackApplyCartSnapshotUseCase.CartSnapshotDiffParams) {
    val oldCart = snapshots.oldCartFull
    val newCart = snapshots.newCartFull
    // Each new item's quantity is reduced by the quantity of the matching item in the old cart
    val diffItems = newCart.availableItems.map { item: AnalyticCartItem ->
        val oldItem = oldCart.availableItems.firstOrNull { it.cartItemId == item.cartItemId }
        if (oldItem != null) {
            // This writes into newCart's own item, so newCart holds differences afterwards. For
            // example, new 3 and old 1 leave 2.
            item.quantity -= oldItem.quantity
        }
        item
    }
    // Zero or negative differences are dropped. Items absent from the old cart keep their full
    // quantity.
    val availableItemsAdded = diffItems.filter { it.quantity > 0 }
    // Sold-out lines are compared only with old sold-out lines, so a line moving from available to
    // sold out counts as added.
    val diffSoldOut = newCart.soldOutLines.map { item: AnalyticCartItem ->
        val oldItem = oldCart.soldOutLines.firstOrNull { it.cartItemId == item.cartItemId }
        if (oldItem != null) {
            item.quantity -= oldItem.quantity
        }
        item
    }
    val soldOutItemsAdded = diffSoldOut.filter { it.quantity > 0 }
    val analyticSet = mutableListOf<ItemCollector>()
    // Sent on every call, even when nothing was added.
    analyticSet.add(CartLinesCountEvent(newCart))
    if (availableItemsAdded.isNotEmpty()) {
        analyticSet.add(
            FbAddToCartEvent(availableItemsAdded.associateWith { it.quantity })
        )
        analyticSet.addAll(
            availableItemsAdded.map {
                AfAddToCartEvent(newCart, it, it.quantity)
            }
        )
    }
    if (soldOutItemsAdded.isNotEmpty()) {
        analyticSet.add(
            FbAddToCartEvent(soldOutItemsAdded.associateWith { it.quantity })
        )
        analyticSet.addAll(
            soldOutItemsAdded.map {
                AfAddToCartEvent(newCart, it, it.quantity)
            }
        )
    }
    analyticTracker.dispatch(*analyticSet.toTypedArray())
}
