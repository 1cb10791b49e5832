package ru.belmevo.catalog.presentation.productoperations

/**
 * A screen hosting ProductOperationsPlugin implements this to show its own message after a product
 * was added; returning true takes the message over, false leaves the plugin's default snackbar.
 */
interface ProductOperationMessageHandler {
    fun handleFavoriteAdded(): Boolean

    fun handleComparisonAdded(): Boolean

    fun handleAddedToCart(): Boolean
}
