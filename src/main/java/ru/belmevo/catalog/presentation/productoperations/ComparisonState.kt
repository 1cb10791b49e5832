/*
 * Tracks a running comparison request and whether the product is already compared.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComparisonState(
    val inProgress: Boolean,
    val inComparisonList: Boolean
) : Parcelable
