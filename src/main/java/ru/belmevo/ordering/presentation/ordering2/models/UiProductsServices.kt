/*
 * Parcelable list of product services, together with whether the list is shown expanded.
 */
package ru.belmevo.ordering.presentation.ordering2.models

import android.os.Parcelable
import app.util4.equalElements
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiProductsServices(
    val services: List<UiProductService>,
    val isExpanded: Boolean,
) : Parcelable {

    // Equality compares only the services, not the expanded state.
    override fun equals(
        other: Any?,
    ): Boolean = other is UiProductsServices && other.services.equalElements(services)

    /**
     * Hashes only services, which matches equals in ignoring isExpanded.
     */
    override fun hashCode(): Int = Objects.hash(services)
}
