/*
 * Parcelable value for one recommendation group: caption, ids and its product ids.
 */
package ru.belmevo.recommendations.api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ExternalRecommendationGroup(
    val caption: String?,
    val recProductId: String,
    val strategyId: String?,
    val products: List<String>
) : Parcelable
