// Stands in for the VK kit's relationship-status filter (com.vk.search.models.VkRelation, not served): only the unset
// value that VkPeopleSearchParams defaults to.
package com.vk.search.models

@Suppress("EnumEntryName")
enum class VkRelation { none }
