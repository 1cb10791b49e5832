/*
 * Holds people-search filters (two age values, hometown, relation) on top of the inherited
 * filterId and filterValue, and lets callers test, clear, copy and compare them. isDefault, reset,
 * copyFrom, equals and hashCode each handle the same four own fields alongside the base-class
 * state, so a new field has to be added to all of them. Instances are built through the companion
 * CREATOR.
 */
package com.vk.search.models

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.common.SearchParams

class VkPeopleSearchParams : SearchParams() {

    /**
     * The value 0 is the unset state that reset restores and isDefault checks for, here and in the
     * next two fields.
     */
    @JvmField var ageFrom: Int = 0
    @JvmField var ageTo: Int = 0
    @JvmField var hometown: Int = 0
    @JvmField var relation: VkRelation = DEFAULT_RELATION

    override fun isDefault(): Boolean {
        return super.isDefault() && ageFrom == 0 && ageTo == 0 && hometown == 0 && relation == DEFAULT_RELATION
    }

    /**
     * Clears the inherited filterId and filterValue directly, without calling super.reset, so
     * afterwards isDefault depends only on what the base class checks.
     */
    override fun reset() {
        filterId = 0
        filterValue = null
        ageFrom = 0
        ageTo = 0
        hometown = 0
        relation = DEFAULT_RELATION
    }

    fun copyFrom(other: VkPeopleSearchParams) {
        filterId = other.filterId
        filterValue = other.filterValue
        ageFrom = other.ageFrom
        ageTo = other.ageTo
        hometown = other.hometown
        relation = other.relation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so an instance of a subclass never equals one of this
        // class.
        if (VkPeopleSearchParams::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VkPeopleSearchParams

        if (ageFrom != other.ageFrom) return false
        if (ageTo != other.ageTo) return false
        if (hometown != other.hometown) return false
        if (relation != other.relation) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, filterId 0, ageFrom 18 and the other ints 0 give 18, 558 and 17298, then
        // 536238 plus relation.hashCode().
        var result = filterId
        result = 31 * result + ageFrom
        result = 31 * result + ageTo
        result = 31 * result + hometown
        result = 31 * result + relation.hashCode()
        return result
    }

    companion object {

        @JvmField
        val DEFAULT_RELATION = VkRelation.none

        @JvmField
        val CREATOR: Serializer.Creator<VkPeopleSearchParams> = PeopleSearchParamsCreator()
    }

    private class PeopleSearchParamsCreator : Serializer.Creator<VkPeopleSearchParams>() {
        // Nothing is read from the serializer; a fresh instance with default values is returned.
        override fun createFromSerializer(s: Serializer): VkPeopleSearchParams = VkPeopleSearchParams()

        override fun newArray(size: Int) = arrayOfNulls<VkPeopleSearchParams>(size)
    }
}
