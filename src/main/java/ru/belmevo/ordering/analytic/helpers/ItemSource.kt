/*
 * Closed set of places an item can come from. Each one is a parcelable singleton, so it can be
 * passed in a Bundle or Intent and compared by identity.
 */
package ru.belmevo.ordering.analytic.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets a when over these cases be exhaustive without an else branch.
 */
sealed class ItemSource : Parcelable {

    @Parcelize
    object CartAvailable : ItemSource()

    @Parcelize
    object CartInstallmentUnavailable : ItemSource()

    @Parcelize
    object CartCreditUnavailable : ItemSource()

    @Parcelize
    object CartUnavailable : ItemSource()

    @Parcelize
    object CartUnobtainable : ItemSource()

    @Parcelize
    object CatalogProducts : ItemSource()

    @Parcelize
    object Orders : ItemSource()

    @Parcelize
    object Other : ItemSource()

}
