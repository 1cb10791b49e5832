/*
 * Closed set of Parcelable cases, mostly singleton objects plus three data classes holding a
 * category id, slot id or free text, so any case can travel in a Bundle.
 */
package ru.belmevo.catalog.analytic.helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so an exhaustive when over these cases needs no else branch.
 */
sealed class ItemSource : Parcelable {

    @Parcelize
    object PhotoSearch : ItemSource()

    @Parcelize
    object TextSearch : ItemSource()

    @Parcelize
    data class Catalog(val categoryId: String) : ItemSource()

    @Parcelize
    object CatalogProducts : ItemSource()

    @Parcelize
    object Other : ItemSource()

    @Parcelize
    object WishList : ItemSource()

    @Parcelize
    data class RecommendationsProducts(val slotId: String) : ItemSource()

    @Parcelize
    data class Custom(val text: String) : ItemSource()

    @Parcelize
    object CompareList : ItemSource()

    @Parcelize
    object RecentList : ItemSource()
}
