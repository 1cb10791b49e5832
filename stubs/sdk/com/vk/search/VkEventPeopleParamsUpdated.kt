// Stands in for the VK kit's bus event "people search parameters updated" (com.vk.search.VkEventPeopleParamsUpdated,
// not served): it carries the new parameters ([a], R8 name).
package com.vk.search

import com.vk.search.models.VkPeopleSearchParams

class VkEventPeopleParamsUpdated(val a: VkPeopleSearchParams)
