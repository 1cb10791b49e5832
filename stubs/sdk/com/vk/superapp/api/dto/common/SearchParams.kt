// Stands in for the VK kit's base of search filters (com.vk.superapp.api.dto.common.SearchParams, not served), as
// the tree's VkPeopleSearchParams extends it: a filter id and value, default when both are unset, equal when both match.
package com.vk.superapp.api.dto.common

import com.vk.core.serialize.Serializer

abstract class SearchParams : Serializer.StreamParcelableAdapter() {
    @JvmField var filterId: Int = 0
    @JvmField var filterValue: String? = null

    open fun isDefault(): Boolean = filterId == 0 && filterValue == null

    abstract fun reset()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchParams) return false
        return filterId == other.filterId && filterValue == other.filterValue
    }

    override fun hashCode(): Int = 31 * filterId + (filterValue?.hashCode() ?: 0)
}
