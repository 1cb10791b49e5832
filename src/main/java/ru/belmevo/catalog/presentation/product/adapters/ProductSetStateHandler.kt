package ru.belmevo.catalog.presentation.product.adapters

import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState

/** Forwards a state change of the set's product list to the holder's callback. */
private class ProductSetStateHandler(
    private val holder: ProductSetViewHolder,
    private val set: ProductSet
) : (ProductSetState) -> Unit {
    /**
     * The set is fixed at construction, so every state reported here belongs to that set.
     */
    override fun invoke(state: ProductSetState) {
        holder.onUpdateProductSetState(set, state)
    }
}
