/*
 * Parcelable navigation arguments for the nested filter screen; its fragment reads facetGroup,
 * position and guideFacetList.
 */
package ru.belmevo.catalog.presentation.filter.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.catalog.data.model.FacetGroup

@Parcelize
class FilterNestedParams(
    val facetGroup: FacetGroup,
    val position: Int,
    val subquery: String,
    val guideFacetList: List<String>
) : Parcelable
