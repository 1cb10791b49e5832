/*
 * Reports whether a favourite, comparison or cart operation is currently running.
 */
package ru.belmevo.catalog.presentation.productoperations

interface ProductStatusProvider {

    fun isFavouriteInProgress(): Boolean

    fun isComparisonInProgress(): Boolean

    fun isCartInProgress(): Boolean
}
