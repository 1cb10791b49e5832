/*
 * Pairs a set of people search parameters with an enabled flag.
 */
package app.search3

import com.vk.search.models.VkPeopleSearchParams

class PeopleSearchParamsHolder(
    val peopleSearchParams: VkPeopleSearchParams,
    val enabled: Boolean
)
