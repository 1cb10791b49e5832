/*
 * Parcelable identity of a cart item, holding its product id, SKU number, line ids and analytics
 * id.
 */
package ru.belmevo.ordering.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId

@Parcelize
data class UiCartItemId(
    val productId: String,
    val sku: Long,
    val linesIds: List<String>,
    @Transient
    val analyticId: AnalyticCartItemId
) : Parcelable
