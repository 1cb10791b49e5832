/*
 * Keeps the compared products in memory and exposes them through a state flow. Callers change
 * items and then call publishItems, because edits to the list alone reach no collector.
 */
package ru.belmevo.catalog.data.memory

import app.catalog.CompareProduct
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ComparisonListStorage {
    val items = mutableListOf<CompareProduct>()

    val itemsState = MutableStateFlow(listOf<CompareProduct>())
    val itemsFlow = itemsState
    val eventState = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = Channel.UNLIMITED).apply { tryEmit(null) }
    val eventFlow = eventState.asSharedFlow()

    fun getProductIds(): List<String> {
        return items.map { it.productId }
    }

    fun containsProduct(productId: String): Boolean {
        return items.any { it.productId == productId }
    }

    /**
     * Publishes a fresh copy, so later edits to items cannot change a list that collectors already
     * hold. A copy equal to the current value is not emitted again by the state flow.
     */
    fun publishItems() {
        val list = mutableListOf<CompareProduct>()
        list.addAll(items)
        itemsState.value = list
    }

    /** Forgets every compared product (a sign-out) and publishes the empty list. */
    fun clear() {
        items.clear()
        publishItems()
    }

    fun removeProducts(productIds: List<String>) {
        items.removeIf { productIds.contains(it.productId) }
        publishItems()
    }

}
